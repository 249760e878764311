package app.schedule.items;

import app.adapter.ListItem;

import com.solmenia.mobile.R;

/**
 * One airing of the schedule: when it starts (or "on now"), its names, its image and whether it is
 * on air now and live.
 */
public final class ScheduleItem implements ListItem {
    public final String showTime;
    public final String episodeName;
    public final String channelName;
    public final String title;
    public final String thumbnail;
    public final boolean isOnAir;
    public final boolean isLive;

    public ScheduleItem(String showTime, String episodeName, String channelName, String title, String thumbnail,
                        boolean isOnAir, boolean isLive) {
        this.showTime = showTime;
        this.episodeName = episodeName;
        this.channelName = channelName;
        this.title = title;
        this.thumbnail = thumbnail;
        this.isOnAir = isOnAir;
        this.isLive = isLive;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_tv_schedule;
    }
}
