/*
 * Binds a DateTab to a clickable TextView, showing the tab's label, text color and selected state,
 * and forwards clicks back to the tab. Setting the view model registers it for change events.
 * onFieldChange then sets one dirty bit per changed property, and executeBindings reads and
 * applies only the values whose bits are set. Bit 0x1 covers the whole model, 0x2 the text color,
 * 0x4 the selection, and 0x8 the one-time setup from invalidateAll.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmenia.mobile.R;

public final class SelectableOptionBinding extends TextOnlyBinding implements app.listeners2.ClickCallbackListener.ClickCallback  {

    public long mDirtyFlags = -1L;
    // listeners
    public final app.listeners2.ClickCallbackListener clickListener;

    public SelectableOptionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SelectableOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // Sets only the setup bit, so the first pass attaches the click listener. The label,
            // color and selection steps also run because their masks include 0x8, applying
            // defaults when no model is set yet.
            mDirtyFlags = 0b1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return q0((app.schedule.items.DateTab) object, fieldId);
        }
        return false;
    }
    // field 10 marks the text color as changed, field 8 the selection
    private boolean q0(app.schedule.items.DateTab ViewModel, int fieldId) {
        switch(fieldId) {
            // Field id 0 means any property may have changed, so it sets the model bit, which
            // every value mask includes.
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
        // Variable id 6 is the view model; any other id is rejected by returning false.
        if (6 == variableId) {
            app.schedule.items.DateTab ViewModel = (app.schedule.items.DateTab) variable;
            // Moves slot 0's observer to the new model and drops the one on the previous model; a
            // null model only unregisters.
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
        // Takes and clears the flags under the lock, so changes reported while this pass runs are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelected = false;
        java.lang.String viewModelLabel = null;
        int viewModelTextColor = 0;
        // With no model, the label stays null, selected stays false and the color stays 0, which
        // setTextColor treats as fully transparent.
        app.schedule.items.DateTab viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a text color change alone leaves 0x2. The masks 0x9 and 0xd miss it, so
            // only the color is read and set, and the label is not rewritten.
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
        // The model is read at click time, so a click before a model is set, or after it is
        // cleared, does nothing. The callback id is ignored because only one listener exists.
        if (viewModelJavaLangObjectNull) {




            viewModel.onSelected(callbackView, viewModel.tag);
        }
    }
}
