// Stand-in for androidx.databinding.DataBindingComponent, which the androidx.databinding compiler
// generates and which is not served. The app declares no binding adapter instances, so it has no getters.
package androidx.databinding;

/** Passed to bindings that need instance binding adapters; the app's bindings receive null. */
public interface DataBindingComponent {
}
