/*
 * A bound no-argument function reference to the view model's faqLinkClick. When invoked, it reads
 * the FAQ URL from the app configuration and posts a two-element list on the FAQ link event: the
 * localized FAQ title first, then the URL.
 */
package app.rentelio;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.WebLinks;

import app.account.RemoteLocalization;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FaqLinkClickReference extends FunctionReferenceImpl implements Function0 {
    public FaqLinkClickReference(Object reference) {
        // Arity 0 and the receiver passed here make this a reference bound to one view model
        // instance; invoke casts the receiver back to that type.
        super(0, reference, RenteLioViewModel.class, "faqLinkClick", "faqLinkClick()V", 0);
    }

    @Override
    public final Object invoke() {
        RenteLioViewModel vm = (RenteLioViewModel) this.receiver;
        String faqUrl = null;
        // A missing configuration or missing web links both leave faqUrl null, which suppresses
        // the event below.
        Configuration config = vm.appContext.configuration;
        if (config != null) {
            WebLinks links = config.webLinks;
            faqUrl = links != null ? links.faqURL : null;
        }
        // Emits the FAQ title and URL only when a FAQ link is configured.
        if (faqUrl != null) {
            vm.faqLinkEvent.setValue(
                    CollectionsKt.listOf(RemoteLocalization.INSTANCE.getLocalizedString(
                            R.string.account_help_faq), faqUrl));
        }

        return Unit.INSTANCE;
    }
}
