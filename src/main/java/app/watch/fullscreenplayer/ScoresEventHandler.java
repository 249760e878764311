/*
 * Handles a scores event response for the full-screen player. It stores upper-cased home and away
 * team abbreviations on the fragment and then starts two coroutines: one loads the player for the
 * event and media id, and one polls scores, whose job is kept on the fragment. When the fragment's
 * resumeOnStart flag is set, nothing is done. The player controls passed in are given to both
 * coroutines.
 */
package app.watch.fullscreenplayer;

import androidx.lifecycle.LifecycleOwnerKt;

import app.player.PlayerControls;

import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.LoadPlayerContinuation;
import com.solmenia.networking.model.scores.ScoresEventResponse;
import com.solmenia.networking.model.scores.ScoresTeam;
import com.solmenia.networking.model.scores.TeamLocationType;

import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScoresEventHandler extends Lambda implements Function1 {
         public final FullScreenPlayerFragment fragment;
         /**
          * Media id passed to the player-loading coroutine.
          */
         public final String mediaId;
         /**
          * Passed to both the loading and polling coroutines.
          */
         public final PlayerControls playerControls;

         public ScoresEventHandler(FullScreenPlayerFragment fragment, String mediaId, PlayerControls playerControls) {
                  super(1);
                  this.fragment = fragment;
                  this.mediaId = mediaId;
                  this.playerControls = playerControls;
         }

         @Override
         public final Object invoke(Object o) {
                  ScoresEventResponse eventResponse = (ScoresEventResponse)o;
                  // A null response throws here, before the fragment is changed.
                  Intrinsics.checkNotNullParameter(eventResponse, "eventResponse");
                  FullScreenPlayerFragment fragment = this.fragment;
                  // While resumeOnStart is true the response is ignored: team names stay as they
                  // were and no coroutine starts.
                  if (!fragment.resumeOnStart) {
                           // Linear search; the first team whose location value equals HOME's
                           // wins, so a second home team is skipped. An empty list ends with null.
                           Iterator<ScoresTeam> homeIterator = eventResponse.teams.iterator();
                           ScoresTeam homeTeam;
                           do {
                                    if (!homeIterator.hasNext()) {
                                             homeTeam = null;
                                             break;
                                    }
                                    homeTeam = homeIterator.next();
                           } while (!Intrinsics.areEqual(homeTeam.teamLocationType.getValue(), TeamLocationType.HOME.getValue()));

                           String homeAbbreviation;
                           String homeName;
                           if (homeTeam != null && (homeAbbreviation = homeTeam.abbreviation) != null) {
                                    Locale locale = Locale.getDefault();
                                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                                    // Upper-casing uses the device locale, so "nyy" gives "NYY" in
                                    // most locales. A Turkish locale maps "i" to a dotted capital
                                    // I.
                                    homeName = homeAbbreviation.toUpperCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(homeName, "this as java.lang.String).toUpperCase(locale)");
                           } else {
                                    // A missing home team or abbreviation leaves an empty string,
                                    // not null.
                                    homeName = "";
                           }
                           fragment.homeTeamName = homeName;

                           // A second pass over the same list, searched separately for the away
                           // team.
                           Iterator<ScoresTeam> awayIterator = eventResponse.teams.iterator();
                           ScoresTeam awayTeam;
                           do {
                                    if (!awayIterator.hasNext()) {
                                             awayTeam = null;
                                             break;
                                    }
                                    awayTeam = awayIterator.next();
                           } while (!Intrinsics.areEqual(awayTeam.teamLocationType.getValue(), TeamLocationType.AWAY.getValue()));

                           // Starts empty, so a missing away team or abbreviation stores an empty
                           // string.
                           String awayName = "";
                           if (awayTeam != null) {
                                    String awayAbbreviation = awayTeam.abbreviation;
                                    if (awayAbbreviation != null) {
                                             Locale locale = Locale.getDefault();
                                             Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                                             awayName = awayAbbreviation.toUpperCase(locale);
                                             Intrinsics.checkNotNullExpressionValue(awayName, "this as java.lang.String).toUpperCase(locale)");
                                    }
                           }
                           this.fragment.awayTeamName = awayName;

                           // Both coroutines run in the fragment's lifecycle scope and end with
                           // it. Both take the empty context and the default start, and only the
                           // polling job is kept in a field.
                           BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadPlayerContinuation(this.fragment, eventResponse, this.mediaId, this.playerControls).invokeSuspend(continuation));
                           FullScreenPlayerFragment target = this.fragment;
                           // Each accepted response replaces the stored job reference; this method
                           // does not touch any earlier job.
                           target.collectJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PollScoreCoroutine(this.fragment, eventResponse, this.playerControls).invoke(continuation));
                  }

                  return Unit.INSTANCE;
         }
}
