// Stand-in for a task of the Adobe Pass AccessEnabler SDK, which is not served: asks for the
// authorization of a resource ("resource_id", "generic_data").
package adobe.pass.core;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class ReportBundleTask implements Callable<Void> {
    private final Bundle data;

    public ReportBundleTask(Bundle data) {
        this.data = data;
    }

    @Override
    public Void call() {
        AccessEnabler accessEnabler = AccessEnabler.current();
        if (accessEnabler != null) {
            accessEnabler.checkAuthorization(data.getString("resource_id"), data.getString("generic_data"));
        }
        return null;
    }
}
