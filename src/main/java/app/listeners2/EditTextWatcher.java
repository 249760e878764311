package app.listeners2;

import android.text.Editable;

import app.databinding.SearchBarBinding;
import app.items.SearchViewItemData;

public final class EditTextWatcher implements a1.c_2.a_2 {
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
        // ignored.
        SearchViewItemData item = (SearchViewItemData) ((SearchBarBinding) host).item;
        if (item != null) {
            item.query = String.valueOf(editable);
            item.loadSearchContent.invoke(String.valueOf(editable));
        }
    }
}
