/*
 * Routes clicks to one of four handlers chosen by the action code fixed at construction. Code 0
 * forwards to the in-app message wrapper, code 1 flips a settings switch, code 2 calls E(5) on a
 * bottom sheet behavior, and any other code opens the player fragment's externalUrl. The target is
 * cast per code, so a wrong type throws when clicked.
 */
package ui.events;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.rentelio.MvpdBottomSheet;
import app.ui.actions.SettingsAdapter;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;

import kotlin.jvm.internal.Intrinsics;

 public final class ClickRouter implements View.OnClickListener {
	public final int action;
	public final Object target;

	public ClickRouter(Object target, int p) {
		this.action = p;this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				DefaultInAppMessageViewWrapper.c(
						((DefaultInAppMessageViewWrapper) target),view);
				break;
			case 1: {
				Intrinsics.checkNotNullParameter(((SettingsAdapter.SettingsSection.SwitchViewHolder) target), "this$0");
				// -1 means the holder is not bound to an adapter position, and then the switch is
				// left unchanged.
				if (((SettingsAdapter.SettingsSection.SwitchViewHolder) target).getAdapterPosition() != -1) {
					((SettingsAdapter.SettingsSection.SwitchViewHolder) target).switchView.setChecked(
							!((SettingsAdapter.SettingsSection.SwitchViewHolder) target).switchView.isChecked());
				}
			} break;
			case 2: {
				final int initialState = MvpdBottomSheet.INITIAL_STATE;
				Intrinsics.checkNotNullParameter(((BottomSheetBehavior) target), "$behavior");
				((BottomSheetBehavior) target).E(5);
				} break;
			default: {
				FullScreenPlayerFragment fragment = ((FullScreenPlayerFragment) target);
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// The flag is set before the activity starts, so it is already true when the
				// fragment next reacts. startActivity throws ActivityNotFoundException if no app
				// handles the ACTION_VIEW intent.
				fragment.ignoreNextChange = true;
				fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
						fragment.externalUrl)));
			} break;

		}
	}
}
