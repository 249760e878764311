/*
 * Bound function reference named termsOfUseLinkClicked on CompleteRegistrationViewModel, passed as
 * a terms-text link action.
 */
package app.registration;

import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.WebLinks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TermsOfUseLinkAction extends FunctionReferenceImpl implements Function0 {
    public TermsOfUseLinkAction(Object obj) {
        super(0, obj, CompleteRegistrationViewModel.class, "termsOfUseLinkClicked", "termsOfUseLinkClicked()V", 0);
    }

    /**
     * Follows configuration, then webLinks, then termsOfServiceURL. If any is null, nothing
     * happens; otherwise the URL is passed to postToast.
     */
    public final Object invoke() {
        CompleteRegistrationViewModel completeRegistrationViewModel = (CompleteRegistrationViewModel) this.receiver;
        Configuration configuration = completeRegistrationViewModel.appContext.configuration;
        if (configuration != null) {
            WebLinks webLinks = configuration.webLinks;
            if (webLinks != null) {
                String termsOfServiceURL = webLinks.termsOfServiceURL;
                if (termsOfServiceURL != null) {
                    completeRegistrationViewModel.postToast(termsOfServiceURL);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
