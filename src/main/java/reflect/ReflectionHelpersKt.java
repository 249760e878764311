package reflect;

import kotlin.reflect.KProperty;
import fp.KType;
import fp.StateBase;
import fp.TypesJVMKt;

import reflect.cache.CastDeviceController;
import reflect.cache.ProfileRecovery;
import reflect.cache.ReflectCacheKt;
import reflect.cache.SizedViewBinding;

import jp.SessionState;

import kotlin.jvm.internal.Intrinsics;
import zo.TypeReference;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class ReflectionHelpersKt {
    /**
     * Lookup order is the cached Java type, then the TypeReference's own type, then a computed
     * type.
     */
    public static final Type getJavaType(KType kType) {
        Intrinsics.checkNotNull(kType, "<this>");
        Type type = ((CastDeviceController) kType).getJavaType();
        if (type == null) {
            if (kType instanceof TypeReference) {
                type = ((TypeReference) kType).getJavaType();
                if (type != null) {
                    return type;
                }
            }
            type = TypesJVMKt.computeJavaType(kType, false);
        }
        return type;
    }

    /**
     * Returns the caller's member only when it is a Constructor. Returns null when there is no
     * callable implementation, no caller, or the member is of another kind.
     */
    public static final <T> Constructor<T> getJavaConstructor(StateBase<? extends T> stateBase) {
        ProfileRecovery callableImpl = ReflectCacheKt.asCallableImpl(stateBase);
        Constructor constructor = null;
        SessionState caller;
        Member member;
        if (callableImpl != null && (caller = callableImpl.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        return member instanceof Constructor ? (Constructor) member : constructor;
    }

    /**
     * Returns null when the property has no backing implementation, or that implementation has no
     * Java field.
     */
    public static final Field getJavaField(KProperty<?> kProperty) {
        Intrinsics.checkNotNull(kProperty, "<this>");
        SizedViewBinding propertyImpl = ReflectCacheKt.asPropertyImpl(kProperty);
        return propertyImpl != null ? propertyImpl.getJavaField() : null;
    }

    /**
     * Same lookup as getJavaConstructor, but it keeps the member only when it is a Method.
     */
    public static final Method getJavaMethod(StateBase<?> stateBase) {
        Intrinsics.checkNotNull(stateBase, "<this>");
        ProfileRecovery callableImpl = ReflectCacheKt.asCallableImpl(stateBase);
        Method method = null;
        SessionState caller;
        Member member;
        if (callableImpl != null && (caller = callableImpl.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        return member instanceof Method ? (Method) member : method;
    }
}
