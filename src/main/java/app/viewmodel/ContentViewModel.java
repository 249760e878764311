/*
 * Holds an Android view model with two single-shot event channels, one for clicks and one for
 * errors, a boolean preference delegate and the settings object passed in at construction.
 */
package app.viewmodel;

import android.app.Application;

import app.base.SingleLiveEvent;
import app.base.ViewModelBase;
import app.binding.BooleanPreference;
import java.lang.Object;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ContentViewModel extends ViewModelBase {

    public final SingleLiveEvent clicks;
    public final SingleLiveEvent<Void> mutableClicks;
    public final SingleLiveEvent errors;
    public final SingleLiveEvent<Void> mutableErrors;
    // Backing delegate of the onClickGuard property
    public final BooleanPreference events;
    /**
     * Kotlin reflection metadata for the onClickGuard property, whose getter returns a boolean;
     * `events` is its backing delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{ Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContentViewModel.class, "onClickGuard", "getOnClickGuard()Z", 0))};
    public final Object settings;

    public ContentViewModel(final Application app, final Object settings) {
        super(app);
        this.settings = settings;
        mutableClicks = new SingleLiveEvent<>();
        // `clicks` points to the same instance, so events posted through `mutableClicks` reach
        // observers of `clicks`.
        clicks = mutableClicks;
        mutableErrors = new SingleLiveEvent<>();
        // The same aliasing applies to the error channel.
        errors = mutableErrors;
        this.events = new BooleanPreference();
    }
}
