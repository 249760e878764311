/*
 * Opens the configured contact page for one SubscriptionViewModel; buildContactUsText attaches
 * this function to a clickable span. On invoke it follows configuration, web links and contact
 * URL, and passes the URL to openUrl only when none of them is null, so a missing link makes the
 * tap do nothing.
 */
package subscriptionManagement;

import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.WebLinks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContactUsClickFunction extends FunctionReferenceImpl implements Function0 {
    public ContactUsClickFunction(Object receiver) {
        super(0, receiver, SubscriptionViewModel.class, "contactUSClick", "contactUSClick()V", 0);
    }

    @Override
    public final Unit invoke() {
        SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) this.receiver;
        Configuration configuration = subscriptionViewModel.appContext.configuration;
        if (configuration != null) {
            WebLinks webLinks = configuration.webLinks;
            if (webLinks != null) {
                String contactURL = webLinks.contactURL;
                if (contactURL != null) {
                    subscriptionViewModel.openUrl(contactURL);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
