package ads.container;

import android.os.Bundle;

/**
 * Copies the contents of a Bundle into another Bundle.
 */
public final class BundleApplier implements Applier {
    public final Bundle extras;

    public BundleApplier(Bundle bundle) {
        extras = bundle;
    }

    @Override
    public final void applyTo(Object toApply) {
        // A non-Bundle target throws ClassCastException; null extras leave the target unchanged.
        Bundle other = (Bundle) toApply;
        if (extras != null) {
            other.putAll(extras);
        }
    }
}
