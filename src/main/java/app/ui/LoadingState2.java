package app.ui;

import androidx.lifecycle.MutableLiveData;

import app.base.SingleLiveEvent;
import app.base.ViewModelBase;

/**
 * The state a screen model hands its ClickableItemState parts to: whether it is loading (also
 * published as a ViewModelBase.LoadingState value), the click guard, and the header texts. It
 * starts loading, and guarded, when built with true.
 */
public class LoadingState2 extends MutableLiveData<Object> {
    public boolean isLoading;
    public boolean value;
    public boolean enabled;
    public CharSequence title;
    public String subtitle;
    public CharSequence description;
    public CharSequence message;
    public String label;
    public String headerText;
    public CharSequence footerText;
    /** Posted by performAction; loadingEvents is the same event under the name one screen reads. */
    public final SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> loadingEvents = backEvent;

    public LoadingState2(boolean loading) {
        super(loading ? ViewModelBase.LoadingState.LOADING : ViewModelBase.LoadingState.IDLE);
        this.isLoading = loading;
        this.value = loading;
        this.enabled = !loading;
    }

    @Override
    public void setValue(Object state) {
        this.isLoading = state == ViewModelBase.LoadingState.LOADING;
        this.enabled = !this.isLoading;
        super.setValue(state);
    }

    /** Back to idle, with the click guard lifted. */
    public void reset() {
        this.value = false;
        setValue(ViewModelBase.LoadingState.IDLE);
    }

    public void hide() {
        setValue(ViewModelBase.LoadingState.IDLE);
    }

    /** Shows loading again until the next reset or hide. */
    public void refresh() {
        setValue(ViewModelBase.LoadingState.LOADING);
    }

    /** The header's action (its back arrow): the screens go back on backEvent. */
    public void performAction() {
        backEvent.setValue(null);
    }
}
