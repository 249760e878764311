/*
 * A one-argument function that receives a new URL for the Boom WebView and loads it through a
 * coroutine on the fragment's lifecycle scope. The loading itself is done by LoadUrlWithUserInfo.
 * Using the lifecycle scope means the launch is cancelled once the fragment's lifecycle is
 * destroyed.
 */
package app.boom;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.solmenia.mobile.ui.main.boom.BoomGamificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LoadUrlHandler extends Lambda implements Function1 {

    public final BoomGamificationFragment fragment;

    public LoadUrlHandler(BoomGamificationFragment boomGamificationFragment) {
        super(1);
        this.fragment = boomGamificationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String newUrl = (String) obj;
        Intrinsics.checkNotNullParameter(newUrl, "newUrl");
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        // The main dispatcher is needed because WebView methods must be called on the UI thread.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadUrlWithUserInfo(this.fragment, newUrl, null));
        return Unit.INSTANCE;
    }
}
