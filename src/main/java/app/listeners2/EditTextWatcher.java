package app.listeners2;

import app.text.TextViewBindings;
import android.text.Editable;

import app.databinding.SearchBarBinding;
import app.items.SearchViewItemData;

public final class EditTextWatcher implements TextViewBindings.AfterTextChangedListener {
    public final WatcherHost host;

    public interface WatcherHost {
    }

    public EditTextWatcher(WatcherHost host) {
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        WatcherHost host = this.host;
        // The host must be a SearchBarBinding; text changes made before an item is bound are
        // ignored, and so is the binding writing the item's own query into the field (a reused
        // search bar that still shows an earlier search gets a reloaded bar's empty query): nothing
        // was typed, so nothing is searched.
        SearchViewItemData item = (SearchViewItemData) ((SearchBarBinding) host).model;
        if (item != null && !String.valueOf(editable).equals(item.query)) {
            item.query = String.valueOf(editable);
            item.loadSearchContent.invoke(String.valueOf(editable));
        }
    }
}
