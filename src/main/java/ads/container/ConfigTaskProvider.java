/*
 * Supplies an already completed task in group 15. The task holds a ConfigResult when config has a
 * non-empty value, and null when config or its value is null or empty.
 */
package ads.container;

public final class ConfigTaskProvider implements TaskProvider {

    public final ConfigInfo config;

    @Override
    public final int taskGroup() {
        return 15;
    }

    public ConfigTaskProvider(ConfigInfo config) {
        this.config = config;
    }

    @Override
    public final Task createTask() {
        ConfigInfo config = this.config;
        ConfigResult result = null;
        if (config != null) {
            String value = config.value;
            if (value != null && !value.isEmpty()) {
                result = new ConfigResult(this, 1);
            }
        }
        return TaskResults.completed(result);
    }
}
