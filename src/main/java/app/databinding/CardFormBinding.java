/*
 * Abstract data-binding holder that keeps direct references to a layout's views so callers can
 * reach them without looking them up. It has two constructors for two different view sets. One
 * takes a form with a button, text input layouts, a password strength view and a nested header
 * binding. The other takes a card with text views, an image and plain views. The fields are typed
 * as View and Object so either set fits the same slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.solmenia.mobile.shared.customview.PasswordStrengthView;

public abstract class CardFormBinding extends ViewDataBinding {
    /**
     * Typed as plain View because the two constructors store different widget classes here, a
     * MaterialButton in one case and a MaterialCardView in the other.
     */
    public final View actionButton;
    public final View passwordLayout;
    public final View formContainer;
    public final View emailLayout;
    public final View confirmLayout;
    public final View strengthView;
    /**
     * Object, so it can hold either the nested LargeTitleHeaderBinding or a TextView.
     */
    public final Object footer;

    public Object bindingData;

    public CardFormBinding(Object bindingComponent, View rootView, MaterialButton actionButton, TextInputLayout passwordLayout, ConstraintLayout formContainer, TextInputLayout emailLayout, TextInputLayout confirmLayout, PasswordStrengthView strengthView, LargeTitleHeaderBinding footer) {
        // The 5 tells ViewDataBinding how many observable local fields to track, which sizes its
        // listener slots; the card constructor below passes 0.
        super(bindingComponent, rootView, 5);
        this.actionButton = actionButton;
        this.passwordLayout = passwordLayout;
        this.formContainer = formContainer;
        this.emailLayout = emailLayout;
        this.confirmLayout = confirmLayout;
        this.strengthView = strengthView;
        this.footer = footer;
    }

    public CardFormBinding(Object bindingComponent, View rootView, MaterialCardView actionButton, TextView passwordLayout, TextView emailLayout, View confirmLayout, View formContainer, ImageView strengthView, TextView footer) {
        super(bindingComponent, rootView, 0);
        this.actionButton = actionButton;
        this.passwordLayout = passwordLayout;
        this.emailLayout = emailLayout;
        this.confirmLayout = confirmLayout;
        this.formContainer = formContainer;
        this.strengthView = strengthView;
        this.footer = footer;
    }
}
