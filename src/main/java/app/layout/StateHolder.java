package app.layout;

import app.coroutines.ManageSubscriptionBaseBinding;
import app.flow.MutableValueFlow;
import app.flow.ReadOnlyFlow;
import app.flow.ScopeUtils;
import app.util.FlowExtensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a value in a flow. Readers observe flow, and changes should go through update.
 */
public final class StateHolder<T> {

	public final ScopeUtils mutableFlow;

	public final ReadOnlyFlow flow;

	public StateHolder(T value) {
		MutableValueFlow created = ManageSubscriptionBaseBinding.of(value);
		mutableFlow = (ScopeUtils) created;
		flow = (ReadOnlyFlow) FlowExtensions.asReadOnly(created);
	}

	public final T getValue() {
		return (T) mutableFlow.getValue();
	}

	// Retries until the value is swapped without a concurrent change.
	public final void update(
		Function1<? super T, ? extends T> block
	) {
		Intrinsics.checkNotNullParameter(block, "block");
		Object value;
		Object value2;
		// block may run several times under contention. It must only compute the new value from
		// the one passed, with no side effects.
		do {
			value = mutableFlow.getValue();
			value2 = block.invoke((T) value);
		} while (!mutableFlow.compareAndSet(value, value2));
	}
}
