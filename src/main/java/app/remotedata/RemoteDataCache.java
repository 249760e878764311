/*
 * Builds a component that passes the context and data store to its base class, and keeps a value
 * provider and a suspending value fetcher. remoteData is null-checked but not stored. getType
 * reports a fixed type number.
 */
package app.remotedata;

import android.content.Context;

import app.core.Component;
import com.urbanairship.PreferenceDataStore;

import remotedata.ProfileRecovery;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteDataCache extends Component {

	public final Function0<String> valueProvider;

	/**
	 * Suspending function returning a string: it is called with a Continuation and returns either
	 * the value or a suspension marker.
	 */
	public final Function1<Continuation<? super String>, Object> valueFetcher;

	public RemoteDataCache(
		Context context,
		PreferenceDataStore dataStore,
		ProfileRecovery remoteData,
		Function0<String> valueProvider,
		Function1<? super Continuation<? super String>, ? extends Object> valueFetcher
	) {
		// Java requires the super call first, so the null checks on context and dataStore run only
		// after the base constructor has received them.
		super(context, dataStore);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(dataStore, "dataStore");
		Intrinsics.checkNotNullParameter(remoteData, "remoteData");
		this.valueProvider = valueProvider;
		this.valueFetcher = (Function1<Continuation<? super String>, Object>) (Function1) valueFetcher;
	}

	@Override
	public final int getType() {
		return 12;
	}
}
