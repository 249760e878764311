/*
 * Single click handler whose type picks the action: type 0 passes the click to
 * DefaultInAppMessageModalViewFactory.a on the target, and any other type treats the target as a
 * settings item holder and flips its switch.
 */
package app.ui.click;

import android.view.View;

import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ui.actions.SettingsAdapter;

public final class ClickListener implements View.OnClickListener {
	public final int type;
	public final Object target;

	public ClickListener(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch(type) {
			case 0:
				DefaultInAppMessageModalViewFactory.a(((DefaultInAppMessageModalViewFactory)target), view);
				break;

			default: {
				SettingsAdapter.ViewHolder.ItemViewHolder holder = (SettingsAdapter.ViewHolder.ItemViewHolder)target;
				// Toggle the switch only while the holder is bound to a position
				if(holder.getAdapterPosition() != -1) {
					SwitchMaterial switchView = holder.switchView;
					// Inverts the current state, so each click toggles the switch.
					switchView.setChecked(!switchView.isChecked());
				}
				break;
			}
		}
	}
}
