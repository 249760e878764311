package app.boom;

import androidx.lifecycle.n_2;

import com.solmenia.mobile.ui.main.boom.BoomGamificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes a new URL and starts a LoadUrlWithUserInfo run for it. A null URL is rejected before
 * anything starts.
 */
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
        n_2 scope = f.c_2.s(this.fragment);
        wr.c_2 dispatcher = qr.o0_2.a;
        el.d0.v(scope, vr.n_2.a, 0, new LoadUrlWithUserInfo(this.fragment, newUrl, null), 2);
        return Unit.INSTANCE;
    }
}
