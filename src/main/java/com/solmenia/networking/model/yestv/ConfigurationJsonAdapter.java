package com.solmenia.networking.model.yestv;

import aj.b_2;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.k0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * JSON adapter for Configuration. The options list, the case numbers in b and the key order in f
 * must line up: a case number is the position of its key in options.
 */
public final class ConfigurationJsonAdapter extends t_2 {
    public final t_2<BannerAdsInTab> bannerAdsInTabAdapter;
    public final t_2<List<PortraitTab>> portraitTabsAdapter;
    public final t_2<ConfigAnaltics> analyticsAdapter;
    public final t_2<IxleLor> ixleLorAdapter;
    public final t_2<FeatureFlags> featureFlagsAdapter;
    public final t_2<DtcFavouriteTeams> dtcFavouriteTeamsAdapter;
    public final t_2<DtcCreateProfile> dtcCreateProfileAdapter;
    public final t_2<DtcLaunchScreen> dtcLaunchScreenAdapter;
    public final t_2<FrontBanner> frontBannerAdapter;
    public final t_2<GoogleAdManager> googleAdManagerAdapter;
    public final t_2<List<NewsItem>> newsItemListAdapter;
    public final t_2<LiveLike> liveLikeAdapter;
    /**
     * One adapter serves leagues, simpleBetSupportedLeagues and appSupportedCountry, since all
     * three are List<String>.
     */
    public final t_2<List<String>> stringListAdapter;
    public final t_2<LocalizationBlock> localizationAdapter;
    public final t_2<QuickPlayApi> quickPlayApiAdapter;
    public final t_2<Search> searchAdapter;
    public final t_2<SimpleBetMatch> simpleBetMatchAdapter;
    public final t_2<SocialLogin> socialLoginAdapter;
    public final t_2<Sponsor> sponsorAdapter;
    /**
     * Built the same way as stringAdapter but kept separate. Only its use in b is followed by a
     * null check that rejects the document.
     */
    public final t_2<String> forceUpgradeAppVersionAdapter;
    /**
     * Shared by boomURL, castMiniPlayerImageURL and customCastReceiverId, all of which may stay
     * null.
     */
    public final t_2<String> stringAdapter;
    public final t_2<SubscriptionPaymentMethod> subscriptionPaymentMethodAdapter;
    public final t_2<SubscriptionScreens> subscriptionScreensAdapter;
    public final t_2<TveAuthentication> tveAuthenticationAdapter;
    public final t_2<UserInterface> userInterfaceAdapter;
    public final t_2<WebLinks> webLinksAdapter;
    /**
     * Position here is the case number in b: frontBanner is 0 and "simplebetMatch" is 29.
     * Inserting a key in the middle shifts every later case. The key "simplebetMatch" has a
     * lowercase b, unlike the field simpleBetMatch. The reader, the writer and toString all use
     * that spelling.
     */
    public final y_2.a_2 options = y_2.a_2.a("frontBanner", "portraitTabs", "forceUpgradeAppVersion", "sponsor", "dtcLaunchScreen", "tveAuthentication", "localization", "socialLogin", "userInterface", "webLinks", "googleAdManager", "ixleLor", "boomURL", "leagues", "search", "analytics", "versionFeatureFlags", "simpleBetSupportedLeagues", "newsFeature", "castMiniPlayerImageURL", "customCastReceiverId", "bannerAdsInTab", "quickPlayApi", "appSupportedCountry", "dtcCreateProfile", "dtcFavouriteTeams", "subscriptionPaymentMethod", "subscriptionScreens", "liveLike", "simplebetMatch");

