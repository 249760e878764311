/*
 * Holds the scores screen's one-shot events for team selection, the watch tab and news item
 * clicks. Coroutines fire the events through the *Event fields, and observers read them through
 * the *Trigger fields. Each pair is the same object.
 */
package app.scores;

import android.app.Application;

import app.base.SingleLiveEvent;
import app.base.ViewModelBase;

import kotlin.jvm.internal.Intrinsics;

public final class ScoresViewModel extends ViewModelBase {
    public final SingleLiveEvent<String> newsItemClickEvent;
    public final SingleLiveEvent<String> newsItemClickTrigger;
    public final SingleLiveEvent<Void> teamSelectionEvent;
    public final SingleLiveEvent<Void> teamSelectionTrigger;
    public final SingleLiveEvent<Void> watchTabEvent;
    public final SingleLiveEvent<Void> watchTabTrigger;

    public ScoresViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        this.watchTabEvent = new SingleLiveEvent();
        // Each trigger field refers to its event object, so setting a value on an event is seen by
        // the trigger's observers.
        this.watchTabTrigger = (SingleLiveEvent) this.watchTabEvent;

        this.teamSelectionEvent = new SingleLiveEvent();
        this.teamSelectionTrigger = (SingleLiveEvent) this.teamSelectionEvent;

        this.newsItemClickEvent = new SingleLiveEvent();
        // newsItemClickEvent carries the clicked item's id as its value.
        this.newsItemClickTrigger = (SingleLiveEvent) this.newsItemClickEvent;
    }
}
