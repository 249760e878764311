/*
 * Two Robolectric tests build BitmovinPlayerImpl on a real Activity, with the remaining
 * constructor arguments false and null. The first loads a stream, plays it and drains the main
 * looper so that queued callbacks run, then reads what the error and ready listeners saw. The
 * second calls handleError directly with three inputs and reads what the callback set through
 * setErrorCallback received.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.api.ApiException;
import app.api.ErrorResponseException;
import app.api.WrappedQuickPlayException;
import app.model.ErrorCode2;
import app.subscription.ContentUnavailableMapper;
import com.solmenia.networking.model.quickplay.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's player over the player core: the refused licence, and how backend errors reach the screen. */
@RunWith(RobolectricTestRunner.class)
public class BitmovinPlayerImplTest {

    @Test
    public void aRefusedLicenceReachesTheErrorListenerAndNothingPlays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BitmovinPlayerImpl player = new BitmovinPlayerImpl(activity, false, null, null);
        List<PlayerControls.PlaybackException> errors = new ArrayList<>();
        // A one-element array lets the lambda set a flag, because a Java lambda can only capture
        // effectively final locals.
        boolean[] ready = {false};
        // The listeners return Unit.INSTANCE because the setters take Kotlin function types, which
        // Java must satisfy with a Unit result.
        player.setErrorListener(error -> { errors.add(error); return Unit.INSTANCE; });
        player.setReadyListener(() -> { ready[0] = true; return Unit.INSTANCE; });

        player.loadMedia("http://127.0.0.1:18089/promo/master.m3u8", null, null, null, null, null, null, null, false, false, null, null, null, false, null);
        player.play();
        // Idling the main looper runs the callbacks posted so far. Without it, the assertions
        // below would read state before the player reported anything.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one error is expected, so a second report of the same refusal would fail the
        // test.
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).getMessage().contains("licence"));
        // The ready listener must never fire when the licence is refused.
        assertFalse(ready[0]);
        assertFalse(player.isPlaying());
        player.destroy();
    }

    @Test
    public void aBackendErrorCodeBecomesItsPlaybackErrorAndANetworkLossAGenericOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BitmovinPlayerImpl player = new BitmovinPlayerImpl(activity, false, null, null);
        List<ApiException> reported = new ArrayList<>();
        player.setErrorCallback(error -> { reported.add(error); return Unit.INSTANCE; });

        // The ErrorResponse carries the value of ErrorCode2.CONTENT_UNAVAILABLE_OUTSIDE_USA, which
        // handleError turns into OutsideUsaError.
        player.handleError(new ErrorResponseException(new ErrorResponse(ErrorCode2.CONTENT_UNAVAILABLE_OUTSIDE_USA.getValue(), "outside")));
        // A wrapped plain Exception that carries no backend code is expected to become
        // GenericError.
        player.handleError(new WrappedQuickPlayException(new Exception("offline"), 2));
        player.handleError(null);

        // Three calls give two reports: the null error adds nothing to the list.
        assertEquals(2, reported.size());
        assertTrue(reported.get(0) instanceof ContentUnavailableMapper.OutsideUsaError);
        assertTrue(reported.get(1) instanceof ContentUnavailableMapper.GenericError);
        player.destroy();
    }
}
