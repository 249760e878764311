/*
 * Builds the account screen's menu as a flat list of header, sub-header, clickable, spacer and
 * version rows, and turns row clicks into one-shot events that the screen observes. buildMenu
 * reads the user's billing status and login provider from UserAccount, the configuration's feature
 * flags and web links, and localized strings from RemoteLocalization, then publishes the finished
 * list through accountItems. Each clickable row carries a callback, either one of the separate Ref
 * classes or a local link class, that calls back into this view model, checks and raises
 * onClickGuard, and fires the matching event. While the guard reads true, every such callback
 * returns without firing anything.
 */
package account;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.lifecycle.MutableLiveData;

import app.account.LoginProvider;
import app.account.RemoteLocalization;
import app.account.UserAccount;
import app.adapter.ListItem;
import app.base.SingleLiveEvent;
import app.base.ViewModelBase;
import app.binding.BooleanPreference;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.FeatureFlags;
import com.solmenia.networking.model.yestv.WebLinks;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import location.LocationHelper;

import settingsitems.AccountClickableItemData;
import settingsitems.AccountHeaderItemData;
import settingsitems.AccountSubHeaderItemData;
import settingsitems.SpaceItemData;
import settingsitems.VersionItemData;

import java.util.ArrayList;
import java.util.List;

public final class AccountViewModel extends ViewModelBase {

    /**
     * _accountItems and accountItems are one object under two names, as is each underscore event
     * and its plain-named partner below. The callbacks set the underscore name, and the screen can
     * observe either. The list has no value only until the constructor's buildMenu call publishes
     * the first one.
     */
    public final MutableLiveData<List<ListItem>> _accountItems = new MutableLiveData<>();

    public final MutableLiveData<List<ListItem>> accountItems = this._accountItems;

    public final SingleLiveEvent profileEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent accountEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Void> _manageSubscriptionEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Void> manageSubscriptionEvent = this._manageSubscriptionEvent;

    public final SingleLiveEvent subscriptionEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Void> _manageYesAccountEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Void> manageYesAccountEvent = this._manageYesAccountEvent;

    public final SingleLiveEvent<Void> _manageNotificationEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Void> manageNotificationEvent = this._manageNotificationEvent;

    public final SingleLiveEvent<Void> _teamSelectionEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Void> teamSelectionEvent = this._teamSelectionEvent;

    public final SingleLiveEvent<Void> _playerSelectionEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Void> playerSelectionEvent = this._playerSelectionEvent;
    public final SingleLiveEvent<Void> _contactSupportEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> contactSupportEvent = this._contactSupportEvent;
    public final SingleLiveEvent<Void> _changePasswordEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> changePasswordEvent = this._changePasswordEvent;
    /**
     * Each value is a two-element list, with the localized row title at index 0 and the URL at
     * index 1, as built by openWebLink.
     */
    public final SingleLiveEvent<List<String>> _openWebLinkEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<String>> openWebLinkEvent = this._openWebLinkEvent;
    public final SingleLiveEvent<Void> _closeEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> closeEvent = this._closeEvent;

    /**
     * This guard is shared by every clickable row. openWebLink and each row callback do nothing
     * while it reads true, and set it true before firing. So after one accepted click, every row
     * stays inert until something sets it false through setOnClickGuard.
     */
    public final BooleanPreference onClickGuard = new BooleanPreference();

    public final SingleLiveEvent<Void> _chooseSubscriptionEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Void> chooseSubscriptionEvent = this._chooseSubscriptionEvent;
    /**
     * Field initializers run after the superclass constructor and in declaration order. That makes
     * appContext readable here, and it means locationHelper must stay declared above the two
     * fields that read from it.
     */
    public final LocationHelper locationHelper = new LocationHelper(this.appContext);
    /**
     * Both values are read from locationHelper once, at construction, and exposed so the screen
     * can observe them; SubscribeClickRef starts the helper's work through checkLocation.
     */
    public final SingleLiveEvent locationPermissionEvent = this.locationHelper.getSubscriptionStatus();
    public final SingleLiveEvent locationResultEvent = this.locationHelper.getLocationEnabled();

