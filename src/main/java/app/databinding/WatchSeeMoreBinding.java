/*
 * Binds a WatchlistHighlightItemData to a row with a name label, a RecyclerView of up to ten
 * HighlightEpisodeItem values, and a see-more button. Setting the data with variable id 6 sets bit
 * 1. executeBindings then takes the label from the section's first getLon entry, or failing that
 * its first getLod entry. It also maps at most the first ten content details to episode items. The
 * button's icon, text and click listener are set only on a full invalidate, and a click hands the
 * section to seeMoreHandler.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.items.HighlightEpisodeItem;
import app.items.WatchlistHighlightItemData;
import app.listeners2.ClickCallbackListener;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.CD;
import com.solmenia.networking.model.quickplay.Lod;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class WatchSeeMoreBinding extends ListBinding2 implements ClickCallbackListener.ClickCallback {
    public final ClickCallbackListener clickListener;
    /**
     * Bits: 1 item data replaced, 2 full invalidate. The constructor's -1 sets both.
     */
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        if (6 == i) {
            this.viewModel = (WatchlistHighlightItemData) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long longValue;
        synchronized (this) {
            longValue = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WatchlistHighlightItemData watchlistHighlightItemData = this.viewModel;
        // 3 covers both bits. With no item data, the list and the label both bind as null.
        long l = 3L & longValue;
        ArrayList<HighlightEpisodeItem> arrayList = null;
        String string;
        if (l != 0L && watchlistHighlightItemData != null) {
            List<Lod> languageOptions = watchlistHighlightItemData.getSection().getLon();
            int size = languageOptions != null ? languageOptions.size() : 0;
            String fallbackName = "";
            List<Lod> options;
            Lod option;
            // The first getLon entry's name is used only when that list is non-empty and both the
            // entry and its name are non-null. Otherwise string starts as the empty string.
            if (size <= 0 || (options = watchlistHighlightItemData.getSection().getLon()) == null
                    || (option = options.get(0)) == null || (string = option.name) == null) {
                string = "";
            }
            // Fall back to the first fallback language option when the primary one has no name
            if (string.length() == 0) {
                List<Lod> fallbackLanguageOptions = watchlistHighlightItemData.getSection().getLod();
                if ((fallbackLanguageOptions != null ? fallbackLanguageOptions.size() : 0) > 0) {
                    List<Lod> fallbackOptions = watchlistHighlightItemData.getSection().getLod();
                    if (fallbackOptions != null) {
                        Lod fallbackOption = fallbackOptions.get(0);
                        if (fallbackOption != null) {
                            String name = fallbackOption.name;
                            if (name != null) {
                                fallbackName = name;
                            }
                        }
                    }
                }
                // If getLod also gives no name, the label is the empty string. When item data
                // exists the label is never null.
                string = fallbackName;
            }
            List<CD> contentDetails = watchlistHighlightItemData.getSection().getCd();
            if (contentDetails != null) {
                // At most the first ten details are kept: for example, 25 details give 10 items
                // and 3 give 3.
                List<CD> firstDetails = CollectionsKt.take(contentDetails, 10);
                // The source is a List, so collectionSizeOrDefault returns its real size and the
                // ArrayList is sized exactly. The 10 is only a fallback for non-collections.
                arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstDetails, 10));
                for (CD contentDetail : firstDetails) {
                    // Every item shares the section id, play handler, title and subtitle; only the
                    // episode built by toEpisode differs.
                    arrayList.add(new HighlightEpisodeItem(watchlistHighlightItemData.getSection().getId(), contentDetail.toEpisode(), watchlistHighlightItemData.playItemHandler, watchlistHighlightItemData.title, watchlistHighlightItemData.subtitle));
                }
            }
        } else {
            string = null;
        }
        if (l != 0L) {
            // When the section has no content details, null is passed to setItems.
            BindingAdapters.setItems(this.recyclerView, arrayList, false);
            TextViewBindingAdapter.setText(this.secondaryText, string);
        }
        // The listener, icon and text depend on no variable, so they are applied only on a full
        // invalidate.
        if ((longValue & 2L) != 0L) {
            this.primaryText.setOnClickListener(this.clickListener);
            BindingAdapters.setIconResource(this.primaryText, R.drawable.ic_see_more_arrow);
            BindingAdapters.setTextResource(this.primaryText, R.string.watchScreen_seeMore);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public WatchSeeMoreBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private WatchSeeMoreBinding(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        super(dataBindingComponent, view, (RecyclerView) arrobject[3], (TextView) arrobject[2], (TextView) arrobject[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) arrobject[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, so the listener exists for the first pass that attaches
        // it to primaryText.
        this.clickListener = new ClickCallbackListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int n, View view) {
        WatchlistHighlightItemData watchlistHighlightItemData = this.viewModel;
        if (watchlistHighlightItemData != null) {
            // The data is read at click time, so the handler gets the section currently bound.
            // With no data the click is ignored.
            watchlistHighlightItemData.seeMoreHandler.invoke(watchlistHighlightItemData.getSection());
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No LiveData or observable fields are registered, so no field change is ever handled.
        return false;
    }
}
