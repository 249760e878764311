/*
 * Builds everything the plan-choice screen shows, once, inside its constructor: a title, step
 * texts picked by the entry path saved in shared preferences, and two plan cards. The cards'
 * prices, promo flags and offer texts come from cached store plan details, with remote
 * configuration pricing as the fallback. Each card holds a selection action that writes to
 * planSelection or subscriptionUnavailable. The not-interested and restore links write to
 * notInterestedTrigger or launch a restore coroutine. The steps run in a fixed order, because the
 * display prices and texts depend on the promo flags and on prices parsed earlier.
 */
package app.subscription2;

import app.account.SharedPrefsProvider;
import app.account.LocalizationPrefsProvider;
import kotlin.LazyKt;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.MutableLiveData;

import app.account.PlanInterval;
import app.account.RemoteLocalization;
import app.api.ApiClient;
import app.base.SingleLiveEvent;
import app.billing.GoogleBillingViewModel;
import app.subscription.ClickableSpanAction;
import app.subscription.ValueHolder;
import app.ui.ClickableItemState;
import app.ui.LoadingState2;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.subscription.ChooseSubscriptionEntryPath;
import com.solmenia.networking.model.subscription.SubscriptionDetails;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.DtcCreateProfile;
import com.solmenia.networking.model.yestv.Phone;
import com.solmenia.networking.model.yestv.PromoPricing;
import com.solmenia.networking.model.yestv.SubscriptionScreens;
import com.solmenia.networking.model.yestv.Tablet;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.math.MathKt;

public final class SubscriptionViewModel extends GoogleBillingViewModel implements ClickableItemState {
    /**
     * Derived only from the saved entry path. Nothing changes it after construction.
     */
    public final boolean loginRequired;
    public final SpannedString title;
    public final String description;
    public final String stepProgress;
    public final LoadingState2 loading2 = new LoadingState2(true);

    public final SubscriptionPlanItem monthlyPlan;
    public final SubscriptionPlanItem annualPlan;

    public final String annualOfferText;
    public final String monthlyOfferText;
    public final String monthlyDiscountText;

    /**
     * Price shown on each card: the promo price when that plan has a promo, otherwise the regular
     * price. Store details take precedence over configuration values, and the result can be null
     * when both are missing.
     */
    public final Double monthlyDisplayPrice;
    public final Double annualDisplayPrice;
    public final Double monthlyPlanPrice;
    public final Double annualPlanPrice;
    public final Double monthlyFullPrice;
    /**
     * Holds the configuration's annualRegular value. The annual card's promo heading falls back to
     * it when no store annual price is cached.
     */
    public final Double monthlyPromoPrice;
    public final boolean hasMonthlyPromo;
    public final boolean hasAnnualPromo;


    public final SingleLiveEvent<Void> notInterestedTrigger = new SingleLiveEvent<>();
    /**
     * Same object as notInterestedTrigger, so observers of this field see the values posted
     * through the trigger.
     */
    public final SingleLiveEvent<Void> notInterestedEvents = notInterestedTrigger;

    public final MutableLiveData<ValueHolder<PlanInterval>> planSelection = new MutableLiveData<>();
    /**
     * Alias of planSelection. The plan actions write the chosen interval wrapped in a ValueHolder.
     */
    public final MutableLiveData<ValueHolder<PlanInterval>> planSelectionEvents = planSelection;

    public final SingleLiveEvent<Void> subscriptionUnavailable = new SingleLiveEvent<>();
    /**
     * Alias of subscriptionUnavailable, fired when a chosen plan has no store id.
     */
    public final SingleLiveEvent<Void> subscriptionUnavailableEvents = subscriptionUnavailable;

