package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * A component factory that hands out one value it was given.
 */
public final class NavItemSelectedListener implements ComponentFactory<Object> {
    public final Object value;

    public NavItemSelectedListener(Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
