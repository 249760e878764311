package app.fenrinia;

import androidx.navigation.fragment.NavHostFragment;

import app.navigation.actions.PlayerInfoDirections;

import com.solmenia.mobile.ui.main.watch.fenrinia.FenriNiaFragment;
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the full-screen player with the player info the collection screen built.
 */
public final class ContentObserver extends Lambda implements Function1 {
    public final FenriNiaFragment fragment;

    public ContentObserver(FenriNiaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FullScreenPlayerFragment.PlayerInfo info = (FullScreenPlayerFragment.PlayerInfo) obj;
        if (info != null) {
            NavHostFragment.findNavController(this.fragment).navigate(new PlayerInfoDirections(info));
        }
        return Unit.INSTANCE;
    }
}
