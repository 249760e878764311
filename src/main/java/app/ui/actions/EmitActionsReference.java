/*
 * Function object bound to one ActionEmitter that stands for its emitActions method. Invoking it
 * with a map starts a coroutine on the scope returned by the emitter's scopeProvider and returns
 * Unit at once, before any action is emitted.
 */
package app.ui.actions;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmitActionsReference extends FunctionReferenceImpl implements Function1 {
    public EmitActionsReference(Object obj) {
        // Arity 1 and the bound emitter are stored here; invoke reads the emitter back as
        // this.receiver.
        super(1, obj, ActionEmitter.class, "emitActions", "emitActions(Ljava/util/Map;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Map. Because launch returns immediately, failures during emission
        // surface in the launched coroutine, not to the caller of invoke.
        Map p0 = (Map) obj;
        ActionEmitter receiver = (ActionEmitter) this.receiver;
        // emits the actions in a coroutine on the emitter's scope
        BuildersKt.launch(receiver.scopeProvider.invoke(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitActionsCoroutine(receiver, p0, null));
        return Unit.INSTANCE;
    }
}
