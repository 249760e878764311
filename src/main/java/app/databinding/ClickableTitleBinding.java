/*
 * Binds a toolbar that has a back button and a title to a ClickableItemState. setViewModel stores
 * the state and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads the
 * back-button visibility and the title from the state. On a full refresh it also attaches a single
 * ClickCallbackListener, which turns clicks into onClick calls that forward to the current state's
 * onBackClicked. The state is read only when it is set or everything is invalidated; later changes
 * inside it are not observed.
 */
package app.databinding;

import app.text.TextViewBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.listeners2.ClickCallbackListener;
import app.ui.ClickableItemState;
import com.solmenia.mobile.R;

public final class ClickableTitleBinding extends ToolbarBaseBinding implements ClickCallbackListener.ClickCallback {
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags = -1;

    /**
     * Created once with source id 1 and reused for every pass; onClick does not look at the source
     * id.
     */
    public final ClickCallbackListener clickListener;

    public ClickableTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private ClickableTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[1], (TextView) bindings[2]);
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.titleContainer, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 goes through setViewModel, so it gets the same dirty bit and notification
        // as a direct call.
        if (3 == variableId) {
            setViewModel((ClickableItemState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ClickableItemState ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read when the click happens, so after setViewModel the existing listener
        // reaches the new state without being attached again; with no state the click is dropped.
        final ClickableItemState viewModel = this.viewModel;
        boolean viewModelNotNull = false;
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.onBackClicked();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean boolean_ = false;
        CharSequence viewModelTitle = null;
        ClickableItemState viewModel = this.viewModel;
        int backButtonVisibility = 0;
        // 0x3 means the state was replaced (0x1) or a full refresh is due (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // With no state, boolean_ stays false and the title stays null, so the back button
            // becomes invisible and the title text is set to null.
            if (viewModel != null) {
                boolean_ = viewModel.isBackButtonVisible();
                viewModelTitle = viewModel.getTitle();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (boolean_) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // 4 is View.INVISIBLE
            backButtonVisibility = boolean_ ? 0 : 4;
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: isBackButtonVisible() returns false, backButtonVisibility becomes 4, and
            // the button is hidden but keeps its space in the layout.
            this.backButton.setVisibility(backButtonVisibility);
            TextViewBindings.setTextIfChanged(this.titleText, viewModelTitle);
        }
    }
}
