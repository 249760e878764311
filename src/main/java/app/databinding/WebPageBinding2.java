/*
 * Binds a web page header whose back and close buttons report clicks to a ContentViewModel.
 * executeBindings attaches two listeners on a full rebind, each tagged with a source id, and
 * onClick uses that id to choose the action. Clicks read the view model at the moment of the
 * click, so setting it only sets a dirty bit and binds no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners2.ClickCallbackListener;
import app.viewmodel.ContentViewModel;
import com.solmenia.mobile.R;
import kotlin.reflect.KProperty;
import app.binding.BooleanPreference;

public final class WebPageBinding2 extends WebPageBinding implements ClickCallbackListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds;
    public final ClickCallbackListener mCallback1;
    public final ClickCallbackListener mCallback2;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; only bit 2 affects the views.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 3);
        // The header and the WebView have no expressions; slots 3 and 4 let mapBindings find them,
        // and the WebView is passed on to the base constructor.
        sViewsWithIds.put(R.id.webView, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public WebPageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private WebPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the back button and slot 2 the close button; executeBindings gives them
        // callbacks 1 and 2.
        super(bindingComponent, root, (ImageButton) bindings[1], (ConstraintLayout) bindings[0], (ImageButton) bindings[2], (WebView) bindings[4]);
        // Type check on a view that has no binding field
        ConstraintLayout header = (ConstraintLayout) bindings[3];
        this.mDirtyFlags = -1;
        this.backButton.setTag(null);
        this.container.setTag(null);
        this.closeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 are the values onClick switches on.
        this.mCallback2 = new ClickCallbackListener(this, 2);
        this.mCallback1 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override // app.listeners2.ClickCallbackListener.ClickCallback
    public final void onClick(int sourceId, View callbackArg_0) {
        // Id 1 comes from the back button and posts null to mutableClicks as a bare event.
        if (sourceId == 1) {
            ContentViewModel viewModel = this.mViewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.mutableClicks.setValue(null);
            }
        } else if (sourceId == 2) {
            ContentViewModel viewModel2 = this.mViewModel;
            if ((viewModel2 != null ? 1 : 0) != 0) {
                // The close action runs only while the preference read through the delegated
                // property is false. It stores true first and then posts null to mutableErrors, so
                // later clicks do nothing while the preference stays true.
                BooleanPreference booleanPreference = viewModel2.events;
                KProperty<Object>[] kPropertyArr = ContentViewModel.$$delegatedProperties;
                if (!booleanPreference.getValue(viewModel2, kPropertyArr[0])) {
                    viewModel2.events.setValue(viewModel2, kPropertyArr[0], true);
                    viewModel2.mutableErrors.setValue(null);
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (11 != variableId) {
            return false;
        }
        this.mViewModel = (ContentViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; a new view model alone (bit 1) changes
        // nothing here.
        if ((2 & flag) != 0) {
            this.backButton.setOnClickListener(this.mCallback1);
            this.closeButton.setOnClickListener(this.mCallback2);
        }
    }
}
