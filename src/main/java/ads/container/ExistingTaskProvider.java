/*
 * Supplies group-24 tasks by submitting the single StaticTask.INSTANCE to the held scope on each
 * createTask call.
 */
package ads.container;

public final class ExistingTaskProvider implements TaskProvider {
    public final TaskScope scope;

    @Override
    public final int taskGroup() {
        return 24;
    }

    public ExistingTaskProvider(TaskScope scope) {
        this.scope = scope;
    }

    @Override
    public final Task createTask() {
        return this.scope.submit(StaticTask.INSTANCE);
    }
}
