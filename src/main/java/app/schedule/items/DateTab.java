package app.schedule.items;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import app.adapter.ListItem;
import app.base.ApplicationBase;

import com.solmenia.mobile.R;

import kotlin.jvm.functions.Function1;

/**
 * One day tab of the schedule: its index (the day offset from today), its label and whether it is
 * the selected day. A tap hands the index to onSelect.
 */
public final class DateTab extends BaseObservable implements ListItem {
    public final int index;
    public final String label;
    public final Integer tag;
    public final ApplicationBase appContext;
    public final Function1<Integer, ?> onSelect;
    public boolean selected;

    public DateTab(int index, String label, ApplicationBase appContext, Function1<Integer, ?> onSelect) {
        this.index = index;
        this.label = label;
        this.tag = index;
        this.appContext = appContext;
        this.onSelect = onSelect;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The selected day is drawn in full white, the others dimmed. */
    public final int getTextColor() {
        return ContextCompat.getColor(appContext, selected ? R.color.white : R.color.white_tint);
    }

    public final void onSelected(View view, Integer tag) {
        onSelect.invoke(tag);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_tv_schedule_date_selector;
    }
}
