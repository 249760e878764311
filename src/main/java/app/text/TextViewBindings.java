/*
 * Data-binding helpers for TextView: read the text as a String, set text only when it differs, and
 * keep at most one binding watcher per view. The installed watcher is stored in a view tag so the
 * next bind can remove it before adding its replacement.
 */
package app.text;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.solmenia.mobile.R;

public final class TextViewBindings {
    public static String getTextString(TextView textView) {
        // toString drops any spans from the text.
        return textView.getText().toString();
    }

    /**
     * Skips setText when the new value is the very same object as the current text, when it is
     * null and the view is empty, or when the contents match. Spanned values are compared with
     * equals, plain ones character by character, so plain "abc" against current spanned text "abc"
     * causes no update.
     */
    public static void setTextIfChanged(TextView textView, CharSequence charSequence) {
        CharSequence text;
        if (charSequence != (text = textView.getText())) {
            // A null value against an empty view counts as unchanged.
            if (charSequence != null || text.length() != 0) {
                if (charSequence instanceof Spanned) {
                    if (charSequence.equals(text)) {
                        return;
                    }
                } else {
                    // Plain text: skip the update when the characters are identical
                    boolean changed;
                    // Reached with a null value only when the view still has text, which counts as
                    // a change and clears it.
                    if ((charSequence == null) != (text == null)) {
                        changed = true;
                    } else if (charSequence == null) {
                        changed = false;
                    } else {
                        int length = charSequence.length();
                        if (length != text.length()) {
                            changed = true;
                        } else {
                            changed = false;
                            for (int index = 0; index < length; index++) {
                                if (charSequence.charAt(index) != text.charAt(index)) {
                                    changed = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!changed) {
                        return;
                    }
                }
                textView.setText(charSequence);
            }
        }
    }

    public static void bindTextWatcher(TextView textView, TextViewBindings.TextChangedListener onChanged, TextViewBindings.AfterTextChangedListener afterChanged, InverseBindingListener textAttrChanged) {
        TextBindingWatcher watcher;
        // A watcher is built only when at least one callback is given; a null watcher clears the
        // tag and removes the old one.
        if (afterChanged != null || onChanged != null || textAttrChanged != null) {
            watcher = new TextBindingWatcher(onChanged, textAttrChanged, afterChanged);
        } else {
            watcher = null;
        }
        int constantValue = R.id.textWatcher;
        // The previous watcher is read before the tag is overwritten, so rebinding swaps watchers
        // instead of stacking them.
        Object obj = textView.getTag(R.id.textWatcher);
        textView.setTag(R.id.textWatcher, watcher);
        if (obj != null) {
            textView.removeTextChangedListener((TextWatcher) obj);
        }
        if (watcher != null) {
            textView.addTextChangedListener(watcher);
        }
    }

    /**
     * Called on every text change, with no details of the edit.
     */
    public interface TextChangedListener {
        void onTextChanged();
    }

    public interface BeforeTextChangedListener {
        void onBeforeTextChanged();
    }

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable s);
    }
}