    /**
     * Resolves one adapter per member type once, so b and f reuse them for every object.
     */
    public ConfigurationJsonAdapter(g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<FrontBanner> frontBannerType = FrontBanner.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.frontBannerAdapter = moshi.c(frontBannerType, noAnnotations, "frontBanner");
        this.portraitTabsAdapter = moshi.c(k0_2.e(List.class, PortraitTab.class), noAnnotations, "portraitTabs");
        this.forceUpgradeAppVersionAdapter = moshi.c(String.class, noAnnotations, "forceUpgradeAppVersion");
        this.sponsorAdapter = moshi.c(Sponsor.class, noAnnotations, "sponsor");
        this.dtcLaunchScreenAdapter = moshi.c(DtcLaunchScreen.class, noAnnotations, "dtcLaunchScreen");
        this.tveAuthenticationAdapter = moshi.c(TveAuthentication.class, noAnnotations, "tveAuthentication");
        this.localizationAdapter = moshi.c(LocalizationBlock.class, noAnnotations, "localization");
        this.socialLoginAdapter = moshi.c(SocialLogin.class, noAnnotations, "socialLogin");
        this.userInterfaceAdapter = moshi.c(UserInterface.class, noAnnotations, "userInterface");
        this.webLinksAdapter = moshi.c(WebLinks.class, noAnnotations, "webLinks");
        this.googleAdManagerAdapter = moshi.c(GoogleAdManager.class, noAnnotations, "googleAdManager");
        this.ixleLorAdapter = moshi.c(IxleLor.class, noAnnotations, "ixleLor");
        this.stringAdapter = moshi.c(String.class, noAnnotations, "boomURL");
        this.stringListAdapter = moshi.c(k0_2.e(List.class, String.class), noAnnotations, "leagues");
        this.searchAdapter = moshi.c(Search.class, noAnnotations, "search");
        this.analyticsAdapter = moshi.c(ConfigAnaltics.class, noAnnotations, "analytics");
        this.featureFlagsAdapter = moshi.c(FeatureFlags.class, noAnnotations, "versionFeatureFlags");
        this.newsItemListAdapter = moshi.c(k0_2.e(List.class, NewsItem.class), noAnnotations, "newsFeature");
        this.bannerAdsInTabAdapter = moshi.c(BannerAdsInTab.class, noAnnotations, "bannerAdsInTab");
        this.quickPlayApiAdapter = moshi.c(QuickPlayApi.class, noAnnotations, "quickPlayApi");
        this.dtcCreateProfileAdapter = moshi.c(DtcCreateProfile.class, noAnnotations, "dtcCreateProfile");
        this.dtcFavouriteTeamsAdapter = moshi.c(DtcFavouriteTeams.class, noAnnotations, "dtcFavouriteTeams");
        this.subscriptionPaymentMethodAdapter = moshi.c(SubscriptionPaymentMethod.class, noAnnotations, "subscriptionPaymentMethod");
        this.subscriptionScreensAdapter = moshi.c(SubscriptionScreens.class, noAnnotations, "subscriptionScreens");
        this.liveLikeAdapter = moshi.c(LiveLike.class, noAnnotations, "liveLike");
        this.simpleBetMatchAdapter = moshi.c(SimpleBetMatch.class, noAnnotations, "simplebetMatch");
    }

    @Override
    public final Object b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        FrontBanner frontBanner = null;
        List<PortraitTab> portraitTabs = null;
        String forceUpgradeAppVersion = null;
        Sponsor sponsor = null;
        DtcLaunchScreen dtcLaunchScreen = null;
        TveAuthentication tveAuthentication = null;
        LocalizationBlock localization = null;
        SocialLogin socialLogin = null;
        UserInterface userInterface = null;
        WebLinks webLinks = null;
        GoogleAdManager googleAdManager = null;
        IxleLor ixleLor = null;
        String boomURL = null;
        List<String> leagues = null;
        Search search = null;
        ConfigAnaltics analytics = null;
        FeatureFlags versionFeatureFlags = null;
        List<String> simpleBetSupportedLeagues = null;
        List<NewsItem> newsFeature = null;
        String castMiniPlayerImageURL = null;
        String customCastReceiverId = null;
        BannerAdsInTab bannerAdsInTab = null;
        QuickPlayApi quickPlayApi = null;
        List<String> appSupportedCountry = null;
        DtcCreateProfile dtcCreateProfile = null;
        DtcFavouriteTeams dtcFavouriteTeams = null;
        SubscriptionPaymentMethod subscriptionPaymentMethod = null;
        SubscriptionScreens subscriptionScreens = null;
        LiveLike liveLike = null;
        SimpleBetMatch simpleBetMatch = null;