    @Override
    public final boolean getLoginRequired() {
        return loginRequired;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final CharSequence getStepProgress() {
        return stepProgress;
    }

    @Override
    public final CharSequence getTitle() {
        return title;
    }

    @Override
    public final void hideLoading() {
        loading2.hide();
    }

    public SubscriptionViewModel(Application application) {
        super(application);
        Lazy sharedPrefLazy = LazyKt.lazy(new SharedPrefsProvider(appContext));
        LazyKt.lazy(new LocalizationPrefsProvider(appContext));
        SharedPreferences sharedPref = (SharedPreferences) sharedPrefLazy.getValue();
        String path = sharedPref.getString("CHOOSE_SUBSCRIPTION_PATH_KEY", null);

        // True only for the two social-login and the two email-login entry paths. CREATE_PROFILE,
        // any other path, and a missing key (null) all give false.
        loginRequired = !Objects.equals(path, ChooseSubscriptionEntryPath.CREATE_PROFILE.getPath())
                && ((Objects.equals(path, ChooseSubscriptionEntryPath.WATCH_SCREEN_SOCIAL_LOGIN.getPath()) || Objects.equals(path, ChooseSubscriptionEntryPath.ACCOUNT_SCREEN_SOCIAL_LOGIN.getPath()))
                || (Objects.equals(path, ChooseSubscriptionEntryPath.WATCH_SCREEN_EMAIL_LOGIN.getPath()) || Objects.equals(path, ChooseSubscriptionEntryPath.ACCOUNT_SCREEN_EMAIL_LOGIN.getPath())));

        // The title is two localized parts, with the second part placed on its own line.
        title = ClickableItemState.StyledTextBuilder.INSTANCE.build(appContext,
                RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_title1a),
                new StringBuilder().append('\n').append(RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_title1b)).toString()
        );

        // Stays empty for the email-login paths and for unknown paths. Only the create-profile and
        // social-login paths look up a step text.
        String description1 = "";
        if (Objects.equals(path, ChooseSubscriptionEntryPath.CREATE_PROFILE.getPath())) {
            Context context = appContext;
            // The is_tablet resource boolean picks the tablet or phone copy. Any null link in the
            // configuration chain leaves the description as "".
            if ((context.getResources().getBoolean(com.bitmovin.player.R.bool.is_tablet))) {
                Tablet tablet;
                DtcCreateProfile dtcCreateProfile;
                Configuration configuration = appContext.configuration;
                description1 = (configuration == null || (dtcCreateProfile = configuration.dtcCreateProfile) == null || (tablet = dtcCreateProfile.tablet) == null) ? null : tablet.stepTwoOfThree;
                if (description1 == null) description1 = "";
            } else {
                Phone phone;
                DtcCreateProfile dtcCreateProfile;
                Configuration configuration = appContext.configuration;
                description1 = (configuration == null || (dtcCreateProfile = configuration.dtcCreateProfile) == null || (phone = dtcCreateProfile.phone) == null) ? null : phone.stepTwoOfThree;
                if (description1 == null) description1 = "";
            }
        }
        else if ((Objects.equals(path, ChooseSubscriptionEntryPath.WATCH_SCREEN_SOCIAL_LOGIN.getPath())) || (Objects.equals(path, ChooseSubscriptionEntryPath.ACCOUNT_SCREEN_SOCIAL_LOGIN.getPath()))) {
            Context context = appContext;
            if ((context.getResources().getBoolean(com.bitmovin.player.R.bool.is_tablet))) {
                Tablet tablet;
                DtcCreateProfile dtcCreateProfile;
                Configuration configuration = appContext.configuration;
                description1 = (configuration == null || (dtcCreateProfile = configuration.dtcCreateProfile) == null || (tablet = dtcCreateProfile.tablet) == null) ? null : tablet.stepTwoOfTwo;
                if (description1 == null) description1 = "";
            } else {
                Phone phone;
                DtcCreateProfile dtcCreateProfile;
                Configuration configuration = appContext.configuration;
                description1 = (configuration == null  || (dtcCreateProfile = configuration.dtcCreateProfile) == null || (phone = dtcCreateProfile.phone) == null) ? null : phone.stepTwoOfTwo;
                if (description1 == null) description1 = "";
            }
        }

        description = description1;

