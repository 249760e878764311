/*
 * Binds a search bar to a SearchViewItemData: executeBindings writes the model's query into the
 * text field and shows the clear icon unless the query is empty. On a full rebind it attaches a
 * submit listener to titleView, a clear listener to iconView and a text watcher to subtitleView. A
 * click on the clear icon resets the query and runs the model's search and clear callbacks, and a
 * click on titleView runs onCancel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import app.items.SearchViewItemData;
import app.listeners2.ClickCallbackListener;
import app.listeners2.ClickCallbackListener.ClickCallback;
import app.listeners2.EditTextWatcher;
import app.listeners2.EditTextWatcher.WatcherHost;
import app.text.TextViewBindings;

import com.solmenia.mobile.R;

public final class SearchBarBinding extends TextBindingBase implements ClickCallback, WatcherHost {

    public final ClickCallbackListener clearListener;
    public final ClickCallbackListener submitListener;
    public final EditTextWatcher textWatcher;
    // Bit 0: model changed, bit 1: full rebind requested.
    public long dirtyFlags = -1L;

    public SearchBarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[3], (ImageView) bindings[2], (EditText) bindings[1]);
        this.titleView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Ids 2 and 3 are the values onClick branches on; no listener uses id 1.
        this.clearListener = new ClickCallbackListener(this, 2);
        this.submitListener = new ClickCallbackListener(this, 3);
        this.textWatcher = new EditTextWatcher(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (6 != variableId) {
            return false;
        }
        // A null model is stored and, on the next pass, leads to an empty field with the clear
        // icon visible.
        this.model = (SearchViewItemData) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchViewItemData searchViewItemData = (SearchViewItemData) this.model;
        long modelDirty = dirty & 3;
        boolean showClear = false;
        String query;
        if (modelDirty != 0) {
            if (searchViewItemData != null) {
                query = searchViewItemData.query;
            } else {
                query = null;
            }
            // showClear ends as the negation of query.isEmpty(): "abc" gives true and "" gives
            // false, while a null query or null model leaves it false before the flip, so the icon
            // shows.
            if (query != null) {
                showClear = query.isEmpty();
            }
            showClear = !showClear;
        } else {
            query = null;
        }
        if ((dirty & 2) != 0) {
            this.titleView.setOnClickListener(this.submitListener);
            this.iconView.setOnClickListener(this.clearListener);
            // The watcher is attached once per full rebind, not on each model change.
            TextViewBindings.bindTextWatcher(this.subtitleView, null, this.textWatcher, null);
        }
        if (modelDirty != 0) {
            BindingAdapters.setVisible(this.iconView, showClear);
            TextViewBindings.setTextIfChanged(this.subtitleView, query);
        }
    }

    @Override
    public final void onClick(int _len, View itemView) {
        if (_len == 2) {
            SearchViewItemData mModel = (SearchViewItemData) this.model;
            if (mModel != null) {
                // The model is updated before the callbacks, so it already holds the empty query
                // when loadSearchContent and clear run; the text field itself is only rewritten on
                // a later rebind.
                mModel.query = "";
                mModel.loadSearchContent.invoke((String) "");
                mModel.clear.invoke();
            }
        } else if (_len == 3) {
            SearchViewItemData mModel2 = (SearchViewItemData) this.model;
            // Id 3, the listener on titleView, runs onCancel when a model is bound.
            if (mModel2 != null) {
                mModel2.onCancel.invoke();
            }
        }
    }
}
