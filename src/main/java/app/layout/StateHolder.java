/*
 * Wraps a Kotlin MutableStateFlow holding one value and exposes a read-only StateFlow view of it
 * for observers. getValue reads the value directly. update applies a function and installs its
 * result with compare-and-set.
 */
package app.layout;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateHolder<T> {

	public final MutableStateFlow mutableFlow;

	public final StateFlow flow;

	public StateHolder(T value) {
		MutableStateFlow created = StateFlowKt.MutableStateFlow(value);
		mutableFlow = (MutableStateFlow) created;
		// Read-only view over the same flow, so collectors see each value installed through
		// update.
		flow = (StateFlow) FlowKt.asStateFlow(created);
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
		do {
			value = mutableFlow.getValue();
			// block may run several times when another thread changes the value in between, so it
			// should not have side effects.
			value2 = block.invoke((T) value);
		} while (!mutableFlow.compareAndSet(value, value2));
	}
}
