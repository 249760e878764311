package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;

/**
 * What a screen's header, steps and action show. Each screen model answers the parts its layout
 * binds; the rest keep these defaults (no text, not loading, not clickable). LoadingState2 holds
 * the values for the models that hand them on.
 */
public interface ClickableItemState {
    default CharSequence getTitle() {
        return null;
    }

    default CharSequence getSubtitle() {
        return null;
    }

    default CharSequence getDescription() {
        return null;
    }

    default String getHeadline() {
        return null;
    }

    default String getLabel() {
        return null;
    }

    default CharSequence getMessage() {
        return null;
    }

    default CharSequence getStepLabel() {
        return null;
    }

    default CharSequence getStepProgress() {
        return null;
    }

    default String getDeviceText() {
        return null;
    }

    default String getHeaderText() {
        return null;
    }

    default CharSequence getFooterText() {
        return null;
    }

    default boolean getLoginRequired() {
        return false;
    }

    default boolean isPasswordRequired() {
        return false;
    }

    default boolean isManageable() {
        return false;
    }

    default boolean isClickable() {
        return false;
    }

    default boolean isEnabled() {
        return false;
    }

    default boolean isLoading() {
        return false;
    }

    default boolean getOnClickGuard() {
        return false;
    }

    default void resetOnClickGuard() {
    }

    default void onClick() {
    }

    default void performAction() {
    }

    default void reset() {
    }

    default void refresh() {
    }

    default void hideLoading() {
    }

    /** The header's back button: hidden unless the model shows it, and then the model answers its click. */
    default boolean isBackButtonVisible() {
        return false;
    }

    default void onBackClicked() {
    }

    default void onBackButtonClicked() {
        onBackClicked();
    }

    default String getIconUrl() {
        return null;
    }

    /**
     * A header title: the first part in bold, the second part (which may start on its own line)
     * in the regular style.
     */
    final class StyledTextBuilder {
        public static final StyledTextBuilder INSTANCE = new StyledTextBuilder();

        private StyledTextBuilder() {
        }

        public static SpannedString build(Context context, String boldPart, String regularPart) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (boldPart != null) {
                builder.append(boldPart, new StyleSpan(Typeface.BOLD), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (regularPart != null) {
                builder.append(regularPart);
            }
            return new SpannedString(builder);
        }
    }
}
