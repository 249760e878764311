/*
 * Holds a task scope and a key set. create passes a new KeyedTaskCallback bound to this provider
 * to the scope and returns the resulting Task.
 */
package ads.container;

import java.util.Set;

public final class KeyedTaskProvider implements TaskProvider {
    public final TaskScope scope;
    public final Set keys;

    public KeyedTaskProvider(TaskScope scope, Set keys) {
        this.scope = scope;
        this.keys = keys;
    }

    @Override
    public final int getKind() {
        return 27;
    }

    @Override
    public final Task create() {
        return this.scope.schedule(new KeyedTaskCallback(this, 0));
    }
}
