/*
 * Converts between a JSON object and Configuration using Moshi. The constructor asks the Moshi
 * instance once for a delegate adapter per field type, and fromJson and toJson reuse those
 * delegates for each nested value. fromJson walks the object key by key, matching names against
 * the options list by index and skipping unknown keys. Only after the object closes does it check
 * the twelve required fields and then call the Configuration constructor positionally. toJson
 * writes all thirty keys in the same fixed order, so its output uses the key names fromJson
 * accepts.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends the raw JsonAdapter type, so fromJson returns Object and toJson accepts Object and casts
 * it; callers must pass a Configuration, since any other type fails that cast with
 * ClassCastException.
 */
public final class ConfigurationJsonAdapter extends JsonAdapter {
    public final JsonAdapter<BannerAdsInTab> bannerAdsInTabAdapter;
    public final JsonAdapter<List<PortraitTab>> portraitTabsAdapter;
    public final JsonAdapter<ConfigAnaltics> analyticsAdapter;
    public final JsonAdapter<IxleLor> ixleLorAdapter;
    public final JsonAdapter<FeatureFlags> featureFlagsAdapter;
    public final JsonAdapter<DtcFavouriteTeams> dtcFavouriteTeamsAdapter;
    public final JsonAdapter<DtcCreateProfile> dtcCreateProfileAdapter;
    public final JsonAdapter<DtcLaunchScreen> dtcLaunchScreenAdapter;
    public final JsonAdapter<FrontBanner> frontBannerAdapter;
    public final JsonAdapter<GoogleAdManager> googleAdManagerAdapter;
    public final JsonAdapter<List<NewsItem>> newsItemListAdapter;
    public final JsonAdapter<LiveLike> liveLikeAdapter;
    /**
     * Shared by leagues, simpleBetSupportedLeagues and appSupportedCountry, since all three are
     * List<String>.
     */
    public final JsonAdapter<List<String>> stringListAdapter;
    public final JsonAdapter<LocalizationBlock> localizationAdapter;
    public final JsonAdapter<QuickPlayApi> quickPlayApiAdapter;
    public final JsonAdapter<Search> searchAdapter;
    public final JsonAdapter<SimpleBetMatch> simpleBetMatchAdapter;
    public final JsonAdapter<SocialLogin> socialLoginAdapter;
    public final JsonAdapter<Sponsor> sponsorAdapter;
    /**
     * Used only for forceUpgradeAppVersion; the other String fields go through stringAdapter.
     */
    public final JsonAdapter<String> forceUpgradeAppVersionAdapter;
    /**
     * Shared by boomURL, castMiniPlayerImageURL and customCastReceiverId on both read and write.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<SubscriptionPaymentMethod> subscriptionPaymentMethodAdapter;
    public final JsonAdapter<SubscriptionScreens> subscriptionScreensAdapter;
    public final JsonAdapter<TveAuthentication> tveAuthenticationAdapter;
    public final JsonAdapter<UserInterface> userInterfaceAdapter;
    public final JsonAdapter<WebLinks> webLinksAdapter;
    /**
     * selectName returns the index of a key in this list, or -1 for a key not in it, and fromJson
     * switches on that index: "search" is at index 14, so it lands in case 14. The positions here
     * and the case labels must change together. The last key is spelled simplebetMatch, with a
     * lowercase b, and toJson writes that same spelling.
     */
    public final JsonReader.Options options = JsonReader.Options.of("frontBanner", "portraitTabs", "forceUpgradeAppVersion", "sponsor", "dtcLaunchScreen", "tveAuthentication", "localization", "socialLogin", "userInterface", "webLinks", "googleAdManager", "ixleLor", "boomURL", "leagues", "search", "analytics", "versionFeatureFlags", "simpleBetSupportedLeagues", "newsFeature", "castMiniPlayerImageURL", "customCastReceiverId", "bannerAdsInTab", "quickPlayApi", "appSupportedCountry", "dtcCreateProfile", "dtcFavouriteTeams", "subscriptionPaymentMethod", "subscriptionScreens", "liveLike", "simplebetMatch");

