package app.subscription;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** A link in a text: a click runs the action; the link is underlined or not. */
public final class ClickableSpanAction extends ClickableSpan {
    public final Function0<?> action;
    public final boolean underline;

    public ClickableSpanAction(Function0<?> action, boolean underline) {
        this.action = action;
        this.underline = underline;
    }

    @Override
    public final void onClick(View widget) {
        this.action.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(this.underline);
    }
}
