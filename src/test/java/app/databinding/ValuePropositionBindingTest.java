/*
 * Binds the launch layout by hand to a LaunchViewModel and checks that contentFrame's visibility
 * follows the model's isLoading LiveData. A minimal LifecycleOwner kept in RESUMED lets the
 * binding observe LiveData. Each change is posted to the main looper, so the test idles the looper
 * and runs pending bindings before reading visibility.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.solmenia.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ui.launch.LaunchViewModel;

/** The value proposition screen hides its content while the view model's loadingState is true. */
@RunWith(RobolectricTestRunner.class)
public class ValuePropositionBindingTest {

    /**
     * Owns its LifecycleRegistry, so the test can set the lifecycle state directly without an
     * activity or fragment.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void contentFrameFollowsLoadingState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // bound directly: DataBindingUtil finds it through the app's mapper, which joins the build last
        View root = LayoutInflater.from(app).inflate(R.layout.fragment_launch, null, false);
        ValuePropositionBaseBinding binding = new ValuePropositionBinding2(null, root);

        Owner owner = new Owner();
        // LiveData delivers only to owners that are at least STARTED, so without this the binding
        // would never see isLoading change.
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        LaunchViewModel viewModel = new LaunchViewModel(app);
        binding.setLifecycleOwner(owner);
        // The view model is set before the first executePendingBindings, so the initial bind
        // already reads its isLoading.
        binding.setVariable(11, viewModel);
        binding.executePendingBindings();
        // Before isLoading is set to true, the content starts visible.
        assertEquals(View.VISIBLE, binding.contentFrame.getVisibility());

        // a LiveData change rebinds through the main looper
        viewModel.isLoading.setValue(Boolean.TRUE);
        ShadowLooper.idleMainLooper();
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.contentFrame.getVisibility());

        // Setting it back to false must bring the content back, so the binding follows the value
        // in both directions.
        viewModel.isLoading.setValue(Boolean.FALSE);
        ShadowLooper.idleMainLooper();
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.contentFrame.getVisibility());
    }
}
