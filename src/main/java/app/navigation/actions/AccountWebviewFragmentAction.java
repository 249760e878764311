/*
 * Describes a navigation to the account web view screen that carries a title and a url, for use
 * with a NavController. The constructor fixes the action id and stores both values. getArguments
 * packs the two values into a Bundle, and equals, hashCode and toString are built from the same
 * two values, so equal directions compare and hash alike.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solmenia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class AccountWebviewFragmentAction implements NavDirections {
    public final int actionId;
    public final String title;
    public final String url;

    /**
     * The url must not be null and is rejected on entry, while the title may be null.
     */
    public AccountWebviewFragmentAction(String title, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.url = url;
        this.actionId = R.id.action_global_accountWebviewFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes it does not change the
        // stored arguments.
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountWebviewFragmentAction)) {
            return false;
        }
        AccountWebviewFragmentAction accountWebviewFragmentAction = (AccountWebviewFragmentAction) obj;
        // Two null titles compare as equal, so two directions with null titles and the same url
        // are equal.
        if (!Intrinsics.areEqual(this.title, accountWebviewFragmentAction.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, accountWebviewFragmentAction.url);
    }

    @Override
    public final int hashCode() {
        // The title may be null, the url is checked in the constructor
        return this.url.hashCode() + ((this.title != null ? this.title.hashCode() : 0) * 31);
    }

    @Override
    public final String toString() {
        return "ActionGlobalAccountWebviewFragment(title=" + this.title + ", url=" + this.url + ')';
    }
}
