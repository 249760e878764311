package app.schedule;

import app.adapter.ItemAdapter;

/**
 * The schedule's day tabs (DateTab items); the bound list sets its items.
 */
public final class ScheduleAdapter extends ItemAdapter {
}