        // Mirrors the description branches. Email-login paths get no step progress.
        String stepProgress1 = "";
        if (Objects.equals(path, ChooseSubscriptionEntryPath.CREATE_PROFILE.getPath())) {
            stepProgress1 = RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_step2of3);
        } else if ((Objects.equals(path, ChooseSubscriptionEntryPath.WATCH_SCREEN_SOCIAL_LOGIN.getPath())) || (Objects.equals(path, ChooseSubscriptionEntryPath.ACCOUNT_SCREEN_SOCIAL_LOGIN.getPath()))) {
            stepProgress1 = RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_step2of2);
        }
        stepProgress = stepProgress1;

        Lazy sharedPrefLazy1 = LazyKt.lazy(new SharedPrefsProvider(appContext));
        LazyKt.lazy(new LocalizationPrefsProvider(appContext));
        SharedPreferences sharedPref1 = (SharedPreferences) sharedPrefLazy1.getValue();
        // Cached JSON for the monthly store plan. When the key is absent, the details stay null
        // and every monthly value below falls back to configuration.
        String monthlyString = sharedPref1.getString("MONTHLY_PLAN_DETAILS", null);
        SubscriptionDetails subscriptionDetailsMonthly = null;
        if (monthlyString != null) {
            ApiClient apiClient = ApiClient.INSTANCE;
            subscriptionDetailsMonthly = PlanDetailsJson.read(monthlyString);
        }

        Lazy sharedPrefLazy2 = LazyKt.lazy(new SharedPrefsProvider(appContext));
        LazyKt.lazy(new LocalizationPrefsProvider(appContext));
        SharedPreferences sharedPref2 = (SharedPreferences) sharedPrefLazy2.getValue();
        // Cached JSON for the yearly store plan. A missing key sends the annual values to
        // configuration in the same way.
        String yearlyString = sharedPref2.getString("YEARLY_PLAN_DETAILS", null);
        SubscriptionDetails subscriptionDetailsAnnual = null;
        if (yearlyString != null) {
            ApiClient apiClient = ApiClient.INSTANCE;
            subscriptionDetailsAnnual = PlanDetailsJson.read(yearlyString);
        }

        // With cached details, a promo means a non-empty offerId, and the configuration flag is
        // ignored. For example, offerId "" gives false even if promoPricing.monthly is true. The
        // configuration flag applies only when no details are cached.
        if (subscriptionDetailsMonthly != null) {
            String monthlyPlanId = subscriptionDetailsMonthly.offerId;
            boolean isMonthlyPlanIdNullOrEmpty = monthlyPlanId == null || monthlyPlanId.length() == 0;
            hasMonthlyPromo = !isMonthlyPlanIdNullOrEmpty;
        } else {
            Configuration configuration = appContext.configuration;
            SubscriptionScreens subscriptionScreens;
            PromoPricing promoPricing;
            if (configuration == null || (subscriptionScreens = configuration.subscriptionScreens)== null || (promoPricing = subscriptionScreens.promoPricing) == null) {
                hasMonthlyPromo = false;
            } else {
                boolean hasPromoCopy = promoPricing.monthly;
                hasMonthlyPromo = hasPromoCopy;
            }
        }

        // Same rule for the annual plan, using offerId first and promoPricing.annually only when
        // no annual details exist.
        if (subscriptionDetailsAnnual != null) {
            String yearlyPlanId = subscriptionDetailsAnnual.offerId;
            boolean isYearlyPlanIdNullOrEmpty = yearlyPlanId == null || yearlyPlanId.length() == 0;
            hasAnnualPromo = !isYearlyPlanIdNullOrEmpty;
        } else {
            Configuration configuration = appContext.configuration;
            SubscriptionScreens subscriptionScreens;
            PromoPricing promoPricing;
            if (configuration == null || (subscriptionScreens = configuration.subscriptionScreens) == null || (promoPricing = subscriptionScreens.promoPricing) == null) {
                hasAnnualPromo = false;
            } else {
                boolean hasYearlyPromoCopy = promoPricing.annually;
                hasAnnualPromo = hasYearlyPromoCopy;
            }
        }

        // Reads the four configuration fallback prices. Each one is null if configuration,
        // subscriptionScreens or promoPricing is missing.
        Configuration configuration2 = appContext.configuration;
        SubscriptionScreens subscriptionScreens;
        PromoPricing promoPricing;
        Double regularAnnualPrice = (configuration2 == null || (subscriptionScreens = configuration2.subscriptionScreens) == null || (promoPricing = subscriptionScreens.promoPricing) == null) ? null : promoPricing.annualRegular;
        monthlyPromoPrice = regularAnnualPrice;

        Configuration configuration3 = appContext.configuration;
        PromoPricing promoPricing2;
        SubscriptionScreens subscriptionScreens2;
        Double yearlyPromoPrice = (configuration3 == null || (subscriptionScreens2 = configuration3.subscriptionScreens) == null || (promoPricing2 = subscriptionScreens2.promoPricing) == null) ? null : promoPricing2.annualPromo;
        Double yearlyPromoPrice2 = yearlyPromoPrice;

        Configuration configuration4 = appContext.configuration;
        PromoPricing promoPricing3;
        SubscriptionScreens subscriptionScreens3;
        Double regularMonthlyPrice = (configuration4 == null || (subscriptionScreens3 = configuration4.subscriptionScreens) == null || (promoPricing3 = subscriptionScreens3.promoPricing) == null) ? null : promoPricing3.monthlyRegular;
        // Configuration monthlyRegular, the fallback for the monthly regular price.
        monthlyFullPrice = regularMonthlyPrice;

        Configuration configuration5 = appContext.configuration;
        PromoPricing promoPricing4;
        SubscriptionScreens subscriptionScreens4;
        Double monthlyPromoPrice1 = (configuration5 == null || (subscriptionScreens4 = configuration5.subscriptionScreens) == null || (promoPricing4 = subscriptionScreens4.promoPricing) == null) ? null : promoPricing4.monthlyPromo;
        Double monthlyPromoPrice2 = monthlyPromoPrice1;

        Double monthlyPlanPrice1;
        // Store prices come in micros, so the code divides by 1,000,000. For example, 9990000
        // becomes 9.99. A missing amount stays null rather than 0.
        if (subscriptionDetailsMonthly == null || subscriptionDetailsMonthly.priceAmountMicros == null) {
            monthlyPlanPrice1 = null;
        } else {
            Long priceAmountMicrosMonth = subscriptionDetailsMonthly.priceAmountMicros;
            monthlyPlanPrice1 = (double) priceAmountMicrosMonth.longValue() / 1000000;
        }
        monthlyPlanPrice = monthlyPlanPrice1;

        Double annualPlanPrice1;
        Long annualPriceMicros;
        if (subscriptionDetailsAnnual == null || (annualPriceMicros = subscriptionDetailsAnnual.priceAmountMicros) == null) {
            annualPlanPrice1 = null;
        } else {
            long priceAmountMicrosMonth = annualPriceMicros.longValue();
            annualPlanPrice1 = Double.valueOf((double) priceAmountMicrosMonth / 1000000);
        }
        annualPlanPrice = annualPlanPrice1;

        // Offer (promo) prices from the store details. They are converted the same way and kept
        // only as locals for the display and discount values.
        Double annualPlanPromoPrice;
        Long annualPromoMicros;
        if (subscriptionDetailsAnnual == null || (annualPromoMicros = subscriptionDetailsAnnual.offerPriceAmountMicros) == null) {
            annualPlanPromoPrice = null;
        } else {
            long priceAmountMicrosMonth = annualPromoMicros.longValue();
            annualPlanPromoPrice = Double.valueOf((double) priceAmountMicrosMonth / 1000000);
        }
        Double monthlyPlanPromoPrice;
        Long monthlyPromoMicros;
        if (subscriptionDetailsMonthly == null || (monthlyPromoMicros = subscriptionDetailsMonthly.offerPriceAmountMicros) == null) {
            monthlyPlanPromoPrice = null;
        } else {
            long priceAmountMicrosMonth = monthlyPromoMicros.longValue();
            monthlyPlanPromoPrice = Double.valueOf((double) priceAmountMicrosMonth / 1000000);
        }

        // Promo plans show the store offer price, or the configuration promo price if that is
        // missing. Other plans show the store price, or the configuration regular price. For
        // example, with hasAnnualPromo false, a null store annual price and annualRegular 119.99,
        // the annual card shows 119.99.
        annualDisplayPrice = hasAnnualPromo ? (annualPlanPromoPrice == null ? yearlyPromoPrice2 : annualPlanPromoPrice) : (annualPlanPrice == null ? regularAnnualPrice : annualPlanPrice);
        monthlyDisplayPrice = hasMonthlyPromo ? (monthlyPlanPromoPrice == null ? monthlyPromoPrice2 : monthlyPlanPromoPrice) : (monthlyPlanPrice == null ? regularMonthlyPrice : monthlyPlanPrice);

        // With a promo, the offer end date from configuration (or "" if missing) is formatted into
        // the offer text, followed by the renewal note. Otherwise the text shows the monthly
        // equivalent: 119.99 / 12 = 9.999 rounds to 10, and a missing price gives 0.
        if (hasAnnualPromo) {
            Configuration configuration6 = appContext.configuration;
            SubscriptionScreens subscriptionScreens5;
            PromoPricing promoPricing5;
            String offerEndDate;
            if (configuration6 == null || (subscriptionScreens5 = configuration6.subscriptionScreens) == null || (promoPricing5 = subscriptionScreens5.promoPricing) == null || (offerEndDate = promoPricing5.yearlyOfferEndDate) == null) {
                offerEndDate = "";
            }
            annualOfferText = String.format(RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_offer_ends), offerEndDate) + " "
                    + RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_promo_ends_on_renewal);
        } else {
            Double annualPrice = annualPlanPrice == null ? regularAnnualPrice : annualPlanPrice;
            int monthlyEquivalent = annualPrice != null ? MathKt.roundToInt(annualPrice.doubleValue() / 12) : 0;
            annualOfferText = String.format(RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_annual_trial_price), String.valueOf(monthlyEquivalent));
        }

        // The monthly promo text joins two dates: when the offer ends and when the promo price
        // ends. Each date defaults to "" on its own.
        if (hasMonthlyPromo) {
            Configuration configuration7 = appContext.configuration;
            SubscriptionScreens subscriptionScreens6;
            PromoPricing promoPricing6;
            String offerEndDate;
            if (configuration7 == null || (subscriptionScreens6 = configuration7.subscriptionScreens) == null || (promoPricing6 = subscriptionScreens6.promoPricing) == null || (offerEndDate = promoPricing6.monthlyOfferEndDate) == null) {
                offerEndDate = "";
            }
            SubscriptionScreens subscriptionScreens7;
            PromoPricing promoPricing7;
            String promoEndDate;
            if (configuration7 == null || (subscriptionScreens7 = configuration7.subscriptionScreens) == null || (promoPricing7 = subscriptionScreens7.promoPricing) == null || (promoEndDate = promoPricing7.monthlyPromoPriceEndDate) == null) {
                promoEndDate = "";
            }
            monthlyOfferText = String.format(RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_offer_ends), offerEndDate) + " "
                    + String.format(RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_promo_ends), promoEndDate);
        } else {
            monthlyOfferText = RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_monthly_trial);
        }

        // Only a monthly promo gets a discount text. Store regular minus store offer is used when
        // both are known; otherwise configuration monthlyRegular minus monthlyPromo is used, with
        // missing values taken as 0. For example, 14.99 − 9.99 rounds to 5.
        monthlyDiscountText = hasMonthlyPromo ? (monthlyPlanPrice == null || monthlyPlanPromoPrice == null ? String.format(RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_off_price), String.valueOf(MathKt.roundToInt((regularMonthlyPrice != null ? regularMonthlyPrice : 0.0) - (monthlyPromoPrice2 != null ? monthlyPromoPrice2 : 0.0))))
                : String.format(RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_off_price), String.valueOf(MathKt.roundToInt(monthlyPlanPrice - monthlyPlanPromoPrice)))) : "";

        // Badge text for the annual card: the amount off when the plan has a promo, and otherwise
        // the percent saved compared with twelve monthly payments.
        String annualDisplayPrice2 = "";
        if (hasAnnualPromo) {
            if (annualPlanPrice != null && annualPlanPromoPrice != null) {
                annualDisplayPrice2 = String.format(RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_off_price), String.valueOf(MathKt.roundToInt(annualPlanPrice - annualPlanPromoPrice)));
            } else {
                annualDisplayPrice2 = String.format(RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_off_price), String.valueOf(MathKt.roundToInt((regularAnnualPrice != null ? regularAnnualPrice : 0.0) - (yearlyPromoPrice2 != null ? yearlyPromoPrice2 : 0.0))));
            }
        } else {
            // Example: monthly 9.99 gives 119.88 per year; with an annual price of 99.99, (119.88
            // − 99.99) / 119.88 × 100 = 16.6, which rounds to 17. If both fallbacks are missing,
            // 0/0 gives NaN, roundToInt throws, and the catch leaves the text empty.
            try {
                if (monthlyPlanPrice == null || annualPlanPrice == null) {
                    // The fallback uses configuration monthlyRegular and annualRegular whenever
                    // either store price is missing, even if the other one is cached.
                    double temp = (monthlyFullPrice != null ? monthlyFullPrice : 0.0) * 12;
                    annualDisplayPrice2 = String.format(RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_saving_price),
                            String.valueOf(MathKt.roundToInt((temp - (regularAnnualPrice != null ? regularAnnualPrice : 0.0)) / temp * 100)));
                } else {
                    double temp = monthlyPlanPrice * 12;
                    annualDisplayPrice2 = String.format(RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_saving_price),
                            String.valueOf(MathKt.roundToInt((temp - annualPlanPrice) / temp * 100)));
                }
            } catch (Exception e) {
                // the saving text stays empty when it cannot be computed
            }
        }


        // With a promo, the heading shows "$" plus the store annual regular price, falling back to
        // the configuration annualRegular held in monthlyPromoPrice. Without a promo, it shows the
        // localized annual label.
        String string = hasAnnualPromo ? new StringBuilder().append('$').append(annualPlanPrice == null ? monthlyPromoPrice : annualPlanPrice).toString() : RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_annual);
        // The annual card passes true as its third argument, whereas the monthly card passes its
        // promo flag there. The yearly price text formats annualDisplayPrice through
        // String.valueOf, so 99.99 appears as "99.99".
        annualPlan = new SubscriptionPlanItem(appContext, PlanInterval.ANNUAL, true, hasAnnualPromo, string, String.format(RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_yearly_price), String.valueOf(annualDisplayPrice)), annualOfferText, annualDisplayPrice2, new AnnualPlanSelectedAction(this));

        // With a promo, the heading shows "$" plus the store monthly regular price, falling back
        // to configuration monthlyRegular. Without a promo, it shows the localized monthly label.
        String string2 = hasMonthlyPromo ? new StringBuilder().append('$').append(monthlyPlanPrice == null ? monthlyFullPrice : monthlyPlanPrice).toString() : RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_monthly);
        boolean z3 = hasMonthlyPromo;
        boolean z4 = hasMonthlyPromo;
        monthlyPlan = new SubscriptionPlanItem(appContext, PlanInterval.MONTHLY, z3, z4, string2, String.format(RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_monthly_price), String.valueOf(monthlyDisplayPrice)), monthlyOfferText, monthlyDiscountText, new MonthlyPlanSelectedAction(this));

    }

    /**
     * Appends the localized restore text to an empty builder, so previousLength is 0 and both
     * spans cover the whole text. A tap invokes RestorePurchaseAction, and the color span styles
     * the text as a link. The result is returned as an immutable SpannedString.
     */
    public final SpannedString buildRestoreText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Object[] spans = {
                new ClickableSpanAction(new RestorePurchaseAction(this), true),
                new ForegroundColorSpan(appContext.getColor(R.color.subscription_link_color))
        };
        int previousLength = builder.length();
        builder.append(RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_restore));
        for (Object span : spans) {
            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the start of the range join the
            // span, while text appended at the end does not.
            builder.setSpan(span, previousLength, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return new SpannedString(builder);
    }

    /**
     * Same construction as buildRestoreText, but the clickable span invokes NotInterestedAction,
     * which posts on notInterestedTrigger.
     */
    public final SpannedString buildNotInterestedText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Object[] spans = {
                new ClickableSpanAction(new NotInterestedAction(this), true),
                new ForegroundColorSpan(appContext.getColor(R.color.subscription_link_color))
        };
        int previousLength = builder.length();
        builder.append(RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_not_interested));
        for (Object span : spans) {
            builder.setSpan(span, previousLength, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return new SpannedString(builder);
    }
}
