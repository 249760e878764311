package app.core;

import android.content.Context;

import com.urbanairship.PreferenceDataStore;

/** A component of the push SDK's start (app/remotedata's RemoteDataCache): its context, its store and its type. */
public abstract class Component {
    public final Context context;
    public final PreferenceDataStore dataStore;

    public Component(Context context, PreferenceDataStore dataStore) {
        this.context = context;
        this.dataStore = dataStore;
    }

    /** The component's fixed type. */
    public abstract int getType();
}
