/*
 * Mutable variant of PropertyImpl that adds a KMutableProperty setter. The setter is a SetterImpl
 * built on demand by SetterInitializer and held in a Lazy, so getSetter returns the same instance
 * each time; SetterImpl reports its owning property as both its callable and its property.
 */
package reflect.cache;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty;

import op.m0_2;

public final class MutablePropertyImpl<D, E, V> extends PropertyImpl<D, E, V> implements KMutableProperty {
    /**
     * SetterInitializer receives this during construction but runs only on the first getValue, so
     * the setter is built from a fully constructed property.
     */
    public final Lazy<SetterImpl<D, E, V>> setter = mo.i_2.a(2, new SetterInitializer((MutablePropertyImpl) this));

    public MutablePropertyImpl(DeclarationContainer container, m0_2 descriptor) {
        super(container, descriptor);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override // kotlin.reflect.KMutableProperty
    public final KMutableProperty.Setter getSetter() {
        return this.setter.getValue();
    }

    public static final class SetterImpl<D, E, V> extends PropertyAccessor.SetterBase<V> implements Function3 {
        public final MutablePropertyImpl<D, E, V> property;

        public SetterImpl(MutablePropertyImpl<D, E, V> property) {
            Intrinsics.checkNotNullParameter(property, "property");
            this.property = property;
        }

        @Override // kotlin.jvm.functions.Function3
        public final Object invoke(Object receiver, Object extensionReceiver, Object value) {
            // Passes the receiver, extension receiver and value to call on the property's setter,
            // then returns Unit because a Function3 must return a value.
            this.property.setter.getValue().call(receiver, extensionReceiver, value);
            return Unit.INSTANCE;
        }

        @Override
        public final PropertyAccessor getCallable() {
            return this.property;
        }

        @Override
        public final KProperty getProperty() {
            return this.property;
        }
    }
}
