package com.bitmovin.player.core.dash;

/**
 * Each get() builds a new selector around the list the provider returns at that moment.
 */
public final class ExclusionUrlSelectorFactory implements dagger.internal.Factory<ExclusionAwareUrlSelector> {
   private final javax.inject.Provider<r9.b_2> baseUrlExclusionListProvider;

   public ExclusionUrlSelectorFactory(javax.inject.Provider<r9.b_2> baseUrlExclusionListProvider) {
      this.baseUrlExclusionListProvider = baseUrlExclusionListProvider;
   }

   /**
    * Static entry point shared with get(), for callers that already hold the exclusion list.
    */
   public static ExclusionAwareUrlSelector create(r9.b_2 baseUrlExclusionList) {
      return new ExclusionAwareUrlSelector(baseUrlExclusionList);
   }

   public static ExclusionUrlSelectorFactory create(javax.inject.Provider<r9.b_2> baseUrlExclusionListProvider) {
      return new ExclusionUrlSelectorFactory(baseUrlExclusionListProvider);
   }

   @Override
   public ExclusionAwareUrlSelector get() {
      return create((r9.b_2)this.baseUrlExclusionListProvider.get());
   }
}
