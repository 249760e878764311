/*
 * Wraps MemberDeserializer.loadFunction as a two-argument Kotlin function object. invoke takes the
 * deserializer as its first argument and the ProtoBuf.Function to load as its second, and returns
 * whatever loadFunction returns. INSTANCE is one shared object, and getName, getOwner and
 * getSignature report which member the reference points to.
 */
package reflect;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;

import kotlin.reflect.KDeclarationContainer;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoadFunctionReference extends FunctionReference implements Function2 {
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference();

    public LoadFunctionReference() {
        super(2);
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MemberDeserializer.class);
    }

    @Override
    public final String getSignature() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public final Object invoke(Object first, Object second) {
        MemberDeserializer functionDeserializer = (MemberDeserializer) first;
        ProtoBuf.Function protoFunction = (ProtoBuf.Function) second;
        // The casts above throw ClassCastException for wrong argument types. These checks then
        // throw NullPointerException naming p0 or p1 for a null argument, before loadFunction
        // runs.
        Intrinsics.checkNotNull(functionDeserializer, "p0");
        Intrinsics.checkNotNull(protoFunction, "p1");
        return functionDeserializer.loadFunction(protoFunction);
    }
}
