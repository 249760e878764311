package web;

import android.app.Application;

import app.base.SingleLiveEvent;
import app.base.ViewModelBase;
import app.ui.ClickableItemState;

/**
 * The account web view: the page's url, and the event of the header's back button.
 */
public final class PlayerViewModel extends ViewModelBase implements ClickableItemState {
    public final String url;
    public final Events events = new Events();

    public PlayerViewModel(Application application, String url) {
        super(application);
        this.url = url;
    }

    @Override
    public final boolean isBackButtonVisible() {
        return true;
    }

    /** The header's back button. */
    @Override
    public final void onBackClicked() {
        events.event.setValue(null);
    }

    public static final class Events {
        public final SingleLiveEvent<Void> event = new SingleLiveEvent<>();
    }
}
