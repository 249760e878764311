/*
 * Holds only a task scope. create schedules a TaskCallback bound to this provider and returns the
 * Task the scope produces.
 */
package ads.container;

public final class ScopedTaskProvider implements TaskProvider {
    public final TaskScope scope;

    public ScopedTaskProvider(TaskScope scope) {
        this.scope = scope;
    }

    @Override
    public final int getKind() {
        return 19;
    }

    @Override
    public final Task create() {
        return this.scope.schedule(new TaskCallback(this, 1));
    }
}
