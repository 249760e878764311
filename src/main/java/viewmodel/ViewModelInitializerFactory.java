package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

/**
 * A [ViewModelProvider.Factory] that creates view models through the initializer paired with their class.
 *
 * @param initializersList one or more [ViewModelInitializer] instances
 */
public final class ViewModelInitializerFactory implements ViewModelProvider.Factory {

    public ViewModelInitializerFactory(ViewModelInitializer<?>... initializersList) {
        this.initializers = initializersList;
    }

    /**
     * The varargs array is stored as passed, so a caller that keeps and changes that array changes
     * which initializers are seen here.
     */
    public final ViewModelInitializer<?>[] initializers;

    /*
     * The last initializer whose class matches wins; a result that is not a ViewModel counts as none.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        ViewModelInitializer<?>[] it = initializers;
        T create = null;
        for (ViewModelInitializer<?> initializer : it) {
            // Matching is by exact class, so an initializer for a superclass or subclass of
            // modelClass is never used.
            if (Objects.equals(initializer.viewModelClass, modelClass)) {
                Object invoke = initializer.initializer.invoke(extras);
                create = invoke instanceof ViewModel ? (T) invoke : null;
            }
        }
        // Reached when no class matched, or when the matching initializer returned null.
        if (create == null) {
            throw new IllegalArgumentException(
                    new StringBuilder("No initializer set for given class ").append(modelClass.getName()).toString()
            );
        }
        return (T) create;
    }
}
