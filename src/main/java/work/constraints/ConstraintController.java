/*
 * Base class that tracks one value for a group of work specs and reports whether the constraint
 * holds. replaceWorkSpecs keeps the specs that the subclass accepts, records their ids and
 * registers with the tracker, starting it when this is its first listener, or unregisters when
 * none match. Tracker updates come in through onValueChanged, which stores the value and notifies
 * the listener. Subclasses decide candidacy and which values count as constrained; a null value
 * always counts as not met.
 */
package work.constraints;

import logging.Logger;

import model.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import tracking.TrackerListener;

import trackers.ConstraintTracker;
import trackers.TrackerLogging;

public abstract class ConstraintController<T> implements TrackerListener<T> {
    /**
     * May be null, in which case no callbacks are made.
     */
    public ConstraintListener listener;
    /**
     * Passed as is to the listener callbacks, so a later replaceWorkSpecs clears and refills the
     * same list the listener received.
     */
    public final ArrayList matchingWorkSpecs;
    public final ConstraintTracker<T> tracker;
    /**
     * Latest tracked value, null until the tracker reports one.
     */
    public T value;
    /**
     * Ids of matchingWorkSpecs, in the same order.
     */
    public final ArrayList workSpecIds;

    public interface ConstraintListener {
        void onConstraintMet(List<BaseViewModel> workSpecs);

        void onConstraintNotMet(List<BaseViewModel> workSpecs);
    }

    public abstract boolean isValueConstrained(T value);

    public abstract boolean isWorkSpecCandidate(BaseViewModel workSpec);

    public final void notifyListener(ConstraintListener listener, T value) {
        // Nothing is reported when no spec matches or no listener is set.
        if (this.matchingWorkSpecs.isEmpty() || listener == null) {
            return;
        }
        // With value null, for example before any tracker update, the specs are reported as not
        // met.
        if (value == null || isValueConstrained(value)) {
            listener.onConstraintNotMet(this.matchingWorkSpecs);
            return;
        }
        listener.onConstraintMet(this.matchingWorkSpecs);
    }

    @Override
    public final void onValueChanged(T newValue) {
        this.value = newValue;
        notifyListener(this.listener, newValue);
    }

    public ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
        this.matchingWorkSpecs = new ArrayList();
        this.workSpecIds = new ArrayList();
    }

    public final void replaceWorkSpecs(Iterable<BaseViewModel> workSpecs) {
        // Both lists are rebuilt from scratch, so specs from an earlier call do not carry over.
        this.matchingWorkSpecs.clear();
        this.workSpecIds.clear();
        ArrayList candidates = this.matchingWorkSpecs;
        Iterator iterator = workSpecs.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (isWorkSpecCandidate((BaseViewModel) element)) {
                candidates.add(element);
            }
        }
        Iterable matched = this.matchingWorkSpecs;
        Collection ids = this.workSpecIds;
        Iterator matchedIterator = matched.iterator();
        while (matchedIterator.hasNext()) {
            ids.add(((BaseViewModel) matchedIterator.next()).id);
        }
        if (this.matchingWorkSpecs.isEmpty()) {
            // With no matching specs, the controller stops listening to the tracker.
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker<T> activeTracker = this.tracker;
            // Registration and the first-listener check run inside the tracker's lock.
            synchronized (activeTracker.lock) {
                if (activeTracker.listeners.add(this)) {
                    // The first listener starts the tracker and reads its initial state
                    if (activeTracker.listeners.size() == 1) {
                        activeTracker.currentState = activeTracker.getInitialState();
                        Logger logger = Logger.get();
                        String tag = TrackerLogging.TAG;
                        StringBuilder message = new StringBuilder();
                        message.append(activeTracker.getClass().getSimpleName());
                        message.append(": initial state = ");
                        message.append(activeTracker.currentState);
                        logger.debug(tag, message.toString());
                        activeTracker.startTracking();
                    }
                    // A newly registered controller gets the current state at once, which already
                    // notifies the listener.
                    onValueChanged(activeTracker.currentState);
                }
            }
        }
        // Reports again with the stored value, so the listener can be called twice in one call;
        // with no matches it does nothing.
        notifyListener(this.listener, this.value);
    }
}
