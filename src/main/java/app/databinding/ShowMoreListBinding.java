/*
 * Binds a VodContainerItem to a content row: a subtitle holding a language name, a list of up to
 * ten VodItems built from the section's CD entries, and a "see more" title with an arrow and a
 * click handler. setVariable with id 6 stores the item and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings rebuilds the list and subtitle on either bit, but sets up the
 * fixed title only on 0x2. Clicks on the title come back through seeMoreListener to onClick, which
 * passes the item's section to its seeMoreHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.CD;
import com.solmenia.networking.model.quickplay.Lod;

import app.binding.BindingAdapters;
import kotlin.collections.CollectionsKt;
import app.items.VodContainerItem;
import app.items.VodItem;
import app.listeners2.ClickCallbackListener;
import app.text.TextViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class ShowMoreListBinding extends ContentListBinding implements ClickCallbackListener.ClickCallback {
    public long dirtyFlags;
    public final ClickCallbackListener seeMoreListener;

    public ShowMoreListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ShowMoreListBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (RecyclerView) os[3], (TextView) os[2], (TextView) os[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) os[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created after the views are mapped. The id 1 is handed back to onClick, which ignores it
        // because this is the only callback.
        seeMoreListener = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VodContainerItem model = this.listViewModel;
        // limit is the bit mask 0x3 covering bits 0x1 and 0x2, not a count.
        int limit = 3;
        ArrayList list = null;
        String string1 = null;
        if ((dirty & limit) != 0L) {
            if (model != null) {
                List<Lod> languageOptions = model.getSection().getLon();
                int size = languageOptions != null ? languageOptions.size() : 0;
                String string = "";
                List<Lod> options;
                Lod option;
                // Takes the name of the first getLon entry. A null or empty list, a null first
                // entry or a null name all give "" and lead to the fallback below.
                if (size <= 0 || (options = model.getSection().getLon()) == null || (option = options.get(0)) == null || (string1 = option.name) == null) {
                    string1 = "";
                }
                // without a language name, the first fallback option's name is shown
                if (string1.length() == 0) {
                    List<Lod> fallbackOptions = model.getSection().getLod();
                    int size2 = fallbackOptions != null ? fallbackOptions.size() : 0;
                    if (size2 > 0) {
                        List<Lod> fallbacks = model.getSection().getLod();
                        if (fallbacks != null) {
                            Lod fallback = fallbacks.get(0);
                            if (fallback != null) {
                                String name = fallback.name;
                                if (name != null) {
                                    string = name;
                                }
                            }
                        }
                    }
                    // If getLod yields no name either, string keeps its initial empty value, so
                    // the subtitle is set to an empty text rather than null.
                    string1 = string;
                }
                List<CD> contents = model.getSection().getCd();
                // With a null getCd list, list stays null and setItems receives null.
                if (contents != null) {
                    // Keeps at most the first 10 entries: 25 CD entries give 10 VodItems, and 4
                    // give 4. collectionSizeOrDefault sizes the list from the taken collection and
                    // falls back to 10 if it is not a Collection.
                    Iterable firstContents = CollectionsKt.take(contents, 10);
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstContents, 10));
                    for (CD content : (Iterable<CD>) firstContents) {
                        String sectionId = model.getSection().getId();
                        // Each VodItem gets the section id, the episode converted from the CD
                        // entry, and the container's play handler, title and subtitle.
                        list.add(new VodItem(sectionId, content.toEpisode(), model.playItemHandler, model.title, model.subtitle));
                    }
                }
            }
        }
        if ((dirty & limit) != 0L) {
            // When no item is set, both the list and the subtitle text passed here are null.
            BindingAdapters.setItems(this.recyclerView, list, false);
            TextViewBindings.setTextIfChanged(this.subtitleText, string1);
        }
        if ((dirty & 2) != 0L) {
            // The listener, drawable and text resource never change, so they are applied only on a
            // full invalidation (bit 0x2).
            this.titleText.setOnClickListener(this.seeMoreListener);
            BindingAdapters.setDrawable(this.titleText, R.drawable.ic_see_more_arrow);
            BindingAdapters.setTextResource(this.titleText, R.string.watchScreen_seeMore);
        }
    }

    @Override
    public final void onClick(int n, View view) {
        VodContainerItem model = this.listViewModel;
        // A click before any item is set does nothing.
        boolean b = model != null;
        if (b) {
            model.seeMoreHandler.invoke(model.getSection());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object value, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object o) {
        boolean b = true;
        if (6 != n) {
            b = false;
        } else {
            this.listViewModel = (VodContainerItem) o;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        return b;
    }
}
