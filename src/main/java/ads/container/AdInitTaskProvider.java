/*
 * Decides how ads initialization runs when a task is requested. It can return an already completed
 * task holding a cached result, submit an InitTask to the held TaskScope, or return a completed
 * task with an empty Bundle. The choice depends on two AdSettings flags and on the shared
 * InitState, whose started flag records that a submission happened.
 */
package ads.container;

import android.os.Bundle;

import config.AdSettings;

public final class AdInitTaskProvider implements TaskProvider {
    @Override
    public final int taskGroup() {
        return 1;
    }

    public final TaskScope config;
    public final PreferenceStore prefs;
    public final RequestOptions clock;
    public final InitState state;

    public AdInitTaskProvider(TaskScope scope, PreferenceStore prefs, RequestOptions clock, InitState state) {
        this.config = scope;
        this.prefs = prefs;
        this.clock = clock;
        this.state = state;
    }

    @Override
    public final Task createTask() {
        AdSettings adSettings = AdSettings.instance;
        // When reuse is on and a cached result exists, no new work is submitted.
        if (((Boolean) adSettings.flags.get(AdFlags.reuseCachedResult)).booleanValue()) {
            BundleResult cachedResult = this.state.cachedResult;
            if (cachedResult != null) {
                return TaskResults.completed(cachedResult);
            }
        }
        if (!TextChecks.isEmptyText((String) adSettings.flags.get(AdFlags.initKey))) {
            // With reuse on, a task is submitted even if started is already true. With reuse off,
            // started blocks a second submission and clock.enabled must also hold.
            if (((Boolean) adSettings.flags.get(AdFlags.reuseCachedResult)).booleanValue()) {
                this.state.started.set(true);
                return this.config.submit(new InitTask(this, 0));
            }
            if (!this.state.started.get()) {
                if (this.clock.enabled) {
                    this.state.started.set(true);
                    return this.config.submit(new InitTask(this, 0));
                }
            }
        }
        // Reached when the init key is empty, or when reuse is off and either a task has already
        // started or clock.enabled is false.
        return TaskResults.completed(new BundleResult(new Bundle()));
    }
}
