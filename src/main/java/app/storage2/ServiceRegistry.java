/*
 * Holds one shared instance of each store and a task executor. JVM class initialization builds the
 * instance the first time InstanceHolder is accessed. All fields are public and can be reassigned.
 */
package app.storage2;

import analytics.AnalyticsStore;
import config.ConfigStore;
import executor.TaskExecutor;
import network.NetworkStore;

public final class ServiceRegistry {
    public SessionStore sessionStore = new SessionStore();
    public EventStore cacheStore = new EventStore();
    public TaskExecutor taskExecutor = new TaskExecutor(1);
    public SdkHelpers eventStore = new SdkHelpers();
    public AnalyticsStore analyticsStore = new AnalyticsStore();
    public ConfigStore configStore = new ConfigStore();
    public NetworkStore networkStore = new NetworkStore();

    public static final class InstanceHolder {
        public static final ServiceRegistry instance = new ServiceRegistry();
    }

}
