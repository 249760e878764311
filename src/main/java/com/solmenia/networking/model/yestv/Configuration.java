/*
 * Holds one parsed configuration object: thirty fields, each a nested model, string or list, set
 * once by the constructor and read directly by callers. ConfigurationJsonAdapter builds instances
 * by passing every JSON value positionally into the constructor. It first rejects input that lacks
 * any of twelve required fields, so an instance it returns never has those twelve null. equals,
 * hashCode and toString visit the fields in that same constructor order. hashCode dereferences the
 * twelve required fields without a null test, so instances built elsewhere need them non-null
 * before hashing.
 */
package com.solmenia.networking.model.yestv;


import java.util.List;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Configuration {
    public final List<PortraitTab> portraitTabs;
    public final FrontBanner frontBanner;
    public final DtcLaunchScreen dtcLaunchScreen;
    public final Sponsor sponsor;
    /**
     * Required: the adapter rejects JSON where this key is absent or null, and hashCode calls
     * hashCode() on it directly.
     */
    public final String forceUpgradeAppVersion;
    public final TveAuthentication tveAuthentication;
    public final LocalizationBlock localization;
    public final SocialLogin socialLogin;
    public final UserInterface userInterface;
    public final WebLinks webLinks;
    public final GoogleAdManager googleAdManager;
    public final IxleLor ixleLor;
    public final String boomURL;
    public final List<String> leagues;
    public final Search search;
    public final ConfigAnaltics analytics;
    public final FeatureFlags versionFeatureFlags;
    public final List<String> simpleBetSupportedLeagues;
    /**
     * One of the two fields not declared final, so it can be replaced after construction; equals
     * and hashCode read whatever list is current at the time of the call.
     */
    public List<NewsItem> newsFeature;
    public final String castMiniPlayerImageURL;
    public final String customCastReceiverId;
    public final BannerAdsInTab bannerAdsInTab;
    public final QuickPlayApi quickPlayApi;
    public final List<String> appSupportedCountry;
    public final DtcCreateProfile dtcCreateProfile;
    public final DtcFavouriteTeams dtcFavouriteTeams;
    /**
     * Also non-final and reassignable; unlike newsFeature it is hashed without a null test, so
     * assigning null here makes hashCode throw NullPointerException.
     */
    public SubscriptionPaymentMethod subscriptionPaymentMethod;
    public final SubscriptionScreens subscriptionScreens;
    public final LiveLike liveLike;
    public final SimpleBetMatch simpleBetMatch;

    /**
     * Parameters follow the JSON key order used by ConfigurationJsonAdapter, not the field
     * declaration order, and the adapter's fromJson passes its locals positionally. Reordering
     * parameters here without changing that call would silently swap same-typed values such as the
     * String or List<String> arguments. No argument is checked or copied: lists are stored as the
     * very references passed in.
     */
    public Configuration(FrontBanner frontBanner, List<PortraitTab> portraitTabs,  String forceUpgradeAppVersion, Sponsor sponsor, DtcLaunchScreen dtcLaunchScreen, TveAuthentication tveAuthentication, LocalizationBlock localization, SocialLogin socialLogin, UserInterface userInterface, WebLinks webLinks, GoogleAdManager googleAdManager, IxleLor ixleLor, String boomURL, List<String> leagues, Search search, ConfigAnaltics analytics, FeatureFlags versionFeatureFlags, List<String> simpleBetSupportedLeagues, List<NewsItem> newsFeature, String castMiniPlayerImageURL, String customCastReceiverId, BannerAdsInTab bannerAdsInTab, QuickPlayApi quickPlayApi, List<String> appSupportedCountry, DtcCreateProfile dtcCreateProfile, DtcFavouriteTeams dtcFavouriteTeams,  SubscriptionPaymentMethod subscriptionPaymentMethod, SubscriptionScreens subscriptionScreens, LiveLike liveLike, SimpleBetMatch simpleBetMatch) {
        this.frontBanner = frontBanner;
        this.portraitTabs = portraitTabs;
        this.forceUpgradeAppVersion = forceUpgradeAppVersion;
        this.sponsor = sponsor;
        this.dtcLaunchScreen = dtcLaunchScreen;
        this.tveAuthentication = tveAuthentication;
        this.localization = localization;
        this.socialLogin = socialLogin;
        this.userInterface = userInterface;
        this.webLinks = webLinks;
        this.googleAdManager = googleAdManager;
        this.ixleLor = ixleLor;
        this.boomURL = boomURL;
        this.leagues = leagues;
        this.search = search;
        this.analytics = analytics;
        this.versionFeatureFlags = versionFeatureFlags;
        this.simpleBetSupportedLeagues = simpleBetSupportedLeagues;
        this.newsFeature = newsFeature;
        this.castMiniPlayerImageURL = castMiniPlayerImageURL;
        this.customCastReceiverId = customCastReceiverId;
        this.bannerAdsInTab = bannerAdsInTab;
        this.quickPlayApi = quickPlayApi;
        this.appSupportedCountry = appSupportedCountry;
        this.dtcCreateProfile = dtcCreateProfile;
        this.dtcFavouriteTeams = dtcFavouriteTeams;
        this.subscriptionPaymentMethod = subscriptionPaymentMethod;
        this.subscriptionScreens = subscriptionScreens;
        this.liveLike = liveLike;
        this.simpleBetMatch = simpleBetMatch;
    }

    /**
     * Two configurations are equal when all thirty fields match under Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise delegates to equals on the left value; checks stop
     * at the first mismatching field, in constructor order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also returns false for a null argument, so equals(null) is false rather than
        // throwing.
        if (!(obj instanceof Configuration)) {
            return false;
        }
        Configuration configuration = (Configuration) obj;
        if (!Intrinsics.areEqual(this.frontBanner, configuration.frontBanner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.portraitTabs, configuration.portraitTabs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forceUpgradeAppVersion, configuration.forceUpgradeAppVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sponsor, configuration.sponsor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dtcLaunchScreen, configuration.dtcLaunchScreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tveAuthentication, configuration.tveAuthentication)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localization, configuration.localization)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialLogin, configuration.socialLogin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userInterface, configuration.userInterface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webLinks, configuration.webLinks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleAdManager, configuration.googleAdManager)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ixleLor, configuration.ixleLor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boomURL, configuration.boomURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leagues, configuration.leagues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.search, configuration.search)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analytics, configuration.analytics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionFeatureFlags, configuration.versionFeatureFlags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.simpleBetSupportedLeagues, configuration.simpleBetSupportedLeagues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newsFeature, configuration.newsFeature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.castMiniPlayerImageURL, configuration.castMiniPlayerImageURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customCastReceiverId, configuration.customCastReceiverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerAdsInTab, configuration.bannerAdsInTab)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quickPlayApi, configuration.quickPlayApi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appSupportedCountry, configuration.appSupportedCountry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dtcCreateProfile, configuration.dtcCreateProfile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dtcFavouriteTeams, configuration.dtcFavouriteTeams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionPaymentMethod, configuration.subscriptionPaymentMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionScreens, configuration.subscriptionScreens)) {
            return false;
        }
        // The last two fields are folded into one expression; both must match for true.
        return Intrinsics.areEqual(this.liveLike, configuration.liveLike) && Intrinsics.areEqual(this.simpleBetMatch, configuration.simpleBetMatch);
    }

    /**
     * Combines field hashes with the multiply-by-31 scheme in constructor order. Each step adds a
     * field's hash to the running total and then multiplies by 31; null optional fields contribute
     * 0, and the last field is added without a final multiply. Arithmetic wraps on int overflow.
     * Because equals compares the same thirty fields, equal instances get equal hashes.
     */
    @Override
    public final int hashCode() {
        int result = this.frontBanner == null ? 0 : this.frontBanner.hashCode();
        int result2 = ((result * 31) + (this.portraitTabs == null ? 0 : this.portraitTabs.hashCode())) * 31;
        // Worked example: with frontBanner and portraitTabs null, result and result2 are 0, so for
        // forceUpgradeAppVersion "1" (String hash 49) result3 is 49 * 31 = 1519. This field is
        // dereferenced without a null test.
        int result3 = (result2 + this.forceUpgradeAppVersion.hashCode()) * 31;
        Sponsor sponsor = this.sponsor;
        int result4 = (result3 + (sponsor == null ? 0 : sponsor.hashCode())) * 31;
        DtcLaunchScreen dtcLaunchScreen = this.dtcLaunchScreen;
        int result5 = (result4 + (dtcLaunchScreen == null ? 0 : dtcLaunchScreen.hashCode())) * 31;
        TveAuthentication tveAuthentication = this.tveAuthentication;
        // From here tveAuthentication through webLinks are required fields and are also
        // dereferenced directly.
        int result6 = (result5 + tveAuthentication.hashCode()) * 31;
        LocalizationBlock localizationBlock = this.localization;
        int result7 = (result6 + localizationBlock.hashCode()) * 31;
        SocialLogin socialLogin = this.socialLogin;
        int result8 = (result7 + socialLogin.hashCode()) * 31;
        UserInterface userInterface = this.userInterface;
        int result9 = (result8 + userInterface.hashCode()) * 31;
        WebLinks webLinks = this.webLinks;
        int result10 = (result9 + webLinks.hashCode()) * 31;
        GoogleAdManager googleAdManager = this.googleAdManager;
        int result11 = (result10 + (googleAdManager == null ? 0 : googleAdManager.hashCode())) * 31;
        IxleLor ixleLor = this.ixleLor;
        int result12 = (result11 + (ixleLor == null ? 0 : ixleLor.hashCode())) * 31;
        String str2 = this.boomURL;
        int result13 = (result12 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<String> list = this.leagues;
        // One expression folds leagues (null gives 0), then search and analytics, both required
        // and hashed directly, multiplying by 31 after each.
        int result14 = (((((result13 + (list == null ? 0 : list.hashCode())) * 31) + this.search.hashCode()) * 31) + this.analytics.hashCode()) * 31;
        FeatureFlags featureFlags = this.versionFeatureFlags;
        int result15 = (result14 + (featureFlags == null ? 0 : featureFlags.hashCode())) * 31;
        List<String> list2 = this.simpleBetSupportedLeagues;
        int result16 = (result15 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<NewsItem> list3 = this.newsFeature;
        int result17 = (result16 + (list3 == null ? 0 : list3.hashCode())) * 31;
        String str3 = this.castMiniPlayerImageURL;
        int result18 = (result17 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.customCastReceiverId;
        int result19 = (result18 + (str4 == null ? 0 : str4.hashCode())) * 31;
        BannerAdsInTab bannerAdsInTab = this.bannerAdsInTab;
        int result20 = (result19 + (bannerAdsInTab == null ? 0 : bannerAdsInTab.hashCode())) * 31;
        QuickPlayApi quickPlayApi = this.quickPlayApi;
        int result21 = (result20 + (quickPlayApi == null ? 0 : quickPlayApi.hashCode())) * 31;
        List<String> list4 = this.appSupportedCountry;
        // Folds appSupportedCountry (null gives 0) and then the four required fields
        // dtcCreateProfile, dtcFavouriteTeams, subscriptionPaymentMethod and subscriptionScreens,
        // each dereferenced without a null test.
        int result22 = (((((((((result21 + (list4 == null ? 0 : list4.hashCode())) * 31) + this.dtcCreateProfile.hashCode()) * 31) + this.dtcFavouriteTeams.hashCode()) * 31) + this.subscriptionPaymentMethod.hashCode()) * 31) + this.subscriptionScreens.hashCode()) * 31;
        LiveLike liveLike = this.liveLike;
        int result23 = (result22 + (liveLike == null ? 0 : liveLike.hashCode())) * 31;
        SimpleBetMatch simpleBetMatch = this.simpleBetMatch;
        // The final field is added without a trailing multiply by 31.
        return result23 + (simpleBetMatch == null ? 0 : simpleBetMatch.hashCode());
    }

    /**
     * Renders every field in constructor order as name=value pairs, with nested values shown
     * through their own toString. The label for simpleBetMatch is written as simplebetMatch,
     * matching the JSON key the adapter uses.
     */
    @Override
    public final String toString() {
        return new StringBuilder("Configuration(frontBanner=").append(this.frontBanner).append(", portraitTabs=").append(this.portraitTabs)
                .append(", forceUpgradeAppVersion=").append(this.forceUpgradeAppVersion).append(", sponsor=").append(this.sponsor)
                .append(", dtcLaunchScreen=").append(this.dtcLaunchScreen).append(", tveAuthentication=").append(this.tveAuthentication)
                .append(", localization=").append(this.localization).append(", socialLogin=").append(this.socialLogin)
                .append(", userInterface=").append(this.userInterface).append(", webLinks=").append(this.webLinks)
                .append(", googleAdManager=").append(this.googleAdManager).append(", ixleLor=").append(this.ixleLor)
                .append(", boomURL=").append(this.boomURL).append(", leagues=").append(this.leagues)
                .append(", search=").append(this.search).append(", analytics=").append(this.analytics)
                .append(", versionFeatureFlags=").append(this.versionFeatureFlags)
                .append(", simpleBetSupportedLeagues=").append(this.simpleBetSupportedLeagues)
                .append(", newsFeature=").append(this.newsFeature)
                .append(", castMiniPlayerImageURL=").append(this.castMiniPlayerImageURL)
                .append(", customCastReceiverId=").append(this.customCastReceiverId)
                .append(", bannerAdsInTab=").append(this.bannerAdsInTab).append(", quickPlayApi=").append(this.quickPlayApi)
                .append(", appSupportedCountry=").append(this.appSupportedCountry)
                .append(", dtcCreateProfile=").append(this.dtcCreateProfile)
                .append(", dtcFavouriteTeams=").append(this.dtcFavouriteTeams)
                .append(", subscriptionPaymentMethod=").append(this.subscriptionPaymentMethod)
                .append(", subscriptionScreens=").append(this.subscriptionScreens)
                .append(", liveLike=").append(this.liveLike).append(", simplebetMatch=").append(this.simpleBetMatch)
                .append(')').toString();
    }
}
