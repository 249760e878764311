/*
 * Abstract binding base for list rows that keeps a bottom line view, a card view held as Object,
 * and the item a subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {

    @NonNull
    public final View bottomLine;
    @NonNull
    public final Object cardView;
    /**
     * Typed as Object, so a subclass casts it to its own item type when reading it.
     */
    public Object item;

    public ItemBindingBase(Object obj, @NonNull View view, int i, View view1, Object obj1) {
        super(obj, view, i);
        bottomLine = view1;
        cardView = obj1;
    }
}
