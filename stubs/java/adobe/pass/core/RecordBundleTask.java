// Stand-in for a task of the Adobe Pass AccessEnabler SDK, which is not served: registers the
// requestor named in the bundle ("requestor_id", "sp_urls").
package adobe.pass.core;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class RecordBundleTask implements Callable<Bundle> {
    private final Bundle data;

    public RecordBundleTask(Bundle data) {
        this.data = data;
    }

    @Override
    public Bundle call() {
        AccessEnabler accessEnabler = AccessEnabler.current();
        if (accessEnabler != null) {
            accessEnabler.setRequestor(data.getString("requestor_id"), data.getStringArrayList("sp_urls"));
        }
        return data;
    }
}
