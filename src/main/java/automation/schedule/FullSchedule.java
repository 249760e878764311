/*
 * Pairs one schedule with its list of triggers so that both can be passed around and saved
 * together. Both fields are public and can be reassigned, and toString prints both values.
 */
package automation.schedule;

import com.bitmovin.player.core.serialization.j7_2;

import automation.schedule.h_2;
import automation.schedule.i_2;

import java.util.List;

/**
 * The full schedule holds the schedule and triggers.
 */
public final class FullSchedule {

    /**
     * The schedule.
     */
    public h_2 schedule;

    /**
     * The triggers.
     */
    public List<i_2> triggers;

    public FullSchedule(h_2 schedule, List<i_2> triggers) {
        this.schedule = schedule;
        this.triggers = triggers;
    }

    @Override
    public final String toString() {
        // Builds the text from the label, then the schedule and the triggers, with '}' passed in
        // last to close it.
        return j7_2.b(android.support.v4.media.c_2.c("FullSchedule{schedule=").append(schedule).append(", triggers="), triggers, '}');
    }
}
