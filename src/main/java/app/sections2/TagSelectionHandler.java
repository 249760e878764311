package app.sections2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sections.SectionConfig;

/**
 * Stores each received SectionConfig on the view model and replaces any earlier one.
 */
public final class TagSelectionHandler extends Lambda implements Function1 {
    public final PlayerSelectionViewModel owner;

    @Override
    public final Object invoke(Object o) {
        SectionConfig sectionConfig = (SectionConfig) o;
        // A null config throws before anything is stored.
        Intrinsics.checkNotNullParameter(sectionConfig, "it");
        PlayerSelectionViewModel owner = this.owner;
        owner.config = sectionConfig;
        // The config is only applied once content is there; otherwise it is just stored.
        if (owner.content != null) {
            owner.applyConfig(sectionConfig, 0L);
        }
        return Unit.INSTANCE;
    }

    public TagSelectionHandler(PlayerSelectionViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
