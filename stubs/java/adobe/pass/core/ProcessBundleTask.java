// Stand-in for a task of the Adobe Pass AccessEnabler SDK, which is not served: starts the
// authentication ("force_authn", "generic_data").
package adobe.pass.core;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class ProcessBundleTask implements Callable<Void> {
    private final Bundle data;

    public ProcessBundleTask(Bundle data) {
        this.data = data;
    }

    @Override
    public Void call() {
        AccessEnabler accessEnabler = AccessEnabler.current();
        if (accessEnabler != null) {
            accessEnabler.getAuthentication(data.getBoolean("force_authn"), data.getString("generic_data"));
        }
        return null;
    }
}
