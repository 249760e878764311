/*
 * Binds the main activity layout. It locates the bottom navigation bar, the loading progress view
 * and the navigation host by id and passes the first two to the superclass. It binds no
 * expressions, so the dirty flags only record whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solmenia.common.uielements.LoadingProgress;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.MainViewModel;

public final class MainActivityBinding extends MainNavBaseBinding{
    /**
     * Maps view ids to slots 1 to 3, so mapBindings can find views that carry no binding
     * expressions; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static{
        SparseIntArray sparseIntArray = VIEW_IDS = new SparseIntArray();
        sparseIntArray.put(R.id.nav_host_fragment,1);
        VIEW_IDS.put(R.id.bottomNavigationBar,2);
        VIEW_IDS.put(R.id.loadingProgress,3);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View view){
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings){
        super(bindingComponent, view, (BottomNavigationView)bindings[2], (LoadingProgress)bindings[3]);
        FragmentContainerView navHostFragment = (FragmentContainerView)bindings[1];
        this.mDirtyFlags= -1;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root view so it can be retrieved from that view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings(){
        // There is nothing to push to the views; the pass only clears the bits set by
        // invalidateAll.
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
            // Any nonzero value marks a pending pass, since no code tests single bits here.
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
        // Accepts variable id 11 and returns true; the object must be a MainViewModel or the cast
        // throws.
        if(11 == id){
            MainViewModel viewModel = (MainViewModel)obj;
            return true;
        }

        return false;
    }
}
