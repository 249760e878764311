/*
 * Takes items off the queue held in the events object's field a until a poll comes back null,
 * passing each to the processor's x method. A Throwable from one item is handed to Events.c.d with
 * a message, and the loop moves on to the next item.
 */
package app.events2;

import ai.c_2;

import com.kochava.tracker.events.Events;

import jh.f_2;

public final class EventDrainer implements Runnable {

    public final Events eventQueue;

    public final ni.a_2 instantEventProcessor;

    public EventDrainer(Events eventQueue, ni.a_2 instantEventProcessor) {
        this.eventQueue = eventQueue;
        this.instantEventProcessor = instantEventProcessor;
    }

    @Override
    public void run() {
        while (true) {
            final f_2 eventAsWrapper = (f_2) eventQueue.a.poll();

            // A null from poll ends this run, so anything queued afterwards waits for the next
            // call to run.
            if (eventAsWrapper == null) {
                break;
            }

            // The try wraps a single item, so a failing item does not stop the ones queued after
            // it.
            try {
                ((c_2) instantEventProcessor).x(eventAsWrapper);
            } catch (Throwable e) {
                Events.c.d("action failed, unknown error occurred");
                Events.c.d(e);
            }
        }
    }
}
