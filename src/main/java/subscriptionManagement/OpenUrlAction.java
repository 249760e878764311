/*
 * Callback that takes a string, parses it as a URI and starts an ACTION_VIEW intent from the
 * ManageSubscriptionFragment it holds.
 */
package subscriptionManagement;

import android.content.Intent;
import android.net.Uri;

import com.solmenia.mobile.ui.main.account.manageSubscription.ManageSubscriptionFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final ManageSubscriptionFragment fragment;

    @Override
    public final Unit invoke(String str) {
        // Uri.parse does not validate the string; startActivity throws ActivityNotFoundException
        // when no installed app handles the URI.
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        return Unit.INSTANCE;
    }

    public OpenUrlAction(ManageSubscriptionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
