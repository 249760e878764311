package app.sections2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.urbanairship.ResultCallback;
import com.urbanairship.preferencecenter.data.PreferenceCenterConfig;

/**
 * Stores each received PreferenceCenterConfig on the view model and replaces any earlier one.
 */
public final class TagSelectionHandler extends Lambda implements Function1, ResultCallback<PreferenceCenterConfig> {
    public final PlayerSelectionViewModel owner;

    @Override
    public final Object invoke(Object o) {
        PreferenceCenterConfig sectionConfig = (PreferenceCenterConfig) o;
        // A null config throws before anything is stored.
        Intrinsics.checkNotNullParameter(sectionConfig, "it");
        PlayerSelectionViewModel owner = this.owner;
        owner.setSectionConfig(sectionConfig);
        // The config is only applied once content is there; otherwise it is just stored.
        if (owner.getSelectedPlayerIds() != null) {
            owner.applyConfig(sectionConfig, 0L);
        }
        return Unit.INSTANCE;
    }

    /**
     * The preference center hands its config here.
     */
    @Override
    public final void onResult(PreferenceCenterConfig result) {
        invoke(result);
    }

    public TagSelectionHandler(PlayerSelectionViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
