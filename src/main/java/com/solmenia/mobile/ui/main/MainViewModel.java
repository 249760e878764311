/*
 * Holds main-screen state and turns deep-link intents into one-shot events. handleIntent parses
 * the path of an http or https link: page/<name> fires the matching SingleLiveEvent, and
 * watch/<id> sets the loading state and launches a coroutine that loads video details. intentBusy
 * makes handleIntent ignore calls after the first until IntentHandler clears the flag and passes
 * an intent in. AccountSignalAction fires the same account event as a page/account link.
 */
package com.solmenia.mobile.ui.main;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import app.base.SingleLiveEvent;
import app.base.ViewModelBase;

import com.solmenia.networking.model.quickplay.CD;

import java.util.List;
import java.util.Observable;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.main.videodetails.VideoDetailsCoroutineKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainViewModel extends ViewModelBase
{
	final public SignalObservable signalNotifier = new SignalObservable();
	final public BooleanObservable boolNotifier = new BooleanObservable();

	public Intent pendingIntent;
	public boolean started;
	public boolean intentBusy;

	public final SingleLiveEvent<Void> homeEvents = new SingleLiveEvent<>();
	/**
	 * Each ...View field refers to the same event object as the typed field just above it, exposed
	 * with a raw type.
	 */
	public final SingleLiveEvent homeEventsView = homeEvents;
	public final SingleLiveEvent<Void> scoresEvents = new SingleLiveEvent<>();
	public final SingleLiveEvent scoresEventsView = scoresEvents;
	public final SingleLiveEvent<Void> scheduleEvents = new SingleLiveEvent<>();
	public final SingleLiveEvent scheduleEventsView = scheduleEvents;
	public final SingleLiveEvent<Void> playEvents = new SingleLiveEvent<>();
	public final SingleLiveEvent playEventsView = playEvents;
	public final SingleLiveEvent<Void> livelikeEvents = new SingleLiveEvent<>();
	public final SingleLiveEvent livelikeEventsView = livelikeEvents;
	public final SingleLiveEvent<Void> accountEvents = new SingleLiveEvent<>();
	public final SingleLiveEvent accountEventsView = accountEvents;
	public final SingleLiveEvent<Triple<String, String, Intent>> wscEvents = new SingleLiveEvent<>();
	public final SingleLiveEvent wscEventsView = wscEvents;
	public final SingleLiveEvent<Pair<CD, String>> quickPlayEvents = new SingleLiveEvent<>();
	public final SingleLiveEvent quickPlayEventsView = quickPlayEvents;

	public final IntentHandler intentListener = new IntentHandler();
	public final AccountSignalAction accountListener = new AccountSignalAction();

	public MainViewModel(Application application) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
	}

	public final class IntentHandler extends Lambda<Unit> implements Function1<Intent, Unit> {
		public IntentHandler() {
			super(1);
		}

		@Override
		public Unit invoke(Intent intent) {
			Intrinsics.checkNotNullParameter(intent, "intent");
			// Cleared first because handleIntent would otherwise drop this intent; this is the
			// only place in the class that clears the flag.
			MainViewModel.this.intentBusy = false;
			MainViewModel.this.handleIntent(intent);
            return Unit.INSTANCE;
        }
	}

	public final class AccountSignalAction extends Lambda<Unit> implements Function0<Unit> {
		public AccountSignalAction() {
			super(0);
		}

		@Override
		public Unit invoke() {
			MainViewModel.this.accountEvents.setValue(null);
			return Unit.INSTANCE;
		}
	}

	public final void handleIntent(Intent intent) {
		if (!this.intentBusy) {
            this.intentBusy = true;
            this.pendingIntent = null;

			// Holds the path segments, the raw query (empty when absent) and the link Uri. Null
			// intents and links that are not http or https give an empty list, an empty query and
			// a null Uri, which the size check below then ignores.
			Triple segmentResult;
			segmentResult: {
				if (intent == null) {
					segmentResult = new Triple(EmptyList.INSTANCE, "", null);
				} else {
					Uri data = intent.getData();
					// only http(s) links carry deep-link path segments
					if (data == null || data.getPathSegments() == null || !"https".equals(data.getScheme()) && (intent.getData() == null || !"http".equals(intent.getData().getScheme()))) {
						segmentResult = new Triple(EmptyList.INSTANCE, "", null);
						break segmentResult;
					}

					List pathSegments = data.getPathSegments();
					Intrinsics.checkNotNullExpressionValue(pathSegments, "it.pathSegments");
					String query = data.getQuery();
					if (query == null) {
						query = "";
					}

					segmentResult = new Triple(pathSegments, query, data);
				}
			}

			List segments = (List)segmentResult.getFirst();
			// At least two segments are needed. For example, a link with path /page/scores gives
			// [page, scores] and fires scoresEvents, while a one-segment path such as /page does
			// nothing.
			if (!segments.isEmpty() && segments.size() > 1) {
				if (Intrinsics.areEqual(segments.get(0), "page")) {
					switch ((String)segments.get(1)) {
						case "account":
							this.accountEvents.setValue(null);
							return;
						case "livelike":
							this.livelikeEvents.setValue(null);
							return;
						case "play":
							this.playEvents.setValue(null);
							return;
						case "scores":
							this.scoresEvents.setValue(null);
							return;
						case "schedule":
							this.scheduleEvents.setValue(null);
							return;
						case "wsc":
							Uri wscUri = (Uri)segmentResult.getThird();
							if (wscUri != null) {
								// String.valueOf turns a missing query parameter into the text
								// "null", so a link without team posts "null" as the first item.
								// The Triple also carries the original intent.
								String teamParam = String.valueOf(wscUri.getQueryParameter("team"));
								String urlParam = String.valueOf(wscUri.getQueryParameter("url"));
								this.wscEvents.postValue(new Triple(teamParam, urlParam, intent));
							}
							return;
						default:
							return;
					}
				}

				if (!Intrinsics.areEqual(segments.get(0), "watch")) {
					return;
				}

				// For path /watch/abc with query type=x, the content id is "abc" and playerType is
				// the whole query "type=x"; segments after the second are ignored.
				String contentId = (String)segments.get(1);
				String playerType = (String)segmentResult.getSecond();
				// Loading is signalled before the coroutine is launched in the view model scope.
				// The coroutine passes this view model, the content id and the player type to the
				// video details coroutine.
				this.state.setValue(ViewModelBase.UiState.loadingState);
				BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
						(scope, continuation) -> VideoDetailsCoroutineKt.getVideoDetailsCoroutine().invoke(this, contentId, playerType, continuation));
			}
		}
	}

	public static final class BooleanObservable extends Observable {
		/**
		 * setChanged must come first because java.util.Observable skips notification while its
		 * changed flag is unset. Observers receive the value boxed as a Boolean.
		 */
		public final void notifyValue(boolean value) {
			setChanged();
			notifyObservers(Boolean.valueOf(value));
		}
	}

	public static final class SignalObservable extends Observable {
		// marks itself changed so every call reaches the observers
		@Override
		public final void notifyObservers() {
			setChanged();
			super.notifyObservers();
		}
	}

}
