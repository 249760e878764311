/*
 * Dagger factory for ExclusionAwareUrlSelector. get resolves a BaseUrlExclusionList from the
 * stored provider on each call and passes it to the static create. Every call therefore yields a
 * new selector around whatever list the provider returns at that moment.
 */
package com.bitmovin.player.core.dash;

public final class ExclusionUrlSelectorFactory implements dagger.internal.Factory<ExclusionAwareUrlSelector> {
   private final javax.inject.Provider<com.google.android.exoplayer2.source.dash.BaseUrlExclusionList> baseUrlExclusionListProvider;

   public ExclusionUrlSelectorFactory(javax.inject.Provider<com.google.android.exoplayer2.source.dash.BaseUrlExclusionList> baseUrlExclusionListProvider) {
      this.baseUrlExclusionListProvider = baseUrlExclusionListProvider;
   }

   public static ExclusionAwareUrlSelector create(com.google.android.exoplayer2.source.dash.BaseUrlExclusionList baseUrlExclusionList) {
      return new ExclusionAwareUrlSelector(baseUrlExclusionList);
   }

   /**
    * Overload that wraps a provider in a new factory; the other create builds a selector straight
    * from a resolved list.
    */
   public static ExclusionUrlSelectorFactory create(javax.inject.Provider<com.google.android.exoplayer2.source.dash.BaseUrlExclusionList> baseUrlExclusionListProvider) {
      return new ExclusionUrlSelectorFactory(baseUrlExclusionListProvider);
   }

   @Override
   public ExclusionAwareUrlSelector get() {
      return create((com.google.android.exoplayer2.source.dash.BaseUrlExclusionList)this.baseUrlExclusionListProvider.get());
   }
}
