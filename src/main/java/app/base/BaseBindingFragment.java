/*
 * Data-binding fragment base. It inflates the subclass's layout, binds the view model, subscribes
 * five LiveData streams to callback objects, and forwards permission results to the view model's
 * data store. onCreateView builds the binding and registers every observer against the view
 * lifecycle owner. The framework then calls onViewCreated, which runs the onViewReady hook only on
 * a fresh start, and onDestroyView, which releases the binding. Subclasses supply the layout id
 * and getViewModel; most lifecycle methods are final, so customization goes through onViewReady.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {

    public final int layoutId;

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window yields
     * null.
     */
    public T binding;

    public BaseBindingFragment(final int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Copied to a local so the null check and unbind use the same reference.
        T t = this.binding;
        if (t != null) {
            t.unbind();
        }

        // Cleared so the fragment holds no view hierarchy after its view is destroyed.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Kotlin-style null checks throw immediately if the framework passes null arrays.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // The fragment itself is passed so the data store can act on this fragment when handling
        // the result.
        getViewModel().getDataStore().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public abstract ViewModelBase getViewModel();

    /**
     * Hook with no behavior of its own; overrides receive the root view on a fresh creation only.
     */
    public void onViewReady(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        T t = DataBindingUtil.inflate(inflater, layoutId, container, false);
        binding = t;
        Intrinsics.checkNotNull(t);
        // Tying the binding to the view lifecycle lets LiveData expressions in the layout stop
        // updating when the view is destroyed.
        t.setLifecycleOwner(this.getViewLifecycleOwner());

        // The layout's variable 11 receives the view model
        T t2 = binding;
        Intrinsics.checkNotNull(t2);
        t2.setVariable(11, this.getViewModel());

        // Each observer is bound to the view lifecycle owner, so it is removed on onDestroyView
        // and registered again on the next onCreateView, which avoids duplicate callbacks after a
        // back-stack return.
        getViewModel().logoutEvents.observe(getViewLifecycleOwner(),
                new LambdaObserver(new ActivityCloseAction((BaseBindingFragment<ViewDataBinding>) (BaseBindingFragment) this))
        );
        getViewModel().stateView.observe(getViewLifecycleOwner(),
                new LambdaObserver(new ErrorStateHandler((BaseBindingFragment<ViewDataBinding>) (BaseBindingFragment) this))
        );
        getViewModel().getDataStore().resultFlow.observe(getViewLifecycleOwner(),
                new LambdaObserver(new LocationPromptSeenHandler((BaseBindingFragment<ViewDataBinding>) (BaseBindingFragment) this))
        );
        getViewModel().getDataStore().completionFlow.observe(getViewLifecycleOwner(),
                new LambdaObserver(new PermissionRequestHandler((BaseBindingFragment<ViewDataBinding>) (BaseBindingFragment) this))
        );
        getViewModel().getCacheStore().flow.observe(getViewLifecycleOwner(),
                new LambdaObserver(new LocationPromptSeenHandlerB((BaseBindingFragment<ViewDataBinding>) (BaseBindingFragment) this))
        );

        T t3 = binding;
        Intrinsics.checkNotNull(t3);
        View rootView = t3.getRoot();
        return rootView;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // On recreation from saved state, for example after rotation, the bundle is non-null and
        // onViewReady is skipped.
        if (savedInstanceState == null) {
            this.onViewReady(view);
        }
    }
}
