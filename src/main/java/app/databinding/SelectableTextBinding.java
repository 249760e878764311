/*
 * Binds a DateTab to a clickable TextView that shows the tab's label, text color and selected
 * state, and passes clicks to the tab's onSelected with its tag. The DateTab is observed through
 * slot 0, and each reported property sets its own dirty bit. executeBindings rereads only what
 * those bits cover, using bits 0x1 for the model, 0x2 for the color, 0x4 for the selection and 0x8
 * for setup.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmenia.mobile.R;

public final class SelectableTextBinding extends TextOnlyBinding implements app.listeners2.ClickCallbackListener.ClickCallback  {

    public long mDirtyFlags = -1L;
    // listeners
    public final app.listeners2.ClickCallbackListener clickListener;

    public SelectableTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings[0] is the root ConstraintLayout and bindings[1] is the TextView given to
        // TextOnlyBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SelectableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new app.listeners2.ClickCallbackListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The setup bit attaches the click listener, and because 0x9, 0xb and 0xd all include
            // 0x8, the label, color and selection are applied as well.
            mDirtyFlags = 0b1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered source and always holds the current DateTab.
                return q0((app.schedule.items.DateTab) object, fieldId);
        }
        return false;
    }
    // field 10 marks the text color as changed, field 8 the selection
    private boolean q0(app.schedule.items.DateTab ViewModel, int fieldId) {
        switch(fieldId) {
            // Field id 0 is the whole-object notice, so it marks the model bit and every value is
            // reread.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0b1L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                    mDirtyFlags |= 0b10L;
                }
                return true;
            }
            case 8: {
                synchronized(this) {
                    mDirtyFlags |= 0b100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; other ids return false and change nothing.
        if (6 == variableId) {
            app.schedule.items.DateTab ViewModel = (app.schedule.items.DateTab) variable;
            // A non-null model is observed from now on and the old one is released, while null
            // simply stops observation.
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0b1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so flags raised during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelected = false;
        java.lang.String viewModelLabel = null;
        int viewModelTextColor = 0;
        // If the model is null, the defaults apply: a null label, not selected, and color 0, which
        // is transparent.
        app.schedule.items.DateTab viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after a selection change the flags are 0x4, which only 0xd matches, so only
            // setSelected runs and the label and color are not touched.
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.label;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTextColor()
                    viewModelTextColor = viewModel.getTextColor();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.textView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            app.text.TextViewBindings.setTextIfChanged(this.textView, viewModelLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.textView.setTextColor(viewModelTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.textView.setSelected(viewModelSelected);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int callbackId, android.view.View callbackView) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.schedule.items.DateTab viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no model set is dropped. Otherwise the current model, not the one present
        // at bind time, receives the call.
        if (viewModelJavaLangObjectNull) {




            viewModel.onSelected(callbackView, viewModel.tag);
        }
    }
}
