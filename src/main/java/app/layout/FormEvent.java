/*
 * Defines the form events a layout can raise, each as a subclass of one abstract type: a shared
 * dismissal instance, a report event with fixed text, and a submit event carrying a button
 * identifier and a suspending callback. Callers tell events apart by type checks. SubmitForm
 * compares and hashes by both of its fields.
 */
package app.layout;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class FormEvent {

	public static final class Dismiss extends FormEvent {

		/**
		 * Single shared instance, so a dismissal can be recognised by identity as well as by type.
		 */
		public static final Dismiss INSTANCE = new Dismiss();
	}

	public static final class Report extends FormEvent {

		@Override
		public final String toString() {
			return "Report(event=null, context=null)";
		}

		@Override
		public final boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (!(object instanceof Report)) {
				return false;
			}
			Objects.requireNonNull((Report) object);
			if (!Intrinsics.areEqual((Object) null, (Object) null)) {
				return false;
			}
			if (!Intrinsics.areEqual((Object) null, (Object) null)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			throw null;
		}
	}

	public static final class SubmitForm extends FormEvent {

		public final String buttonIdentifier;

		/**
		 * Kotlin suspend-function shape seen from Java: the function is called with a Continuation
		 * and returns an Object result.
		 */
		public final Function1<Continuation<? super Unit>, Object> onSubmitted;

		public SubmitForm(
			String buttonIdentifier,
			Function1<? super Continuation<? super Unit>, ? extends Object> onSubmitted
		) {
			super();
			// Only buttonIdentifier is null-checked here.
			Intrinsics.checkNotNullParameter(buttonIdentifier, "buttonIdentifier");
			this.buttonIdentifier = buttonIdentifier;
			// The cast through the raw type only narrows the wildcard parameter to the field's
			// type; nothing is converted at runtime.
			this.onSubmitted = (Function1<Continuation<? super Unit>, Object>) (Function1) onSubmitted;
		}

		@Override
		public final String toString() {
			return "SubmitForm(buttonIdentifier=" + buttonIdentifier + ", onSubmitted=" + onSubmitted + ')';
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof SubmitForm)) {
				return false;
			}
			SubmitForm other = (SubmitForm) o;
			if (!Intrinsics.areEqual(buttonIdentifier, other.buttonIdentifier)) {
				return false;
			}
			if (!Intrinsics.areEqual(onSubmitted, other.onSubmitted)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// The hash is 31 * buttonIdentifier.hashCode() + onSubmitted.hashCode(), so it uses
			// the same two fields that equals compares.
			int i = buttonIdentifier.hashCode() * 31;
			return onSubmitted.hashCode() + i;
		}
	}
}
