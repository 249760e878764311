/*
 * Maps Kotlin reflection objects to their Java reflection counterparts. Each member lookup first
 * narrows its argument to a Kotlin reflection implementation class. It returns null when that
 * fails or when the backing member is of another kind, so callers such as CallableAccessibility
 * must handle null.
 */
package reflect;

import kotlin.reflect.KProperty;
import kotlin.reflect.KType;
import kotlin.reflect.KFunction;
import kotlin.reflect.TypesJVMKt;

import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.KPropertyImpl;

import kotlin.reflect.jvm.internal.calls.Caller;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.KTypeBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class ReflectionHelpersKt {
    public static final Type getJavaType(KType kType) {
        Intrinsics.checkNotNull(kType, "<this>");
        // Tries three sources in order: the type a KTypeImpl reports, then the one a KTypeBase
        // reports, and finally a type that TypesJVMKt computes from the KType.
        Type type = kType instanceof KTypeImpl ? ((KTypeImpl) kType).getJavaType() : null;
        if (type == null) {
            if (kType instanceof KTypeBase) {
                type = ((KTypeBase) kType).getJavaType();
                if (type != null) {
                    return type;
                }
            }
            type = TypesJVMKt.getJavaType(kType);
        }
        return type;
    }

    public static final <T> Constructor<T> getJavaConstructor(KFunction<? extends T> stateBase) {
        KCallableImpl callableImpl = UtilKt.asKCallableImpl(stateBase);
        Constructor constructor = null;
        Caller caller;
        Member member;
        // Returns the caller's member only when it is a Constructor; a Method member, a missing
        // caller or a callable that is not a KCallableImpl all give null.
        if (callableImpl != null && (caller = callableImpl.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        return member instanceof Constructor ? (Constructor) member : constructor;
    }

    public static final Field getJavaField(KProperty<?> kProperty) {
        Intrinsics.checkNotNull(kProperty, "<this>");
        // Null when the property is not a KPropertyImpl; otherwise this returns the field that the
        // implementation reports.
        KPropertyImpl propertyImpl = UtilKt.asKPropertyImpl(kProperty);
        return propertyImpl != null ? propertyImpl.getJavaField() : null;
    }

    public static final Method getJavaMethod(KFunction<?> stateBase) {
        Intrinsics.checkNotNull(stateBase, "<this>");
        KCallableImpl callableImpl = UtilKt.asKCallableImpl(stateBase);
        Method method = null;
        Caller caller;
        Member member;
        // Returns the caller's member only when it is a Method; a Constructor member, a missing
        // caller or a non-KCallableImpl callable all give null.
        if (callableImpl != null && (caller = callableImpl.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        return member instanceof Method ? (Method) member : method;
    }
}
