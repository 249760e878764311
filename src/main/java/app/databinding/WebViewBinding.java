/*
 * Binds the web page layout. It finds the toolbar container, the close action image and the
 * WebView by id and hands them to the superclass. It binds no expressions, so executeBindings only
 * clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitmovin.player.R;

import app.wsc.AppViewModel;

public final class WebViewBinding extends WebPageBaseBinding{
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static{
        // Slots 1 to 3 are found by id. The toolbar id comes from the imported R class, while the
        // other two ids and the dataBinding tag use the fully qualified app R class.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        VIEW_IDS.put(com.solmenia.mobile.R.id.close_action, 2);
        VIEW_IDS.put(com.solmenia.mobile.R.id.webView, 3);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View view){
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings){
        // Slot 2 is the close action image, slot 1 the toolbar container and slot 3 the WebView,
        // matching the superclass parameter order.
        super(bindingComponent, view, (ImageView)bindings[2], (RelativeLayout)bindings[1], (WebView)bindings[3]);
        this.mDirtyFlags= -1;
        ConstraintLayout layout = (ConstraintLayout)bindings[0];
        layout.setTag((Object)null);
        view.setTag(com.solmenia.mobile.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings(){
        synchronized(this){
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized(this){
            if(this.mDirtyFlags != 0){
                return true;
            } else{
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized(this){
            // Any nonzero value marks a pending pass; no code here tests single bits.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int flag){
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object obj){
        // Only id 11 is accepted; the object must be an AppViewModel or the cast throws.
        if(11 == id){
            AppViewModel viewModel = (AppViewModel)obj;
            return true;
        }

        return false;
    }
}
