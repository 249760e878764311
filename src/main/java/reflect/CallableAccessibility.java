/*
 * Checks and opens Java reflective access for the members behind a Kotlin callable. Both methods
 * sort the callable by kind in the same order and look up its backing field, getter, setter,
 * method or constructor through ReflectionHelpersKt; plain functions also use the default caller's
 * member. isAllAccessible reads isAccessible on each of these, and makeAccessible calls
 * setAccessible(true) on each. Both methods skip lookups that yield null.
 */
package reflect;

import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty;
import kotlin.reflect.KFunction;

import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.UtilKt;

import kotlin.reflect.jvm.internal.calls.Caller;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;

public final class CallableAccessibility {
    /**
     * Returns true only when every existing backing member is accessible. A member that resolves
     * to null counts as accessible. Mutable properties check the field, getter and setter.
     * Other properties check the field and getter; getters and setters check their property's field
     * and their method; other functions check the method, the default caller's member and the
     * constructor.
     */
    public static final boolean isAllAccessible(KCallable<?> callable) {
        // Mutable properties are tested first because they are also KProperty instances. Getters
        // and setters are also KFunction instances, so their branch must come before the plain
        // KFunction branch.
        boolean isMutable = callable instanceof KMutableProperty;
        boolean accessible = true;
        if (isMutable) {
            KProperty property = (KProperty) callable;
            AccessibleObject field = ReflectionHelpersKt.getJavaField(property);
            // Each check nests inside the previous one, so the first inaccessible member leaves
            // the chain and falls through to the final return false.
            if (field != null ? field.isAccessible() : true) {
                AccessibleObject getter = ReflectionHelpersKt.getJavaMethod(property.getGetter());
                if (getter != null ? getter.isAccessible() : true) {
                    AccessibleObject setter = ReflectionHelpersKt.getJavaMethod(((KMutableProperty) callable).getSetter());
                    if (setter != null ? setter.isAccessible() : true) {
                        return accessible;
                    }
                }
            }
        } else if (callable instanceof KProperty) {
            KProperty property = (KProperty) callable;
            AccessibleObject field = ReflectionHelpersKt.getJavaField(property);
            if (field != null ? field.isAccessible() : true) {
                AccessibleObject getter = ReflectionHelpersKt.getJavaMethod(property.getGetter());
                if (getter != null ? getter.isAccessible() : true) {
                    return accessible;
                }
            }
        } else if (callable instanceof KProperty.Getter || callable instanceof KMutableProperty.Setter) {
            // Getters and setters share this branch; either way, the owning property supplies the
            // field to check.
            KProperty property = callable instanceof KProperty.Getter ? ((KProperty.Getter) callable).getProperty()
                    : ((KMutableProperty.Setter) callable).getProperty();
            AccessibleObject field = ReflectionHelpersKt.getJavaField(property);
            if (field != null ? field.isAccessible() : true) {
                // The cast holds because property getters and setters are themselves KFunction
                // instances.
                AccessibleObject method = ReflectionHelpersKt.getJavaMethod((KFunction) callable);
                if (method != null ? method.isAccessible() : true) {
                    return accessible;
                }
            }
        } else if (callable instanceof KFunction) {
            KFunction function = (KFunction) callable;
            AccessibleObject method = ReflectionHelpersKt.getJavaMethod(function);
            if (method != null ? method.isAccessible() : true) {
                // The member behind the default caller, which makeAccessible opens too.
                KCallableImpl callableImpl = UtilKt.asKCallableImpl(callable);
                // asKCallableImpl may yield null, and so may the default caller. In that case
                // there is no default member, and the check passes.
                Caller defaultCaller = callableImpl != null ? callableImpl.getDefaultCaller() : null;
                Member defaultMember = defaultCaller != null ? defaultCaller.getMember() : null;
                if (defaultMember instanceof AccessibleObject ? ((AccessibleObject) defaultMember).isAccessible() : true) {
                    // This lookup is null unless the caller's member is a Constructor, and a null
                    // counts as accessible here.
                    AccessibleObject constructor = ReflectionHelpersKt.getJavaConstructor(function);
                    if (constructor != null ? constructor.isAccessible() : true) {
                        return accessible;
                    }
                }
            }
        }
        // Reached when any member is inaccessible or the callable is of no handled kind;
        // makeAccessible throws for an unknown kind instead.
        return false;
    }

