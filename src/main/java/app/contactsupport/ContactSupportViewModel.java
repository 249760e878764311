package app.contactsupport;

import android.app.Application;

import app.base.SingleLiveEvent;
import app.base.ViewModelBase;
import app.binding.BooleanPreference;

import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Contact support: the screen's buttons (call us, send an e-mail, live chat) post their events here,
 * and the fragment's handlers act on them.
 */
public final class ContactSupportViewModel extends ViewModelBase implements app.ui.ClickableItemState {

    // Metadata of the delegated liveChatOpened property.
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactSupportViewModel.class, "liveChatOpened", "getLiveChatOpened()Z", 0))};

    /**
     * Raised when the live chat opens, so a second tap right after opens nothing.
     */
    public final BooleanPreference liveChatOpened = new BooleanPreference(false, 1000L);

    /** The support number to call. */
    public final SingleLiveEvent<String> callEvents = new SingleLiveEvent<>();
    /** The live chat's title and url. */
    public final SingleLiveEvent<List<String>> liveChatEvents = new SingleLiveEvent<>();
    /** The e-mail button. */
    public final SingleLiveEvent<Void> emailEvents = new SingleLiveEvent<>();
    /** A short message to show. */
    public final SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();

    /** The same events under the names the screen observes. */
    public final UiEvents uiEvents = new UiEvents(emailEvents);
    public final SingleLiveEvent<List<String>> navigateEvent = liveChatEvents;
    public final SingleLiveEvent<String> dialogEvent = callEvents;

    public ContactSupportViewModel(Application application) {
        super(application);
    }

    public final SingleLiveEvent<String> getCallEvents() {
        return callEvents;
    }

    public final SingleLiveEvent<List<String>> getLiveChatEvents() {
        return liveChatEvents;
    }

    public final SingleLiveEvent<Void> getEmailEvents() {
        return emailEvents;
    }

    public static final class UiEvents {
        public final SingleLiveEvent<Void> messageEvent;

        public UiEvents(SingleLiveEvent<Void> messageEvent) {
            this.messageEvent = messageEvent;
        }
    }
}
