/*
 * Backs the manage subscription screen. The constructor reads the latest subscription, the active
 * subscription list and the app configuration once, and stores the results in final display
 * fields: payment logo, price, renewal and start dates, plan items, payment note and title. Text
 * that reacts to taps is built as spanned strings whose clickable spans call bound function
 * objects. Those functions call back into openUrl or planSelectedEvent, so taps surface as
 * LiveData updates. Header, footer and refresh are delegated to the LoadingState2 in state.
 */
package subscriptionManagement;

import app.account.BillingFrequency;
import app.account.PaymentMethod;
import app.account.PlanInterval;
import app.account.RemoteLocalization;
import app.account.UserAccount;

import app.base.SingleLiveEvent;

import app.billing.GoogleBillingViewModel;

import app.ui.LoadingState2;
import app.ui.ClickableItemState;

import app.subscription.ClickableSpanAction;
import app.subscription.ValueHolder;

import app.subscription2.SubscriptionPlanItem;

import android.app.Application;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import androidx.lifecycle.MutableLiveData;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.evergent.AccountServiceMessageSubscription;
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsResponseMessage;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.Method;
import com.solmenia.networking.model.yestv.PaymentPlansURL;
import com.solmenia.networking.model.yestv.SubscriptionPaymentMethod;
import com.solmenia.networking.model.yestv.WebLinks;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionViewModel extends GoogleBillingViewModel implements ClickableItemState {
    /**
     * Supplies the header text, the footer text and the refresh behaviour that the
     * ClickableItemState overrides return.
     */
    public final LoadingState2 state = new LoadingState2(true);

    /**
     * Receives URLs from openUrl; taps on the contact and payment plans links end up here.
     */
    public final SingleLiveEvent<String> openUrlEvent = new SingleLiveEvent<>();

    /**
     * Same object as openUrlEvent under a second, raw-typed name, so observing either one sees the
     * same values.
     */
    public final SingleLiveEvent urlToOpen = openUrlEvent;

    /**
     * Carries the latest subscription's app service id, or an empty string, whenever either plan
     * item is selected.
     */
    public final MutableLiveData<ValueHolder<String>> planSelectedEvent = new MutableLiveData<>();

    public final SingleLiveEvent messageEvent = new SingleLiveEvent<>();

    /**
     * Logo of the configured payment method whose id equals the latest subscription's payment
     * method, or null when nothing matches.
     */
    public final String paymentMethodLogo;

    /**
     * A '$' prefix, the charged price and a localized yearly or monthly suffix; empty for any
     * other subscription type.
     */
    public final MutableLiveData<String> priceText;

    /**
     * Localized renews-on label and the validity end date, or null when there is no subscription
     * or no validity date.
     */
    public final String renewsOnText;

    /**
     * Localized subscribed-on label and the earliest start date among active subscriptions, or
     * null.
     */
    public final String subscribedOnText;

    public final SubscriptionPlanItem annualPlan;

    public final SubscriptionPlanItem monthlyPlan;

    /**
     * Either the clickable manage plans text or a plain localized store instruction, chosen by the
     * latest payment method.
     */
    public final CharSequence paymentNote;

    /**
     * Set to true in the constructor and returned unchanged by isManageable.
     */
    public final boolean manageable;

    public final SpannedString title;

    public SubscriptionViewModel(Application application) {
        super(application);
        // appContext is read here and in buildManagePlansText during construction, so the
        // superclass constructor must already have set it.
        Configuration configuration = this.appContext.configuration;
        String paymentMethod = null;
        String logo;
        if (configuration != null) {
            SubscriptionPaymentMethod subscriptionPaymentMethod = configuration.subscriptionPaymentMethod;
            if (subscriptionPaymentMethod != null) {
                Iterable methods = subscriptionPaymentMethod.methods;
                if (methods != null) {
                    Iterator iterator = methods.iterator();
                    Object next;
                    String methodId;
                    AccountServiceMessageSubscription latestSubscription;
                    // first method whose id matches the payment method of the latest subscription
                    do {
                        // When the methods run out, next becomes null, so having no match gives a
                        // null logo.
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                        Method method = (Method) next;
                        methodId = method != null ? method.id : null;
                        // The latest subscription is read again on every iteration. A null method
                        // entry matches only when the subscription or its payment method is also
                        // null, and it then yields a null logo.
                        latestSubscription = UserAccount.INSTANCE.getLatestSubscription();
                    } while (!Intrinsics.areEqual(methodId, latestSubscription != null ? latestSubscription.paymentMethod : null));
                    Method method = (Method) next;
                    if (method != null) {
                        logo = method.logo;
                    } else {
                        logo = null;
                    }
                } else {
                    logo = null;
                }
            } else {
                logo = null;
            }
        } else {
            logo = null;
        }
        paymentMethodLogo = logo;
        UserAccount userAccount = UserAccount.INSTANCE;
        AccountServiceMessageSubscription subscription = userAccount.getLatestSubscription();
        String subscriptionType;
        if (subscription != null) {
            subscriptionType = subscription.subscriptionType;
        } else {
            subscriptionType = null;
        }
        AccountServiceMessageSubscription yearlySubscription;
        AccountServiceMessageSubscription monthlySubscription;
        // Yearly and annually values both choose the yearly suffix. Example: a MONTHLY type with
        // priceCharged 4.99 gives "$4.99" followed by the localized monthly string. An unknown or
        // missing type gives an empty string.
        priceText = (Intrinsics.areEqual(subscriptionType, BillingFrequency.YEARLY.getValue()) ? true : Intrinsics.areEqual(subscriptionType, BillingFrequency.ANNUALLY.getValue()))
                ? new MutableLiveData<>(new StringBuilder().append('$').append((yearlySubscription = userAccount.getLatestSubscription()) != null ? yearlySubscription.priceCharged : null)
                .append(RemoteLocalization.INSTANCE.getLocalizedString(R.string.manageSubscriptions_yearly)).toString())
                : Intrinsics.areEqual(subscriptionType, BillingFrequency.MONTHLY.getValue())
                ? new MutableLiveData<>(new StringBuilder().append('$').append((monthlySubscription = userAccount.getLatestSubscription()) != null ? monthlySubscription.priceCharged : null)
                .append(RemoteLocalization.INSTANCE.getLocalizedString(R.string.manageSubscriptions_monthly)).toString())
                : new MutableLiveData<>("");
        AccountServiceMessageSubscription renewingSubscription = userAccount.getLatestSubscription();
        Number renewalDate;
        String renewsOn;
        // validityTill is treated as epoch milliseconds. It is formatted in the default locale and
        // time zone as full month name, two-digit day and four-digit year, and joined to the label
        // by one space.
        if (renewingSubscription != null && (renewalDate = renewingSubscription.validityTill) != null) {
            long longValue = renewalDate.longValue();
            String label = RemoteLocalization.INSTANCE.getLocalizedString(R.string.manageSubscriptions_renewsOn);
            DateFormat format = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(longValue);
            String date = format.format(calendar.getTime());
            renewsOn = label + " " + date;
        } else {
            renewsOn = null;
        }
        renewsOnText = renewsOn;
        // Unlike the other fields, this one scans the whole active subscription list instead of
        // using only the latest subscription.
        GetActiveSubscriptionsResponseMessage activeSubscriptions = UserAccount.activeSubscriptions;
        AccountServiceMessageSubscription firstSubscription;
        if (activeSubscriptions != null) {
            Iterable subscriptions = activeSubscriptions.accountServiceMessage;
            if (subscriptions != null) {
                // subscription with the earliest start date
                Iterator iterator = subscriptions.iterator();
                // An empty list, a null list or a null response gives no subscribedOn text.
                Object earliest = iterator.hasNext() ? iterator.next() : null;
                if (earliest != null && iterator.hasNext()) {
                    // Entries with no start date are skipped when another entry has one. A lone
                    // entry with no start date falls through to null text at 376.
                    Long startDate = ((AccountServiceMessageSubscription) earliest).startDate;
                    long earliestValue = startDate != null ? startDate : Long.MAX_VALUE;
                    do {
                        Object next = iterator.next();
                        Long nextStartDate = ((AccountServiceMessageSubscription) next).startDate;
                        // Example with start dates null, 500, 300: the first entry starts with no
                        // date and MAX_VALUE; 500 replaces it because no date was held; 300
                        // replaces 500 because it is smaller. Equal dates keep the earlier entry
                        // because the comparison is strict.
                        if (nextStartDate != null && (startDate == null || earliestValue > nextStartDate)) {
                            earliest = next;
                            earliestValue = nextStartDate;
                            startDate = nextStartDate;
                        }
                    } while (iterator.hasNext());
                }
                firstSubscription = (AccountServiceMessageSubscription) earliest;
            } else {
                firstSubscription = null;
            }
        } else {
            firstSubscription = null;
        }
        Number startDate;
        String subscribedOn;
        // Uses the same label-plus-date format as the renewal text, with the chosen entry's start
        // date.
        if (firstSubscription != null && (startDate = firstSubscription.startDate) != null) {
            long longValue = startDate.longValue();
            String label = RemoteLocalization.INSTANCE.getLocalizedString(R.string.manageSubscriptions_subscribedOn);
            DateFormat format = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(longValue);
            String date = format.format(calendar.getTime());
            subscribedOn = label + " " + date;
        } else {
            subscribedOn = null;
        }
        subscribedOnText = subscribedOn;
        UserAccount account = UserAccount.INSTANCE;
        AccountServiceMessageSubscription currentSubscription = account.getLatestSubscription();
        String currentType;
        if (currentSubscription != null) {
            currentType = currentSubscription.subscriptionType;
        } else {
            currentType = null;
        }
        if (Intrinsics.areEqual(currentType, BillingFrequency.YEARLY.getValue()) ? false : !Intrinsics.areEqual(currentType, BillingFrequency.ANNUALLY.getValue())) {
            Intrinsics.areEqual(currentType, BillingFrequency.MONTHLY.getValue());
        }
        // The two plan items get identical flags and empty strings; they differ only in interval
        // and in the function bound for selection.
        annualPlan = new SubscriptionPlanItem(this.appContext, PlanInterval.ANNUAL, false, false, "", "", "", "", new AnnualPlanSelectedFunction(this));
        monthlyPlan = new SubscriptionPlanItem(this.appContext, PlanInterval.MONTHLY, false, false, "", "", "", "", new MonthlyPlanSelectedFunction(this));
        AccountServiceMessageSubscription paymentSubscription = account.getLatestSubscription();
        if (paymentSubscription != null) {
            paymentMethod = paymentSubscription.paymentMethod;
        }
        // Credit card, and any unrecognised or missing payment method, get the manage plans link
        // text. Each of the four other methods gets its own localized instruction with no link.
        if (Intrinsics.areEqual(paymentMethod, PaymentMethod.CREDIT_CARD.getValue())) {
            // Runs inside the constructor, so buildManagePlansText may depend only on appContext
            // and not on fields assigned after this point.
            paymentNote = buildManagePlansText();
        } else {
            if (Intrinsics.areEqual(paymentMethod, PaymentMethod.ROKU_PAYMENT.getValue())) {
                paymentNote = RemoteLocalization.INSTANCE.getLocalizedString(R.string.manageSubscriptions_pleaseGoToRoku);
            } else {
                if (Intrinsics.areEqual(paymentMethod, PaymentMethod.APP_STORE_BILLING.getValue())) {
                    paymentNote = RemoteLocalization.INSTANCE.getLocalizedString(R.string.manageSubscriptions_pleaseGoToApple);
                } else {
                    if (Intrinsics.areEqual(paymentMethod, PaymentMethod.AMAZON_APP_STORE_BILLING.getValue())) {
                        paymentNote = RemoteLocalization.INSTANCE.getLocalizedString(R.string.manageSubscriptions_pleaseGoToFireTv);
                    } else {
                        if (Intrinsics.areEqual(paymentMethod, PaymentMethod.GOOGLE_WALLET.getValue())) {
                            paymentNote = RemoteLocalization.INSTANCE.getLocalizedString(R.string.manageSubscriptions_pleaseGoToGoogle);
                        } else {
                            paymentNote = buildManagePlansText();
                        }
                    }
                }
            }
        }
        manageable = true;
        int titleRes;
        // A boolean resource that is set for tablets chooses between the two localized title
        // strings.
        if (this.appContext.getResources().getBoolean(com.bitmovin.player.R.bool.is_tablet)) {
            titleRes = R.string.manageSubscriptions_title1;
        } else {
            titleRes = R.string.manageSubscriptions_title2;
        }
        title = ClickableItemState.StyledTextBuilder.INSTANCE.build(this.appContext, RemoteLocalization.INSTANCE.getLocalizedString(titleRes), "");
    }

    /**
     * Builds the localized contact-us text with a clickable span that runs ContactUsClickFunction
     * and a link colour span. Both spans cover the whole text.
     */
    public final SpannedString buildContactUsText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Object[] spans = new Object[2];
        int i = 0;
        spans[0] = new ClickableSpanAction(new ContactUsClickFunction(this), false);
        spans[1] = new ForegroundColorSpan(this.appContext.getColor(R.color.subscription_link_color));
        // The builder is still empty, so start is 0 and the spans cover exactly the appended
        // string.
        int start = builder.length();
        builder.append(RemoteLocalization.INSTANCE.getLocalizedString(R.string.manageSubscriptions_contactUs));
        for (; i < 2; i++) {
            builder.setSpan(spans[i], start, builder.length(), 17);
        }
        return new SpannedString(builder);
    }

    /**
     * Builds "please go to", a space, the configured display text of the payment plans link, a
     * space and "to manage plans". Only the display text carries the clickable, colour and
     * typeface spans. Tapping it runs OpenPaymentPlansFunction, which opens the link's URL field.
     */
    public final SpannedString buildManagePlansText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(RemoteLocalization.INSTANCE.getLocalizedString(R.string.manageSubscriptions_pleaseGoTo)).append(" ");
        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(this.appContext, R.font.trade_gothic_lt_std_bdcn20);
        // If the font fails to load, this throws, so construction fails instead of producing a
        // span with no typeface.
        Intrinsics.checkNotNull(typeface);
        Object[] spans = new Object[3];
        ClickableSpanAction clickableSpan = new ClickableSpanAction(new OpenPaymentPlansFunction(this), true);
        int i = 0;
        spans[0] = clickableSpan;
        spans[1] = new ForegroundColorSpan(this.appContext.getColor(R.color.blue_zodiac));
        spans[2] = new TypefaceSpan(typeface);
        // start falls just after the leading text and its space, so the spans begin exactly at the
        // display text.
        int start = builder.length();
        Configuration configuration = this.appContext.configuration;
        if (configuration != null) {
            WebLinks webLinks = configuration.webLinks;
            if (webLinks != null) {
                PaymentPlansURL paymentPlansURL = webLinks.paymentPlansURL;
                if (paymentPlansURL != null) {
                    String display = paymentPlansURL.display;
                    if (display != null) {
                        // When the display text is missing, nothing is appended and the three
                        // spans cover an empty range, which leaves no tappable link.
                        builder.append(display);
                    }
                }
            }
        }
        for (; i < 3; i++) {
            builder.setSpan(spans[i], start, builder.length(), 17);
        }
        builder.append(" ").append(RemoteLocalization.INSTANCE.getLocalizedString(R.string.manageSubscriptions_toManagePlans));
        return new SpannedString(builder);
    }

    @Override
    public final void refresh() {
        // Refresh logic lives entirely in state; this view model adds nothing of its own.
        state.refresh();
    }

    @Override
    public final boolean isManageable() {
        return this.manageable;
    }

    @Override
    public final String getHeaderText() {
        // Read from state on each call, so the header changes whenever state updates it, unlike
        // the constructor-built fields.
        return state.headerText;
    }

    @Override
    public final CharSequence getFooterText() {
        // Also read from state on each call rather than fixed at construction.
        return state.footerText;
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    /**
     * Both link functions call this. It only posts the URL to openUrlEvent and leaves opening it
     * to whoever observes that event.
     */
    public final void openUrl(String url) {
        openUrlEvent.setValue(url);
    }
}
