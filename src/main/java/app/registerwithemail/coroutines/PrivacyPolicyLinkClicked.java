/*
 * Turns a privacy-policy link click into a no-argument Kotlin function object. invoke reads the
 * privacy-policy URL from the app configuration and passes it to the view model's postToast. It
 * does nothing when the configuration, its web links or the URL is null.
 */
package app.registerwithemail.coroutines;

import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.WebLinks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.AdaptedFunctionReference;

public final class PrivacyPolicyLinkClicked extends AdaptedFunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        RegisterWithEmailViewModel viewModel = (RegisterWithEmailViewModel) this.receiver;
        Configuration configuration = viewModel.appContext.configuration;
        if (configuration != null) {
            WebLinks webLinks = configuration.webLinks;
            if (webLinks != null) {
                String url = webLinks.privacyPolicyURL;
                if (url != null) {
                    viewModel.postToast(url);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public PrivacyPolicyLinkClicked(Object target) {
        // The arity is 0 and the receiver is target, which invoke later casts to
        // RegisterWithEmailViewModel, so target must be of that type.
        super(0, target, RegisterWithEmailViewModel.class, "privacyPolicyLinkClicked", "privacyPolicyLinkClicked()V", 0);
    }
}
