/*
 * Receives a migrated schedule and its triggers through the g_2.b_2 callback. It sets the
 * schedule's k field to "actions", writes a verbose log line and passes both to the injected
 * decoder's saveSchedule.
 */
package automation.schedule;

import com.urbanairship.UALog;

import automation.schedule.g_2;
import automation.schedule.h_2;
import automation.schedule.i_2;

import java.util.List;

/**
 * Action schedule migration callback.
 */
public final class MigratedScheduleSaver implements g_2.b_2 {

    public final ScheduleDecoder serializer;

    public MigratedScheduleSaver(ScheduleDecoder serializer) {
        this.serializer = serializer;
    }

    @Override
    public final void a(h_2 schedule, List<i_2> triggers) {
        // This runs before the save, so the saved record carries the "actions" value.
        schedule.k = "actions";
        UALog.v("Saving migrated action schedule: %s triggers: %s", schedule, triggers);
        serializer.saveSchedule(schedule, triggers);
    }
}
