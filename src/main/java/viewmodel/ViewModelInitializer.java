package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a view model class with the function that creates it.
 *
 * @param <T> the [ViewModel] class to pair with the initializer
 */
public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> viewModelClass;
    public final Function1<CreationExtras, T> initializer;

    public ViewModelInitializer(Class<T> viewModelClass2, Function1<? super CreationExtras, ? extends T> initializer2) {
        this.viewModelClass = viewModelClass2;
        // The unchecked cast drops the wildcards so the factory can pass CreationExtras and read
        // the result as T.
        this.initializer = (Function1<CreationExtras, T>) initializer2;
    }
}