    /**
     * Resolves every delegate adapter from the given Moshi instance up front, with an empty set of
     * qualifier annotations, so reading and writing do no adapter lookups. A null Moshi fails
     * immediately through checkNotNullParameter. The three extra String fields and the two extra
     * List<String> fields get no lookup of their own and reuse the shared adapters.
     */
    public ConfigurationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<FrontBanner> frontBannerType = FrontBanner.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.frontBannerAdapter = moshi.adapter(frontBannerType, noAnnotations, "frontBanner");
        // Types.newParameterizedType builds the List<PortraitTab> type so Moshi supplies a list
        // adapter whose elements are decoded as PortraitTab.
        this.portraitTabsAdapter = moshi.adapter(Types.newParameterizedType(List.class, PortraitTab.class), noAnnotations, "portraitTabs");
        this.forceUpgradeAppVersionAdapter = moshi.adapter(String.class, noAnnotations, "forceUpgradeAppVersion");
        this.sponsorAdapter = moshi.adapter(Sponsor.class, noAnnotations, "sponsor");
        this.dtcLaunchScreenAdapter = moshi.adapter(DtcLaunchScreen.class, noAnnotations, "dtcLaunchScreen");
        this.tveAuthenticationAdapter = moshi.adapter(TveAuthentication.class, noAnnotations, "tveAuthentication");
        this.localizationAdapter = moshi.adapter(LocalizationBlock.class, noAnnotations, "localization");
        this.socialLoginAdapter = moshi.adapter(SocialLogin.class, noAnnotations, "socialLogin");
        this.userInterfaceAdapter = moshi.adapter(UserInterface.class, noAnnotations, "userInterface");
        this.webLinksAdapter = moshi.adapter(WebLinks.class, noAnnotations, "webLinks");
        this.googleAdManagerAdapter = moshi.adapter(GoogleAdManager.class, noAnnotations, "googleAdManager");
        this.ixleLorAdapter = moshi.adapter(IxleLor.class, noAnnotations, "ixleLor");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "boomURL");
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "leagues");
        this.searchAdapter = moshi.adapter(Search.class, noAnnotations, "search");
        this.analyticsAdapter = moshi.adapter(ConfigAnaltics.class, noAnnotations, "analytics");
        this.featureFlagsAdapter = moshi.adapter(FeatureFlags.class, noAnnotations, "versionFeatureFlags");
        this.newsItemListAdapter = moshi.adapter(Types.newParameterizedType(List.class, NewsItem.class), noAnnotations, "newsFeature");
        this.bannerAdsInTabAdapter = moshi.adapter(BannerAdsInTab.class, noAnnotations, "bannerAdsInTab");
        this.quickPlayApiAdapter = moshi.adapter(QuickPlayApi.class, noAnnotations, "quickPlayApi");
        this.dtcCreateProfileAdapter = moshi.adapter(DtcCreateProfile.class, noAnnotations, "dtcCreateProfile");
        this.dtcFavouriteTeamsAdapter = moshi.adapter(DtcFavouriteTeams.class, noAnnotations, "dtcFavouriteTeams");
        this.subscriptionPaymentMethodAdapter = moshi.adapter(SubscriptionPaymentMethod.class, noAnnotations, "subscriptionPaymentMethod");
        this.subscriptionScreensAdapter = moshi.adapter(SubscriptionScreens.class, noAnnotations, "subscriptionScreens");
        this.liveLikeAdapter = moshi.adapter(LiveLike.class, noAnnotations, "liveLike");
        this.simpleBetMatchAdapter = moshi.adapter(SimpleBetMatch.class, noAnnotations, "simplebetMatch");
    }

    /**
     * Reads one JSON object into a Configuration. Each key's value is decoded by its delegate and
     * kept in a local, and a key that appears twice keeps the last value read. Optional fields
     * stay null when absent or JSON null. Required fields fail in two ways: an explicit null
     * throws from Util.unexpectedNull as soon as it is read, while an absent key is caught after
     * endObject by Util.missingProperty.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginObject requires the next token to be an object start; any other JSON value makes
        // the reader throw before any field is read.
        reader.beginObject();
        // Every local starts null, which later serves as the not-seen marker for the
        // required-field checks.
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

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown key: skipName drops the name and skipValue drops its whole value, nested
                // objects or arrays included, so the loop resumes at the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    frontBanner = this.frontBannerAdapter.fromJson(reader);
                    break;
                case 1:
                    portraitTabs = this.portraitTabsAdapter.fromJson(reader);
                    break;
                case 2:
                    forceUpgradeAppVersion = this.forceUpgradeAppVersionAdapter.fromJson(reader);
                    // An explicit JSON null for a required key is rejected here, at the point it
                    // is read, naming the key.
                    if (forceUpgradeAppVersion == null) {
                        throw Util.unexpectedNull("forceUpgradeAppVersion", "forceUpgradeAppVersion", reader);
                    }
                    break;
                case 3:
                    sponsor = this.sponsorAdapter.fromJson(reader);
                    break;
                case 4:
                    dtcLaunchScreen = this.dtcLaunchScreenAdapter.fromJson(reader);
                    break;
                case 5:
                    tveAuthentication = this.tveAuthenticationAdapter.fromJson(reader);
                    if (tveAuthentication == null) {
                        throw Util.unexpectedNull("tveAuthentication", "tveAuthentication", reader);
                    }
                    break;
                case 6:
                    localization = this.localizationAdapter.fromJson(reader);
                    if (localization == null) {
                        throw Util.unexpectedNull("localization", "localization", reader);
                    }
                    break;
                case 7:
                    socialLogin = this.socialLoginAdapter.fromJson(reader);
                    if (socialLogin == null) {
                        throw Util.unexpectedNull("socialLogin", "socialLogin", reader);
                    }
                    break;
                case 8:
                    userInterface = this.userInterfaceAdapter.fromJson(reader);
                    if (userInterface == null) {
                        throw Util.unexpectedNull("userInterface", "userInterface", reader);
                    }
                    break;
                case 9:
                    webLinks = this.webLinksAdapter.fromJson(reader);
                    if (webLinks == null) {
                        throw Util.unexpectedNull("webLinks", "webLinks", reader);
                    }
                    break;
                case 10:
                    // Optional fields like this one accept both an absent key and a JSON null,
                    // leaving the local null.
                    googleAdManager = this.googleAdManagerAdapter.fromJson(reader);
                    break;
                case 11:
                    ixleLor = this.ixleLorAdapter.fromJson(reader);
                    break;
                case 12:
                    boomURL = this.stringAdapter.fromJson(reader);
                    break;
                case 13:
                    leagues = this.stringListAdapter.fromJson(reader);
                    break;
                case 14:
                    search = this.searchAdapter.fromJson(reader);
                    if (search == null) {
                        throw Util.unexpectedNull("search", "search", reader);
                    }
                    break;
                case 15:
                    analytics = this.analyticsAdapter.fromJson(reader);
                    if (analytics == null) {
                        throw Util.unexpectedNull("analytics", "analytics", reader);
                    }
                    break;
                case 16:
                    versionFeatureFlags = this.featureFlagsAdapter.fromJson(reader);
                    break;
                case 17:
                    // stringListAdapter is reused here, as it is for leagues and
                    // appSupportedCountry.
                    simpleBetSupportedLeagues = this.stringListAdapter.fromJson(reader);
                    break;
                case 18:
                    newsFeature = this.newsItemListAdapter.fromJson(reader);
                    break;
                case 19:
                    castMiniPlayerImageURL = this.stringAdapter.fromJson(reader);
                    break;
                case 20:
                    customCastReceiverId = this.stringAdapter.fromJson(reader);
                    break;
                case 21:
                    bannerAdsInTab = this.bannerAdsInTabAdapter.fromJson(reader);
                    break;
                case 22:
                    quickPlayApi = this.quickPlayApiAdapter.fromJson(reader);
                    break;
                case 23:
                    appSupportedCountry = this.stringListAdapter.fromJson(reader);
                    break;
                case 24:
                    dtcCreateProfile = this.dtcCreateProfileAdapter.fromJson(reader);
                    if (dtcCreateProfile == null) {
                        throw Util.unexpectedNull("dtcCreateProfile", "dtcCreateProfile", reader);
                    }
                    break;
                case 25:
                    dtcFavouriteTeams = this.dtcFavouriteTeamsAdapter.fromJson(reader);
                    if (dtcFavouriteTeams == null) {
                        throw Util.unexpectedNull("dtcFavouriteTeams", "dtcFavouriteTeams", reader);
                    }
                    break;
                case 26:
                    subscriptionPaymentMethod = this.subscriptionPaymentMethodAdapter.fromJson(reader);
                    if (subscriptionPaymentMethod == null) {
                        throw Util.unexpectedNull("subscriptionPaymentMethod", "subscriptionPaymentMethod", reader);
                    }
                    break;
                case 27:
                    subscriptionScreens = this.subscriptionScreensAdapter.fromJson(reader);
                    if (subscriptionScreens == null) {
                        throw Util.unexpectedNull("subscriptionScreens", "subscriptionScreens", reader);
                    }
                    break;
                case 28:
                    liveLike = this.liveLikeAdapter.fromJson(reader);
                    break;
                case 29:
                    simpleBetMatch = this.simpleBetMatchAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }

        // endObject consumes the closing brace; the required checks run only after it, so a key
        // appearing anywhere in the object counts.
        reader.endObject();
        // Required keys are checked in this fixed order, and the first absent one stops parsing:
        // if both localization and search are missing, the error names localization.
        if (forceUpgradeAppVersion == null) {
            throw Util.missingProperty("forceUpgradeAppVersion", "forceUpgradeAppVersion", reader);
        }
        if (tveAuthentication == null) {
            throw Util.missingProperty("tveAuthentication", "tveAuthentication", reader);
        }
        if (localization == null) {
            throw Util.missingProperty("localization", "localization", reader);
        }
        if (socialLogin == null) {
            throw Util.missingProperty("socialLogin", "socialLogin", reader);
        }
        if (userInterface == null) {
            throw Util.missingProperty("userInterface", "userInterface", reader);
        }
        if (webLinks == null) {
            throw Util.missingProperty("webLinks", "webLinks", reader);
        }
        if (search == null) {
            throw Util.missingProperty("search", "search", reader);
        }
        if (analytics == null) {
            throw Util.missingProperty("analytics", "analytics", reader);
        }
        if (dtcCreateProfile == null) {
            throw Util.missingProperty("dtcCreateProfile", "dtcCreateProfile", reader);
        }
        if (dtcFavouriteTeams == null) {
            throw Util.missingProperty("dtcFavouriteTeams", "dtcFavouriteTeams", reader);
        }
        if (subscriptionPaymentMethod == null) {
            throw Util.missingProperty("subscriptionPaymentMethod", "subscriptionPaymentMethod", reader);
        }
        if (subscriptionScreens == null) {
            throw Util.missingProperty("subscriptionScreens", "subscriptionScreens", reader);
        }
        // Arguments are passed in the constructor's parameter order, which matches the options
        // order rather than Configuration's field order.
        return new Configuration(frontBanner, portraitTabs, forceUpgradeAppVersion, sponsor, dtcLaunchScreen, tveAuthentication, localization, socialLogin, userInterface, webLinks, googleAdManager, ixleLor, boomURL, leagues, search, analytics, versionFeatureFlags, simpleBetSupportedLeagues, newsFeature, castMiniPlayerImageURL, customCastReceiverId, bannerAdsInTab, quickPlayApi, appSupportedCountry, dtcCreateProfile, dtcFavouriteTeams, subscriptionPaymentMethod, subscriptionScreens, liveLike, simpleBetMatch);
    }

    /**
     * Writes a Configuration as one JSON object. The value is cast before any check, so a
     * non-Configuration value fails with ClassCastException, and a null value then fails
     * requireNonNull with a hint to wrap this adapter in nullSafe(). Each of the thirty keys is
     * written by name and then its value through the same delegate fromJson uses, in the options
     * order, with simplebetMatch spelled as fromJson expects.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Configuration configuration = (Configuration) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(configuration, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("frontBanner");
        this.frontBannerAdapter.toJson(writer, configuration.frontBanner);
        writer.name("portraitTabs");
        this.portraitTabsAdapter.toJson(writer, configuration.portraitTabs);
        writer.name("forceUpgradeAppVersion");
        this.forceUpgradeAppVersionAdapter.toJson(writer, configuration.forceUpgradeAppVersion);
        writer.name("sponsor");
        this.sponsorAdapter.toJson(writer, configuration.sponsor);
        writer.name("dtcLaunchScreen");
        this.dtcLaunchScreenAdapter.toJson(writer, configuration.dtcLaunchScreen);
        writer.name("tveAuthentication");
        this.tveAuthenticationAdapter.toJson(writer, configuration.tveAuthentication);
        writer.name("localization");
        this.localizationAdapter.toJson(writer, configuration.localization);
        writer.name("socialLogin");
        this.socialLoginAdapter.toJson(writer, configuration.socialLogin);
        writer.name("userInterface");
        this.userInterfaceAdapter.toJson(writer, configuration.userInterface);
        writer.name("webLinks");
        this.webLinksAdapter.toJson(writer, configuration.webLinks);
        writer.name("googleAdManager");
        this.googleAdManagerAdapter.toJson(writer, configuration.googleAdManager);
        writer.name("ixleLor");
        this.ixleLorAdapter.toJson(writer, configuration.ixleLor);
        writer.name("boomURL");
        this.stringAdapter.toJson(writer, configuration.boomURL);
        writer.name("leagues");
        this.stringListAdapter.toJson(writer, configuration.leagues);
        writer.name("search");
        this.searchAdapter.toJson(writer, configuration.search);
        writer.name("analytics");
        this.analyticsAdapter.toJson(writer, configuration.analytics);
        writer.name("versionFeatureFlags");
        this.featureFlagsAdapter.toJson(writer, configuration.versionFeatureFlags);
        writer.name("simpleBetSupportedLeagues");
        this.stringListAdapter.toJson(writer, configuration.simpleBetSupportedLeagues);
        writer.name("newsFeature");
        this.newsItemListAdapter.toJson(writer, configuration.newsFeature);
        writer.name("castMiniPlayerImageURL");
        this.stringAdapter.toJson(writer, configuration.castMiniPlayerImageURL);
        writer.name("customCastReceiverId");
        this.stringAdapter.toJson(writer, configuration.customCastReceiverId);
        writer.name("bannerAdsInTab");
        this.bannerAdsInTabAdapter.toJson(writer, configuration.bannerAdsInTab);
        writer.name("quickPlayApi");
        this.quickPlayApiAdapter.toJson(writer, configuration.quickPlayApi);
        writer.name("appSupportedCountry");
        this.stringListAdapter.toJson(writer, configuration.appSupportedCountry);
        writer.name("dtcCreateProfile");
        this.dtcCreateProfileAdapter.toJson(writer, configuration.dtcCreateProfile);
        writer.name("dtcFavouriteTeams");
        this.dtcFavouriteTeamsAdapter.toJson(writer, configuration.dtcFavouriteTeams);
        writer.name("subscriptionPaymentMethod");
        this.subscriptionPaymentMethodAdapter.toJson(writer, configuration.subscriptionPaymentMethod);
        writer.name("subscriptionScreens");
        this.subscriptionScreensAdapter.toJson(writer, configuration.subscriptionScreens);
        writer.name("liveLike");
        this.liveLikeAdapter.toJson(writer, configuration.liveLike);
        writer.name("simplebetMatch");
        this.simpleBetMatchAdapter.toJson(writer, configuration.simpleBetMatch);
        writer.endObject();
    }

    /**
     * Returns a fixed label naming the adapted type rather than any value.
     */
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Configuration)";
    }

}
