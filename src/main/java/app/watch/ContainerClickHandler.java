/*
 * Turns a tap on a content container into navigation to the FenriNia destination. It passes the
 * first item's cu URL, a section title and the container id through FenriNiaArgs. Nothing happens
 * when the container has no items, when its first item is null, or when that item has no URL.
 */
package app.watch;

import androidx.navigation.NavController;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import com.solmenia.networking.model.quickplay.Container;
import com.solmenia.networking.model.quickplay.I;
import com.solmenia.networking.model.quickplay.Lod;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ContainerClickHandler extends Lambda implements Function1 {
    public final WatchFragment fragment;

    public ContainerClickHandler(WatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Container container = (Container) obj;
        List<I> items = container.getI();
        // getI() is read a second time below instead of reusing items, and both reads must be
        // non-empty and non-null before navigation goes ahead.
        if (!(items == null || items.isEmpty())) {
            List<I> currentItems = container.getI();
            if (currentItems != null) {
                I firstItem = currentItems.get(0);
                if (firstItem != null) {
                    String url = firstItem.getCu();
                    if (url != null) {
                        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                        List<Lod> names = container.getLon();
                        Lod lod;
                        String sectionTitle;
                        // The title comes from the first Lod's name. An empty or null lon list, a
                        // null first Lod or a null name all fall back to "". Example: lon =
                        // [Lod(name=null)] gives "".
                        if (names == null || names.isEmpty() || (lod = names.get(0)) == null || (sectionTitle = lod.name) == null) {
                            sectionTitle = "";
                        }
                        String sectionId = container.getId();
                        // Throws if the container id is null, so a container that has items and a
                        // URL but no id fails here instead of navigating.
                        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
                        navController.navigate(new FenriNiaArgs(url, sectionTitle, sectionId));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
