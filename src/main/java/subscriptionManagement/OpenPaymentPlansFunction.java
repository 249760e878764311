/*
 * Opens the payment plans page for one SubscriptionViewModel; buildManagePlansText attaches this
 * function to the link inside the payment note. On invoke it follows configuration, web links, the
 * payment plans entry and its URL field. It hands the URL to openUrl only when none of them is
 * null; otherwise the tap is a no-op.
 */
package subscriptionManagement;

import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.PaymentPlansURL;
import com.solmenia.networking.model.yestv.WebLinks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to openSolmeNia. The link text shown in buildManagePlansText comes from the
 * same PaymentPlansURL's display field.
 */
public final class OpenPaymentPlansFunction extends FunctionReferenceImpl implements Function0 {
    public OpenPaymentPlansFunction(Object receiver) {
        super(0, receiver, SubscriptionViewModel.class, "openSolmeNia", "openSolmeNia()V", 0);
    }

    @Override
    public final Unit invoke() {
        SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) this.receiver;
        Configuration configuration = subscriptionViewModel.appContext.configuration;
        if (configuration != null) {
            WebLinks webLinks = configuration.webLinks;
            if (webLinks != null) {
                PaymentPlansURL paymentPlansURL = webLinks.paymentPlansURL;
                if (paymentPlansURL != null) {
                    // Navigation uses the URL field, while buildManagePlansText shows the display
                    // field, so the visible text and the target are configured separately.
                    String url = paymentPlansURL.URL;
                    if (url != null) {
                        subscriptionViewModel.openUrl(url);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
