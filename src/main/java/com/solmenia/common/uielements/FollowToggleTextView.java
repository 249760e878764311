/*
 * A text view that works as a follow/unfollow toggle. It stays the view's real click listener and
 * keeps the caller's listener aside. On attach it builds throttleClick from a tag-stored coroutine
 * scope and a DebouncedClickAction. A click runs throttleClick; the action flips followed,
 * restyles the view and forwards the click.
 */
package com.solmenia.common.uielements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.solmenia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import app.account.RemoteLocalization;

import app.subscription.DebouncedRunnable;

import viewscope.ViewCoroutineScope;

public final class FollowToggleTextView extends AppCompatTextView implements View.OnClickListener {
    /**
     * Read through getThrottleClick, which throws UninitializedPropertyAccessException until this
     * has been set, normally by onAttachedToWindow.
     */
    public Function0<Unit> throttleClick;
    public boolean followed;
    public View.OnClickListener wrappedClickListener;

    public FollowToggleTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Must use super, because the overridden setOnClickListener only stores its argument, so
        // calling it here would leave the view without its own listener.
        super.setOnClickListener(this);
    }

    public final View.OnClickListener getClickListenerWrapper() {
        return this.wrappedClickListener;
    }

    public final Function0<Unit> getThrottleClick() {
        Function0<Unit> click = this.throttleClick;
        if (click != null) {
            return click;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("throttleClick");
            throw null;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        CoroutineScope scope = null;
        // Reuses a scope stored under this tag by an earlier attach, so repeated attaches share
        // one scope.
        Object tag = this.getTag(R.string.view_coroutine_scope);
        if (tag instanceof CoroutineScope) {
            scope = (CoroutineScope) tag;
        }
        if (scope == null) {
            ViewCoroutineScope scope2 = new ViewCoroutineScope();
            scope = scope2;
            // The new scope is kept, registered for attach-state changes and stored in the tag
            // only while the view is attached. Otherwise it is cancelled at once.
            if (this.isAttachedToWindow()) {
                this.addOnAttachStateChangeListener(scope2);
                this.setTag(R.string.view_coroutine_scope, scope);
            } else {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
        final FollowToggleTextView.DebouncedClickAction action = new FollowToggleTextView.DebouncedClickAction(this);
        final Ref.ObjectRef debouncedClick = new Ref.ObjectRef();
        this.setThrottleClick(new DebouncedRunnable(debouncedClick, scope, action));
    }

    @Override
    public final void onClick(View v) {
        // Clicks do nothing until both a caller listener and throttleClick exist.
        if (this.wrappedClickListener != null && this.throttleClick != null) {
            this.getThrottleClick().invoke();
        }
    }

    public final void setClickListenerWrapper(View.OnClickListener listener) {
        this.wrappedClickListener = listener;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        this.wrappedClickListener = l;
    }

    public final void setThrottleClick(Function0<Unit> throttleClick) {
        Intrinsics.checkNotNullParameter(throttleClick, "<set-?>");
        this.throttleClick = throttleClick;
    }

    /**
     * The label names the next action. Followed shows the unfollow text on the selected background
     * with blue_zodiac text; not followed shows the follow text on the clear background with white
     * text.
     */
    public final void setFollowed(boolean value) {
        this.followed = value;
        if (value) {
            this.setText(RemoteLocalization.INSTANCE.getLocalizedString(R.string.favoriteScreen_unfollow));
            this.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_toggle_follow_selected));
            this.setTextColor(ContextCompat.getColor(this.getContext(), R.color.blue_zodiac));
        } else {
            this.setText(RemoteLocalization.INSTANCE.getLocalizedString(R.string.favoriteScreen_follow));
            this.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_toggle_follow_clear));
            this.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
        }

    }

    /**
     * invoke toggles followed before calling the held listener, so that listener already sees the
     * new state.
     */
    public static final class DebouncedClickAction extends FunctionReferenceImpl implements Function0 {
        public DebouncedClickAction(Object target) {
            super(0, target, FollowToggleTextView.class, "debouncedClick", "debouncedClick()V", 0);
        }

        @Override
        public final Object invoke() {
            FollowToggleTextView view = (FollowToggleTextView) this.receiver;
            view.setFollowed(!view.followed);
            View.OnClickListener listener = view.wrappedClickListener;
            if (listener != null) {
                listener.onClick(view);
            }
            return Unit.INSTANCE;
        }
    }
}
