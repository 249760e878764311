/*
 * Gathers adapters for several callback interfaces. The kind field matters only in fromBundle,
 * where kind 2 decodes a rating and every other kind decodes color settings. The other methods
 * ignore kind. They switch on the event monitor after a completion flag, build a single extractor,
 * query the transport contexts that have events, and pull the messages list from a JSON response.
 */
package app.events3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import app.checks.Checks;
import app.crash.CrashReporter;
import app.encoding.Encoding;
import app.extractor.ExtractorFactory;
import app.extractor.StreamExtractor;
import app.formats.FormatExtractor;
import app.http.ResponseParser;
import app.internal.FeatureRegistry;
import app.json.JsonData;
import app.json.JsonFormatException;
import app.monitor.EventMonitor;
import app.events.InternalUtils;
import app.player.BundleStorable;
import app.player.RatingInfo;
import app.player.WatchViewModel;
import app.transport.EventDatabase;
import app.video.ColorSettings;

import java.util.List;
import java.util.Map;

public final class SdkCallbackAdapter implements FeatureRegistry.Callback, EventDatabase.QueryFunction, BundleStorable.Factory, ExtractorFactory, ResponseParser {
    /**
     * Fixed per instance; the six shared instances use 0 to 5.
     */
    public final int kind;
    public final static SdkCallbackAdapter instanceI = new SdkCallbackAdapter(0);
    public final static SdkCallbackAdapter instanceJ = new SdkCallbackAdapter(1);
    public final static SdkCallbackAdapter instanceK = new SdkCallbackAdapter(2);
    public final static SdkCallbackAdapter instanceL = new SdkCallbackAdapter(3);
    public final static SdkCallbackAdapter instanceM = new SdkCallbackAdapter(4);
    public final static SdkCallbackAdapter instanceN = new SdkCallbackAdapter(5);

    @Override
    public final void onCompleted(boolean value) {

        if (value) {
            final EventMonitor manager = EventMonitor.instance;
            if (!CrashReporter.isDisabled(EventMonitor.class)) {
                try {
                    // Set before initialize, so it stays true even if initialize throws and the
                    // error is reported.
                    EventMonitor.enabled = true;
                    manager.initialize();
                } catch (Throwable t) {
                    CrashReporter.report(t, EventMonitor.class);
                }
            }
        }
    }

    @Override
    public final BundleStorable fromBundle(Bundle bundle) {
        switch (kind) {
            default: {
                String s = ColorSettings.KEY_COLOR_SPACE;
                // Missing int keys read as -1, and a missing HDR info key reads as null.
                final ColorSettings colorSettings = new ColorSettings(bundle.getInt(s, -1), bundle.getInt(ColorSettings.KEY_COLOR_RANGE, -1), bundle.getInt(ColorSettings.KEY_COLOR_TRANSFER, -1), bundle.getByteArray(ColorSettings.KEY_HDR_INFO));
                return colorSettings;
            }
            case 2: {
                String s = WatchViewModel.KEY_RATED;

                int i = bundle.getInt(RatingInfo.KEY_TYPE, -1);
                // The stored type must be 0 for this rating kind; the rated flag then picks the
                // valued or the unrated constructor.
                Checks.checkArgument(i == 0);

                boolean z = bundle.getBoolean(WatchViewModel.KEY_RATED, false);

                if (z) {
                    String s2 = WatchViewModel.KEY_VALUE;
                    boolean z2 = bundle.getBoolean(s2, false);
                    return new WatchViewModel(z2);
                }
                return new WatchViewModel();
            }
        }
    }

    @Override
    public final StreamExtractor[] createExtractors() {
        return new StreamExtractor[]{new FormatExtractor(0)};
    }

    @Override
    public final Object apply(final Object o) {
        final SQLiteDatabase db = (SQLiteDatabase) o;

        final Encoding transportFactory2 = EventDatabase.DEFAULT_ENCODING;
        // The join yields each transport context that has at least one event; distinct drops the
        // repeats from contexts with several events.
        final Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);

        return (List) EventDatabase.tryWithCursor(cursor, com.adobe.marketing.mobile.b_2.j);
    }

    @Override
    public final Object parse(final int code, final Map headers, final String body) throws JsonFormatException {

        if (!InternalUtils.isSuccessCode(code)) {
            return null;
        }

        // On success, returns the messages entry of the body's top-level object as a list.
        return JsonData.parse(body).optMap().opt("messages").optList();
    }

    public SdkCallbackAdapter(final int kind) {
        this.kind = kind;
    }
}