        while (reader.t()) {
            switch (reader.j0(this.options)) {
                // -1 is not a position in options, so no member is set from this key and the loop
                // moves on to the next one.
                case -1:
                    reader.o0();
                    reader.p0();
                    break;
                case 0:
                    frontBanner = this.frontBannerAdapter.b(reader);
                    break;
                case 1:
                    portraitTabs = this.portraitTabsAdapter.b(reader);
                    break;
                // Required member: an explicit null throws here, naming the field. A later
                // duplicate key holding null throws even if an earlier occurrence was valid.
                case 2:
                    forceUpgradeAppVersion = this.forceUpgradeAppVersionAdapter.b(reader);
                    if (forceUpgradeAppVersion == null) {
                        throw b_2.o("forceUpgradeAppVersion", "forceUpgradeAppVersion", reader);
                    }
                    break;
                case 3:
                    sponsor = this.sponsorAdapter.b(reader);
                    break;
                case 4:
                    dtcLaunchScreen = this.dtcLaunchScreenAdapter.b(reader);
                    break;
                case 5:
                    tveAuthentication = this.tveAuthenticationAdapter.b(reader);
                    if (tveAuthentication == null) {
                        throw b_2.o("tveAuthentication", "tveAuthentication", reader);
                    }
                    break;
                case 6:
                    localization = this.localizationAdapter.b(reader);
                    if (localization == null) {
                        throw b_2.o("localization", "localization", reader);
                    }
                    break;
                case 7:
                    socialLogin = this.socialLoginAdapter.b(reader);
                    if (socialLogin == null) {
                        throw b_2.o("socialLogin", "socialLogin", reader);
                    }
                    break;
                case 8:
                    userInterface = this.userInterfaceAdapter.b(reader);
                    if (userInterface == null) {
                        throw b_2.o("userInterface", "userInterface", reader);
                    }
                    break;
                case 9:
                    webLinks = this.webLinksAdapter.b(reader);
                    if (webLinks == null) {
                        throw b_2.o("webLinks", "webLinks", reader);
                    }
                    break;
                case 10:
                    googleAdManager = this.googleAdManagerAdapter.b(reader);
                    break;
                case 11:
                    ixleLor = this.ixleLorAdapter.b(reader);
                    break;
                case 12:
                    boomURL = this.stringAdapter.b(reader);
                    break;
                case 13:
                    leagues = this.stringListAdapter.b(reader);
                    break;
                case 14:
                    search = this.searchAdapter.b(reader);
                    if (search == null) {
                        throw b_2.o("search", "search", reader);
                    }
                    break;
                case 15:
                    analytics = this.analyticsAdapter.b(reader);
                    if (analytics == null) {
                        throw b_2.o("analytics", "analytics", reader);
                    }
                    break;
                case 16:
                    versionFeatureFlags = this.featureFlagsAdapter.b(reader);
                    break;
                case 17:
                    simpleBetSupportedLeagues = this.stringListAdapter.b(reader);
                    break;
                case 18:
                    newsFeature = this.newsItemListAdapter.b(reader);
                    break;
                case 19:
                    castMiniPlayerImageURL = this.stringAdapter.b(reader);
                    break;
                case 20:
                    customCastReceiverId = this.stringAdapter.b(reader);
                    break;
                case 21:
                    bannerAdsInTab = this.bannerAdsInTabAdapter.b(reader);
                    break;
                case 22:
                    quickPlayApi = this.quickPlayApiAdapter.b(reader);
                    break;
                case 23:
                    appSupportedCountry = this.stringListAdapter.b(reader);
                    break;
                case 24:
                    dtcCreateProfile = this.dtcCreateProfileAdapter.b(reader);
                    if (dtcCreateProfile == null) {
                        throw b_2.o("dtcCreateProfile", "dtcCreateProfile", reader);
                    }
                    break;
                case 25:
                    dtcFavouriteTeams = this.dtcFavouriteTeamsAdapter.b(reader);
                    if (dtcFavouriteTeams == null) {
                        throw b_2.o("dtcFavouriteTeams", "dtcFavouriteTeams", reader);
                    }
                    break;
                case 26:
                    subscriptionPaymentMethod = this.subscriptionPaymentMethodAdapter.b(reader);
                    if (subscriptionPaymentMethod == null) {
                        throw b_2.o("subscriptionPaymentMethod", "subscriptionPaymentMethod", reader);
                    }
                    break;
                case 27:
                    subscriptionScreens = this.subscriptionScreensAdapter.b(reader);
                    if (subscriptionScreens == null) {
                        throw b_2.o("subscriptionScreens", "subscriptionScreens", reader);
                    }
                    break;
                case 28:
                    liveLike = this.liveLikeAdapter.b(reader);
                    break;
                case 29:
                    simpleBetMatch = this.simpleBetMatchAdapter.b(reader);
                    break;
                default:
                    break;
            }
        }

