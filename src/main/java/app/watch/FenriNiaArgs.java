/*
 * Navigation directions from the watch screen to the FenriNia screen, carrying a URL, a section
 * title and a section id. NavController.navigate reads getActionId and getArguments. equals,
 * hashCode and toString work on the three string values only, and actionId is left out of all
 * three.
 */
package app.watch;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import com.solmenia.mobile.R;
import kotlin.jvm.internal.Intrinsics;

public final class FenriNiaArgs implements NavDirections {
    public final int actionId;
    public final String sectionId;
    public final String sectionTitle;
    public final String url;

    public FenriNiaArgs(String url, String sectionTitle, String sectionId) {
        this.url = url;
        this.sectionTitle = sectionTitle;
        this.sectionId = sectionId;
        // The same for every instance, so equality and hashing leave it out.
        this.actionId = R.id.action_watchFragment_to_fenriNiaFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys must match the argument names the destination reads. The URL goes under "Url"
        // with a capital U.
        bundle.putString("Url", this.url);
        bundle.putString("sectionTitle", this.sectionTitle);
        bundle.putString("sectionId", this.sectionId);
        return bundle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenriNiaArgs)) {
            return false;
        }
        FenriNiaArgs fenriNiaArgs = (FenriNiaArgs) obj;
        return Intrinsics.areEqual(this.url, fenriNiaArgs.url) && Intrinsics.areEqual(this.sectionTitle, fenriNiaArgs.sectionTitle) && Intrinsics.areEqual(this.sectionId, fenriNiaArgs.sectionId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Calls hashCode on each field directly, so all three must be non-null here even though
        // equals accepts nulls. Example: hashes url=1, sectionTitle=2, sectionId=3 give
        // (1*31+2)*31+3 = 1026.
        return this.sectionId.hashCode() + (this.sectionTitle.hashCode() + this.url.hashCode() * 31) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces text such as ActionWatchFragmentToFenriNiaFragment(Url=u, sectionTitle=t,
        // sectionId=s).
        StringBuilder builder = new StringBuilder("ActionWatchFragmentToFenriNiaFragment(Url=");
        builder.append(this.url);
        builder.append(", sectionTitle=");
        builder.append(this.sectionTitle);
        builder.append(", sectionId=");
        return builder.append(this.sectionId).append(')').toString();
    }
}