    /**
     * Opens every backing member found for the callable's kind. Each branch stores its last lookup
     * in accessibleObject and returns early if that lookup is null; otherwise the shared call at
     * the end opens it.
     */
    public static final void makeAccessible(KCallable callable) {
        AccessibleObject accessibleObject;
        if (callable instanceof KMutableProperty) {
            KProperty property = (KProperty) callable;
            AccessibleObject field = ReflectionHelpersKt.getJavaField(property);
            if (field != null) {
                field.setAccessible(true);
            }
            AccessibleObject getter = ReflectionHelpersKt.getJavaMethod(property.getGetter());
            if (getter != null) {
                getter.setAccessible(true);
            }
            accessibleObject = ReflectionHelpersKt.getJavaMethod(((KMutableProperty) callable).getSetter());
            if (accessibleObject == null) {
                return;
            }
        } else if (callable instanceof KProperty) {
            KProperty property = (KProperty) callable;
            AccessibleObject field = ReflectionHelpersKt.getJavaField(property);
            if (field != null) {
                field.setAccessible(true);
            }
            accessibleObject = ReflectionHelpersKt.getJavaMethod(property.getGetter());
            if (accessibleObject == null) {
                return;
            }
        } else if (callable instanceof KProperty.Getter) {
            AccessibleObject field = ReflectionHelpersKt.getJavaField(((KProperty.Getter) callable).getProperty());
            if (field != null) {
                field.setAccessible(true);
            }
            accessibleObject = ReflectionHelpersKt.getJavaMethod((KFunction) callable);
            if (accessibleObject == null) {
                return;
            }
        } else if (callable instanceof KMutableProperty.Setter) {
            AccessibleObject field = ReflectionHelpersKt.getJavaField(((KMutableProperty.Setter) callable).getProperty());
            if (field != null) {
                field.setAccessible(true);
            }
            accessibleObject = ReflectionHelpersKt.getJavaMethod((KFunction) callable);
            if (accessibleObject == null) {
                return;
            }
        } else {
            if (!(callable instanceof KFunction)) {
                // A callable of none of the handled kinds raises an exception here instead of
                // being left unopened silently.
                throw new UnsupportedOperationException("Unknown callable: " + callable + " ("
                        + String.valueOf(callable.getClass()) + ")");
            }
            KFunction function = (KFunction) callable;
            AccessibleObject method = ReflectionHelpersKt.getJavaMethod(function);
            if (method != null) {
                method.setAccessible(true);
            }
            // Also open the member behind the default caller, if it is accessible-capable.
            KCallableImpl callableImpl = UtilKt.asKCallableImpl(callable);
            AccessibleObject defaultMember = null;
            Caller defaultCaller;
            Member member;
            if (callableImpl != null && (defaultCaller = callableImpl.getDefaultCaller()) != null) {
                member = defaultCaller.getMember();
            } else {
                member = null;
            }
            if (member instanceof AccessibleObject) {
                defaultMember = (AccessibleObject) member;
            }
            if (defaultMember != null) {
                defaultMember.setAccessible(true);
            }
            // Null unless the caller's member is a Constructor; on null the method returns here,
            // after the method and default member were already opened.
            accessibleObject = ReflectionHelpersKt.getJavaConstructor(function);
            if (accessibleObject == null) {
                return;
            }
        }
        // setAccessible can throw if the runtime refuses access. Members already opened in the
        // branch stay open, since nothing is undone.
        accessibleObject.setAccessible(true);
    }
}