        // After the object closes, each required member that is still null throws. By now explicit
        // nulls have already thrown, so this catches keys that never appeared. The order of these
        // checks decides which missing field is reported first.
        reader.i();
        if (forceUpgradeAppVersion == null) {
            throw b_2.h("forceUpgradeAppVersion", "forceUpgradeAppVersion", reader);
        }
        if (tveAuthentication == null) {
            throw b_2.h("tveAuthentication", "tveAuthentication", reader);
        }
        if (localization == null) {
            throw b_2.h("localization", "localization", reader);
        }
        if (socialLogin == null) {
            throw b_2.h("socialLogin", "socialLogin", reader);
        }
        if (userInterface == null) {
            throw b_2.h("userInterface", "userInterface", reader);
        }
        if (webLinks == null) {
            throw b_2.h("webLinks", "webLinks", reader);
        }
        if (search == null) {
            throw b_2.h("search", "search", reader);
        }
        if (analytics == null) {
            throw b_2.h("analytics", "analytics", reader);
        }
        if (dtcCreateProfile == null) {
            throw b_2.h("dtcCreateProfile", "dtcCreateProfile", reader);
        }
        if (dtcFavouriteTeams == null) {
            throw b_2.h("dtcFavouriteTeams", "dtcFavouriteTeams", reader);
        }
        if (subscriptionPaymentMethod == null) {
            throw b_2.h("subscriptionPaymentMethod", "subscriptionPaymentMethod", reader);
        }
        if (subscriptionScreens == null) {
            throw b_2.h("subscriptionScreens", "subscriptionScreens", reader);
        }
        // Arguments are passed by position in constructor order, which follows options, not the
        // field declaration order.
        return new Configuration(frontBanner, portraitTabs, forceUpgradeAppVersion, sponsor, dtcLaunchScreen, tveAuthentication, localization, socialLogin, userInterface, webLinks, googleAdManager, ixleLor, boomURL, leagues, search, analytics, versionFeatureFlags, simpleBetSupportedLeagues, newsFeature, castMiniPlayerImageURL, customCastReceiverId, bannerAdsInTab, quickPlayApi, appSupportedCountry, dtcCreateProfile, dtcFavouriteTeams, subscriptionPaymentMethod, subscriptionScreens, liveLike, simpleBetMatch);
    }

    @Override
    public final void f(c0_2 writer, Object value) {
        Configuration configuration = (Configuration) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Passing a null Configuration throws NullPointerException. Code that must write null
        // needs the nullable wrapper named in the message.
        Objects.requireNonNull(configuration, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Every member's key is written in options order, including optional members that are
        // null, so the output key order matches what b reads.
        writer.c();
        writer.x("frontBanner");
        this.frontBannerAdapter.f(writer, configuration.frontBanner);
        writer.x("portraitTabs");
        this.portraitTabsAdapter.f(writer, configuration.portraitTabs);
        writer.x("forceUpgradeAppVersion");
        this.forceUpgradeAppVersionAdapter.f(writer, configuration.forceUpgradeAppVersion);
        writer.x("sponsor");
        this.sponsorAdapter.f(writer, configuration.sponsor);
        writer.x("dtcLaunchScreen");
        this.dtcLaunchScreenAdapter.f(writer, configuration.dtcLaunchScreen);
        writer.x("tveAuthentication");
        this.tveAuthenticationAdapter.f(writer, configuration.tveAuthentication);
        writer.x("localization");
        this.localizationAdapter.f(writer, configuration.localization);
        writer.x("socialLogin");
        this.socialLoginAdapter.f(writer, configuration.socialLogin);
        writer.x("userInterface");
        this.userInterfaceAdapter.f(writer, configuration.userInterface);
        writer.x("webLinks");
        this.webLinksAdapter.f(writer, configuration.webLinks);
        writer.x("googleAdManager");
        this.googleAdManagerAdapter.f(writer, configuration.googleAdManager);
        writer.x("ixleLor");
        this.ixleLorAdapter.f(writer, configuration.ixleLor);
        writer.x("boomURL");
        this.stringAdapter.f(writer, configuration.boomURL);
        writer.x("leagues");
        this.stringListAdapter.f(writer, configuration.leagues);
        writer.x("search");
        this.searchAdapter.f(writer, configuration.search);
        writer.x("analytics");
        this.analyticsAdapter.f(writer, configuration.analytics);
        writer.x("versionFeatureFlags");
        this.featureFlagsAdapter.f(writer, configuration.versionFeatureFlags);
        writer.x("simpleBetSupportedLeagues");
        this.stringListAdapter.f(writer, configuration.simpleBetSupportedLeagues);
        writer.x("newsFeature");
        this.newsItemListAdapter.f(writer, configuration.newsFeature);
        writer.x("castMiniPlayerImageURL");
        this.stringAdapter.f(writer, configuration.castMiniPlayerImageURL);
        writer.x("customCastReceiverId");
        this.stringAdapter.f(writer, configuration.customCastReceiverId);
        writer.x("bannerAdsInTab");
        this.bannerAdsInTabAdapter.f(writer, configuration.bannerAdsInTab);
        writer.x("quickPlayApi");
        this.quickPlayApiAdapter.f(writer, configuration.quickPlayApi);
        writer.x("appSupportedCountry");
        this.stringListAdapter.f(writer, configuration.appSupportedCountry);
        writer.x("dtcCreateProfile");
        this.dtcCreateProfileAdapter.f(writer, configuration.dtcCreateProfile);
        writer.x("dtcFavouriteTeams");
        this.dtcFavouriteTeamsAdapter.f(writer, configuration.dtcFavouriteTeams);
        writer.x("subscriptionPaymentMethod");
        this.subscriptionPaymentMethodAdapter.f(writer, configuration.subscriptionPaymentMethod);
        writer.x("subscriptionScreens");
        this.subscriptionScreensAdapter.f(writer, configuration.subscriptionScreens);
        writer.x("liveLike");
        this.liveLikeAdapter.f(writer, configuration.liveLike);
        // Same "simplebetMatch" spelling as in options, so the output reads back through b.
        writer.x("simplebetMatch");
        this.simpleBetMatchAdapter.f(writer, configuration.simpleBetMatch);
        writer.m();
    }

    @Override
    public final String toString() {
        // Fixed label that names the model type, not the instance contents.
        return "GeneratedJsonAdapter(Configuration)";
    }

}
