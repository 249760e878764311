/*
 * TextWatcher that forwards text edits to optional data-binding callbacks. The after-change
 * callback receives the Editable. On each change the text-changed callback runs first, then the
 * inverse binding listener's onChange, so a two-way bound value is updated after the user
 * callback. Any callback that is null is skipped.
 */
package app.text;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class TextBindingWatcher implements TextWatcher {
    private final TextViewBindings.AfterTextChangedListener afterTextListener;
    private final InverseBindingListener bindingListener;
    private final TextViewBindings.BeforeTextChangedListener beforeTextListener = null;
    private final TextViewBindings.TextChangedListener textChangedListener;

    public TextBindingWatcher(
            TextViewBindings.TextChangedListener onTextChanged,
            InverseBindingListener bindingListener,
            TextViewBindings.AfterTextChangedListener afterTextChanged) {
        // The constructor's parameter order differs from the field order;
        // TextViewBindings.bindTextWatcher passes the arguments in this order.
        this.textChangedListener = onTextChanged;
        this.bindingListener = bindingListener;
        this.afterTextListener = afterTextChanged;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TextViewBindings.AfterTextChangedListener listener = this.afterTextListener;
        if (listener != null) {
            // The Editable passed on is the live text, so a listener that edits it triggers
            // further watcher calls.
            listener.afterTextChanged(s);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextViewBindings.BeforeTextChangedListener listener = this.beforeTextListener;
        if (listener != null) {
            listener.onBeforeTextChanged();
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        TextViewBindings.TextChangedListener listener = this.textChangedListener;
        if (listener != null) {
            // Listeners get no details of the edit; they read the text themselves if needed.
            listener.onTextChanged();
        }
        InverseBindingListener binding = this.bindingListener;
        if (binding != null) {
            binding.onChange();
        }
    }
}