    // Metadata of the delegated onClickGuard property.
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountViewModel.class, "onClickGuard", "getOnClickGuard()Z", 0))};

    public AccountViewModel(Application application) {
        super(application);
        addCloseable(this.locationHelper);
        // Building here gives accountItems a list before any observer attaches. Billing status,
        // login provider and configuration are read only while buildMenu runs, so a later change
        // to them shows only after buildMenu is called again.
        buildMenu();
    }

    /**
     * Assembles rows top to bottom into a fresh list and publishes it in one setValue at the end,
     * so observers never see a half-built menu. The sections are the header, Profile, Settings and
     * Support, followed by sign out and the version row. For example, with billing status 3, email
     * login, favorite flag 3 and no web links, Profile holds Manage subscription, the account row,
     * Change password, teams and players, and Support holds Contact support alone.
     */
    public final void buildMenu() {
        ArrayList<ListItem> data = new ArrayList<>();
        UserAccount userAccount = UserAccount.INSTANCE;
        userAccount.getLoginProvider();
        data.add(new AccountHeaderItemData());
        // Sections are split by vertical_spacing_xxxxxlarge gaps and rows inside a section by
        // vertical_spacing_xxsmall gaps. The pixel sizes are looked up from the current resources
        // on every call.
        int spacing = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_xxxxxlarge);
        data.add(new SpaceItemData(spacing));
        RemoteLocalization localization = RemoteLocalization.INSTANCE;
        // Every visible text goes through RemoteLocalization.getLocalizedString with a resource
        // id, so titles follow whatever that lookup returns at build time.
        String profileHeaderTitle = localization.getLocalizedString(R.string.account_profile);
        data.add(new AccountSubHeaderItemData(profileHeaderTitle));
        // Subscribe now appears for any billing status other than 2 and 3, and Manage subscription
        // below appears only for 3, so the two never show together. Status 3 gives Manage
        // subscription, status 2 gives neither, and status 0 gives Subscribe now.
        if (userAccount.getBillingStatus() != 2 && userAccount.getBillingStatus() != 3) {
            String subscribeNow = localization.getLocalizedString(R.string.account_subscribe_now);
            // Each Ref object is bound to this view model. When invoked, it casts its receiver
            // back to AccountViewModel and fires one of the events above.
            SubscribeClickRef action = new SubscribeClickRef(this);
            data.add(new AccountClickableItemData(subscribeNow, true, action));
        }
        if (userAccount.getBillingStatus() == 3) {
            // Unlike Subscribe now, this row brings its own small gap before it, so with status 3
            // a small gap sits between the Profile sub-header and Manage subscription.
            int dimensionPixelSize = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_xxsmall);
            data.add(new SpaceItemData(dimensionPixelSize));
            String manageSubscription = localization.getLocalizedString(R.string.account_manageSubscription);
            ManageSubscriptionRef action2 = new ManageSubscriptionRef(this);
            data.add(new AccountClickableItemData(manageSubscription, true, action2));
        }
        // The account row is always shown, preceded by a small gap. When neither subscription row
        // is present (status 2), that gap directly follows the Profile sub-header.
        int dimensionPixelSize2 = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_xxsmall);
        data.add(new SpaceItemData(dimensionPixelSize2));
        String manageYesAccount = localization.getLocalizedString(R.string.account_manageYESAccount);
        ManageYesAccountRef action3 = new ManageYesAccountRef(this);
        data.add(new AccountClickableItemData(manageYesAccount, true, action3));
        // Change password needs both a billing status other than 2 and the EMAIL login provider.
        // For example, status 3 with EMAIL shows it, while status 3 with any other provider does
        // not.
        if (userAccount.getBillingStatus() != 2 && userAccount.getLoginProvider() == LoginProvider.EMAIL) {
            int dimensionPixelSize3 = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_xxsmall);
            data.add(new SpaceItemData(dimensionPixelSize3));
            String changePassword = localization.getLocalizedString(R.string.account_changePassword);
            ChangePasswordRef action4 = new ChangePasswordRef(this);
            data.add(new AccountClickableItemData(changePassword, true, action4));
        }
        int dimensionPixelSize4 = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_xxsmall);
        data.add(new SpaceItemData(dimensionPixelSize4));
        String myTeams = localization.getLocalizedString(R.string.account_myFavoriteTeams);
        TeamSelectionRef action5 = new TeamSelectionRef(this);
        data.add(new AccountClickableItemData(myTeams, true, action5));
        Configuration configuration = this.appContext.configuration;
        FeatureFlags featureFlags;
        Integer playersFlag;
        // Favorite players appears only when configuration, its versionFeatureFlags and the
        // favorite value are all non-null and the value equals 3. A null anywhere in the chain, or
        // any other number, hides the row without error.
        if (configuration != null && (featureFlags = configuration.versionFeatureFlags) != null
                && (playersFlag = featureFlags.favorite) != null && playersFlag.intValue() == 3) {
            int dimensionPixelSize5 = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_xxsmall);
            data.add(new SpaceItemData(dimensionPixelSize5));
            String myFavoritePlayers = localization.getLocalizedString(R.string.account_myFavoritePlayers);
            PlayerSelectionRef action6 = new PlayerSelectionRef(this);
            data.add(new AccountClickableItemData(myFavoritePlayers, true, action6));
        }
        // The Settings section always holds the notifications row alone, with no gap between its
        // sub-header and that row.
        int dimensionPixelSize6 = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_xxxxxlarge);
        data.add(new SpaceItemData(dimensionPixelSize6));
        String settingsHeaderTitle = localization.getLocalizedString(R.string.account_settings);
        data.add(new AccountSubHeaderItemData(settingsHeaderTitle));
        String notifications = localization.getLocalizedString(R.string.account_notifications);
        ManageNotificationRef action7 = new ManageNotificationRef(this);
        data.add(new AccountClickableItemData(notifications, true, action7));
        int dimensionPixelSize7 = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_xxxxxlarge);
        data.add(new SpaceItemData(dimensionPixelSize7));
        String supportHeaderTitle = localization.getLocalizedString(R.string.account_support);
        data.add(new AccountSubHeaderItemData(supportHeaderTitle));
        // configuration is read again for each link rather than once, so every block does its own
        // null checks on it and on webLinks.
        Configuration config = this.appContext.configuration;
        WebLinks links;
        String termsUrl;
        // Each support link appears only when its URL is non-null and it is not blank. Link items put their spacer after the item, so a hidden link leaves no gap.
        if (config != null && (links = config.webLinks) != null && (termsUrl = links.termsOfServiceURL) != null
                && !StringsKt.isBlank(termsUrl)) {
            String termsOfService = localization.getLocalizedString(R.string.account_terms_of_service);
            // The link's action reads the URL from configuration again when clicked, not the value
            // checked while building. If configuration, webLinks or the URL is null by then, the
            // click does nothing and leaves the guard untouched. The title is also localized again
            // at click time.
            final class TermsOfServiceLink extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    AccountViewModel accountViewModel = AccountViewModel.this;
                    Configuration config = accountViewModel.appContext.configuration;
                    if (config != null) {
                        WebLinks webLinks = config.webLinks;
                        if (webLinks != null) {
                            String url = webLinks.termsOfServiceURL;
                            if (url != null) {
                                RemoteLocalization localization = RemoteLocalization.INSTANCE;
                                AccountViewModel.openWebLink(accountViewModel, localization.getLocalizedString(R.string.account_terms_of_service), url);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

                public TermsOfServiceLink() {
                    super(0);
                }
            }
            // A new action instance is made on each build, and as a local class it keeps a
            // reference to this view model.
            TermsOfServiceLink action8 = new TermsOfServiceLink();
            data.add(new AccountClickableItemData(termsOfService, true, action8));
            int dimensionPixelSize8 = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_xxsmall);
            data.add(new SpaceItemData(dimensionPixelSize8));
        }
        Configuration config2 = this.appContext.configuration;
        WebLinks links2;
        String privacyUrl;
        // Privacy policy and the four link blocks after it repeat the terms pattern with their own
        // URL field and string; each local class reads only its own field at click time.
        if (config2 != null && (links2 = config2.webLinks) != null && (privacyUrl = links2.privacyPolicyURL) != null
                && !StringsKt.isBlank(privacyUrl)) {
            String privacyPolicy = localization.getLocalizedString(R.string.account_privacy_policy);
            final class PrivacyPolicyLink extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    AccountViewModel accountViewModel = AccountViewModel.this;
                    Configuration config = accountViewModel.appContext.configuration;
                    if (config != null) {
                        WebLinks webLinks = config.webLinks;
                        if (webLinks != null) {
                            String url = webLinks.privacyPolicyURL;
                            if (url != null) {
                                RemoteLocalization localization = RemoteLocalization.INSTANCE;
                                AccountViewModel.openWebLink(accountViewModel, localization.getLocalizedString(R.string.account_privacy_policy), url);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

                public PrivacyPolicyLink() {
                    super(0);
                }
            }
            PrivacyPolicyLink action9 = new PrivacyPolicyLink();
            data.add(new AccountClickableItemData(privacyPolicy, true, action9));
            int dimensionPixelSize9 = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_xxsmall);
            data.add(new SpaceItemData(dimensionPixelSize9));
        }
        Configuration config3 = this.appContext.configuration;
        WebLinks links3;
        String faqUrl;
        if (config3 != null && (links3 = config3.webLinks) != null && (faqUrl = links3.faqURL) != null
                && !StringsKt.isBlank(faqUrl)) {
            String helpFaq = localization.getLocalizedString(R.string.account_help_faq);
            final class HelpFaqLink extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    AccountViewModel accountViewModel = AccountViewModel.this;
                    Configuration config = accountViewModel.appContext.configuration;
                    if (config != null) {
                        WebLinks webLinks = config.webLinks;
                        if (webLinks != null) {
                            String url = webLinks.faqURL;
                            if (url != null) {
                                RemoteLocalization localization = RemoteLocalization.INSTANCE;
                                AccountViewModel.openWebLink(accountViewModel, localization.getLocalizedString(R.string.account_help_faq), url);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

                public HelpFaqLink() {
                    super(0);
                }
            }
            HelpFaqLink action10 = new HelpFaqLink();
            data.add(new AccountClickableItemData(helpFaq, true, action10));
            int dimensionPixelSize10 = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_xxsmall);
            data.add(new SpaceItemData(dimensionPixelSize10));
        }
        Configuration config4 = this.appContext.configuration;
        WebLinks links4;
        String pnpTermsUrl;
        // The two pnp rows use pnpTermsAndConditionsURL and pnpFaqURL separately, so either can
        // show without the other.
        if (config4 != null && (links4 = config4.webLinks) != null
                && (pnpTermsUrl = links4.pnpTermsAndConditionsURL) != null && !StringsKt.isBlank(pnpTermsUrl)) {
            String pnpTerms = localization.getLocalizedString(R.string.account_pnp_terms_and_conditions);
            final class PnpTermsLink extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    AccountViewModel accountViewModel = AccountViewModel.this;
                    Configuration config = accountViewModel.appContext.configuration;
                    if (config != null) {
                        WebLinks webLinks = config.webLinks;
                        if (webLinks != null) {
                            String url = webLinks.pnpTermsAndConditionsURL;
                            if (url != null) {
                                RemoteLocalization localization = RemoteLocalization.INSTANCE;
                                AccountViewModel.openWebLink(accountViewModel, localization.getLocalizedString(R.string.account_pnp_terms_and_conditions), url);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

                public PnpTermsLink() {
                    super(0);
                }
            }
            PnpTermsLink action11 = new PnpTermsLink();
            data.add(new AccountClickableItemData(pnpTerms, true, action11));
            int dimensionPixelSize11 = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_xxsmall);
            data.add(new SpaceItemData(dimensionPixelSize11));
        }
        Configuration config5 = this.appContext.configuration;
        WebLinks links5;
        String pnpFaqUrl;
        if (config5 != null && (links5 = config5.webLinks) != null && (pnpFaqUrl = links5.pnpFaqURL) != null
                && !StringsKt.isBlank(pnpFaqUrl)) {
            String pnpFaq = localization.getLocalizedString(R.string.account_pnp_faq);
            final class PnpFaqLink extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    AccountViewModel accountViewModel = AccountViewModel.this;
                    Configuration config = accountViewModel.appContext.configuration;
                    if (config != null) {
                        WebLinks webLinks = config.webLinks;
                        if (webLinks != null) {
                            String url = webLinks.pnpFaqURL;
                            if (url != null) {
                                RemoteLocalization localization = RemoteLocalization.INSTANCE;
                                AccountViewModel.openWebLink(accountViewModel, localization.getLocalizedString(R.string.account_pnp_faq), url);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

                public PnpFaqLink() {
                    super(0);
                }
            }
            PnpFaqLink action12 = new PnpFaqLink();
            data.add(new AccountClickableItemData(pnpFaq, true, action12));
            int dimensionPixelSize12 = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_xxsmall);
            data.add(new SpaceItemData(dimensionPixelSize12));
        }
        Configuration config6 = this.appContext.configuration;
        WebLinks links6;
        String doNotSellUrl;
        if (config6 != null && (links6 = config6.webLinks) != null && (doNotSellUrl = links6.doNotSellURL) != null
                && !StringsKt.isBlank(doNotSellUrl)) {
            String doNotSell = localization.getLocalizedString(R.string.account_do_not_sell);
            final class DoNotSellLink extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    AccountViewModel accountViewModel = AccountViewModel.this;
                    Configuration config = accountViewModel.appContext.configuration;
                    if (config != null) {
                        WebLinks webLinks = config.webLinks;
                        if (webLinks != null) {
                            String url = webLinks.doNotSellURL;
                            if (url != null) {
                                RemoteLocalization localization = RemoteLocalization.INSTANCE;
                                AccountViewModel.openWebLink(accountViewModel, localization.getLocalizedString(R.string.account_do_not_sell), url);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

                public DoNotSellLink() {
                    super(0);
                }
            }
            DoNotSellLink action13 = new DoNotSellLink();
            data.add(new AccountClickableItemData(doNotSell, true, action13));
            int dimensionPixelSize13 = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_xxsmall);
            data.add(new SpaceItemData(dimensionPixelSize13));
        }
        Configuration config7 = this.appContext.configuration;
        WebLinks links7;
        String caNoticeUrl;
        // This is the last optional link. Its trailing small gap is what separates the links from
        // Contact support, so when no link is shown, Contact support follows the Support
        // sub-header directly.
        if (config7 != null && (links7 = config7.webLinks) != null && (caNoticeUrl = links7.caNoticeURL) != null
                && !StringsKt.isBlank(caNoticeUrl)) {
            String caNotice = localization.getLocalizedString(R.string.account_ca_notice);
            final class CaNoticeLink extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    AccountViewModel accountViewModel = AccountViewModel.this;
                    Configuration config = accountViewModel.appContext.configuration;
                    if (config != null) {
                        WebLinks webLinks = config.webLinks;
                        if (webLinks != null) {
                            String url = webLinks.caNoticeURL;
                            if (url != null) {
                                RemoteLocalization localization = RemoteLocalization.INSTANCE;
                                AccountViewModel.openWebLink(accountViewModel, localization.getLocalizedString(R.string.account_ca_notice), url);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

                public CaNoticeLink() {
                    super(0);
                }
            }
            CaNoticeLink action14 = new CaNoticeLink();
            data.add(new AccountClickableItemData(caNotice, true, action14));
            int dimensionPixelSize14 = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_xxsmall);
            data.add(new SpaceItemData(dimensionPixelSize14));
        }
        String contactSupport = localization.getLocalizedString(R.string.account_contactSupport);
        ContactSupportRef action15 = new ContactSupportRef(this);
        data.add(new AccountClickableItemData(contactSupport, true, action15));
        int dimensionPixelSize15 = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_xxxxxlarge);
        data.add(new SpaceItemData(dimensionPixelSize15));
        String signOut = localization.getLocalizedString(R.string.tvProviderLogout_logout);
        SignOutRef action16 = new SignOutRef(this);
        // Sign out is the only row built with false as the second argument; every other clickable
        // row passes true.
        data.add(new AccountClickableItemData(signOut, false, action16));
        // vertical_content_margin, not the section gap, frames the version row above and below.
        int dimensionPixelSize16 = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_content_margin);
        data.add(new SpaceItemData(dimensionPixelSize16));
        // The version text is the localized label, a space, versionName, a dot, then
        // PackageInfoCompat.getLongVersionCode(packageInfo). For versionName "5.2" it reads as label, space, "5.2." and that
        // value.
        StringBuilder append = new StringBuilder().append(localization.getLocalizedString(R.string.account_appVersion)).append(' ');
        Context context = this.appContext;
        // The value starts as "0", so a failed package lookup still yields a version row reading
        // as the label, a space and "0".
        String str = "0";
        try {
            // Looks up this app's own package with no extra flags. getLongVersionCode gives the
            // full long version code on every API level, and it is appended after a dot.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            str = packageInfo.versionName + "." + PackageInfoCompat.getLongVersionCode(packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is only printed; the row is still added with the fallback text.
            e.printStackTrace();
        }
        String appVersion = append.append(str).toString();
        data.add(new VersionItemData(appVersion));
        int dimensionPixelSize17 = this.appContext.getResources().getDimensionPixelSize(R.dimen.vertical_content_margin);
        data.add(new SpaceItemData(dimensionPixelSize17));
        // MutableLiveData.setValue must run on the main thread, so buildMenu, including the
        // constructor's call, has to be invoked there. The new list replaces the previous one
        // entirely.
        this._accountItems.setValue(data);
    }

    /**
     * Static helper used by the six link actions, with the view model passed in explicitly. Under
     * the shared guard, it fires openWebLinkEvent once with the title and URL.
     */
    public static final void openWebLink(AccountViewModel accountViewModel, String title, String url) {
        if (!accountViewModel.getOnClickGuard()) {
            accountViewModel.setOnClickGuard(true);
            // The order, title then URL, is the only thing that tells the two strings apart in the
            // event value.
            accountViewModel._openWebLinkEvent.setValue(CollectionsKt.listOf(new String[]{title, url}));
        }
    }

    /**
     * Reads through the onClickGuard delegate, passing this view model and the property metadata
     * from delegatedProperties; setOnClickGuard writes through the same pair.
     */
    public final boolean getOnClickGuard() {
        return this.onClickGuard.getValue(this, delegatedProperties[0]);
    }

    // Stores the given value, so callers can raise or lower the guard.
    public final void setOnClickGuard(boolean value) {
        this.onClickGuard.setValue(this, delegatedProperties[0], value);
    }
}
