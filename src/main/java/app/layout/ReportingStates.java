/*
 * Bundles optional state holders for a layout's page, button, checkbox, form, web view and media
 * states, and builds a reporting context from them. The static builder fills in any button or page
 * context the caller did not give by reading the current value of the matching holder's flow. The
 * result therefore reflects state at the moment of the call. With EMPTY there are no holders, so
 * any context not passed in stays null.
 */
package app.layout;

import java.util.Objects;

import app.flow.ReadOnlyFlow;

import com.urbanairship.android.layout.reporting.c_2;
import com.urbanairship.android.layout.reporting.d_2;
import com.urbanairship.android.layout.reporting.e_2;

public final class ReportingStates {

	public final StateHolder<RegisterWithEmailViewModel.ButtonState> buttonState;

	public final StateHolder<RegisterWithEmailViewModel.ButtonState> checkboxState;

	// Bits of i mark arguments to be replaced by their defaults; missing contexts are then read from the current states.
	public static d_2 buildReportingContext$default(
		ReportingStates states,
		c_2 button_context,
		e_2 page_context,
		String s,
		int i
	) {
		e_2 page_context2 = null;
		// Example: i = 5 sets bits 1 and 4, which clears button_context and s but keeps
		// page_context as passed.
		if ((i & 1) != 0) {
			button_context = null;
		}
		if ((i & 2) != 0) {
			page_context = null;
		}
		if ((i & 4) != 0) {
			s = null;
		}
		// states must not be null. A null holder, flow or flow value below just leaves that
		// context null instead of failing.
		Objects.requireNonNull(states);
		c_2 context = null;
		if (button_context == null) {
			StateHolder holder = states.buttonState;
			if (holder != null) {
				ReadOnlyFlow flow = holder.flow;
				if (flow != null) {
					RegisterWithEmailViewModel.ButtonState buttonValue = (RegisterWithEmailViewModel.ButtonState) flow.getValue();
					if (buttonValue != null) {
						context = buttonValue.getReportingContext();
					}
				}
			}
		} else {
			context = button_context;
		}
		if (page_context == null) {
			StateHolder pageHolder = states.pageState;
			if (pageHolder != null) {
				ReadOnlyFlow pageFlow = pageHolder.flow;
				if (pageFlow != null) {
					RegisterWithEmailViewModel.PageState pageValue = (RegisterWithEmailViewModel.PageState) pageFlow.getValue();
					if (pageValue != null) {
						page_context2 = pageValue.getReportingContext();
					}
				}
			}
		} else {
			page_context2 = page_context;
		}
		// s is passed through unchanged. checkboxState, formState, webViewState and mediaState are
		// not read by this builder.
		return new d_2(context, page_context2, s);
	}

	public final StateHolder<RegisterWithEmailViewModel.FormState> formState;

	public final StateHolder<RegisterWithEmailViewModel.MediaState> mediaState;

	public final StateHolder<RegisterWithEmailViewModel.PageState> pageState;

	public final StateHolder<RegisterWithEmailViewModel.WebViewState> webViewState;

	/**
	 * Shared instance with every holder null. A context built from it holds only the explicitly
	 * passed values.
	 */
	public static final ReportingStates EMPTY = new ReportingStates(null, null, null, null, null, null);

	/**
	 * Any argument may be null, and the builder checks each holder before reading it.
	 */
	public ReportingStates(
		StateHolder<RegisterWithEmailViewModel.PageState> pageState,
		StateHolder<RegisterWithEmailViewModel.ButtonState> buttonState,
		StateHolder<RegisterWithEmailViewModel.ButtonState> checkboxState,
		StateHolder<RegisterWithEmailViewModel.FormState> formState,
		StateHolder<RegisterWithEmailViewModel.WebViewState> webViewState,
		StateHolder<RegisterWithEmailViewModel.MediaState> mediaState
	) {
		this.pageState = pageState;
		this.buttonState = buttonState;
		this.checkboxState = checkboxState;
		this.formState = formState;
		this.webViewState = webViewState;
		this.mediaState = mediaState;
	}
}
