/*
 * Serves several click handlers through one View.OnClickListener, with the handler chosen by the
 * action code given at construction. Code 0 forwards to the in-app message wrapper, code 1 toggles
 * password visibility, and any other code restarts the current episode in the player fragment. The
 * target is cast to the type its code needs, so a mismatch throws ClassCastException only when the
 * click happens.
 */
package ui.events;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;

import textfield.PasswordFieldHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
	public final int action;
	public final Object target;

	public ClickDispatcher(Object target, int p) {
		this.action = p;this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
						case 0:
						DefaultInAppMessageViewWrapper.d(
								(((DefaultInAppMessageViewWrapper) target)),view);
					break; case 1: {
						if (((PasswordFieldHolder) target).editText != null) {
							int start;
							// The caret is saved before the transformation method is swapped,
							// because the swap can reset the selection.
							start = ((PasswordFieldHolder) target).editText.getSelectionEnd();
							// Toggle between hidden and visible password text
							if (((PasswordFieldHolder) target).editText.getTransformationMethod() instanceof PasswordTransformationMethod) {

								((PasswordFieldHolder) target).editText.setTransformationMethod(null);
							} else {

								((PasswordFieldHolder) target).editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
							}
							// getSelectionEnd returns -1 when there is no selection, and that
							// value is not restored.
							if (start >= 0) {
								((PasswordFieldHolder) target).editText.setSelection(start);
							}
							((PasswordFieldHolder) target).updateToggleIcon();
						}
						break;
					}
					default: {
						FullScreenPlayerFragment fragment = ((FullScreenPlayerFragment)target);
						Intrinsics.checkNotNullParameter(fragment, "this$0");
						// The banner is hidden before playback starts, and the episode comes from
						// the fragment's view model.
						fragment.hideBetsBanner();
						fragment.playEpisode(fragment.getViewModel().episode);
						break;
					}
		}
	}
}
