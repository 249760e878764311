/*
 * Holds the view references shared by three card layouts so code can reach any of them through one
 * base type. Each constructor takes one layout's concrete views and stores them in loosely typed
 * fields, so callers must cast a field such as cardContent to the type their layout supplied. The
 * third argument each constructor hands to ViewDataBinding is its count of observed local fields.
 * That count is one for the layout that nests a header binding and zero for the two that hold only
 * plain views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CardBaseBinding extends androidx.databinding.ViewDataBinding {
    public java.lang.Object model;
    @NonNull
    public final android.view.View buttonOne;
    @NonNull
    public final android.view.ViewGroup layoutRoot;
    @NonNull
    public final android.view.View buttonTwo;
    @NonNull
    public final android.view.View buttonThree;
    @NonNull
    public final java.lang.Object cardContent;
    @NonNull
    public final android.widget.TextView textView;
    public CardBaseBinding(java.lang.Object bindingComponent, View root
        , com.google.android.material.button.MaterialButton buttonOne
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , com.google.android.material.button.MaterialButton buttonTwo
        , com.google.android.material.button.MaterialButton buttonThree
        , app.databinding.LargeTitleHeaderBinding cardContent
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, 1);
        this.buttonOne = buttonOne;
        this.layoutRoot = layoutRoot;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.cardContent = cardContent;
        this.textView = textView;
    }
    /**
     * Matches the layout whose layoutRoot is a MaterialCardView. It differs from the next
     * constructor only in parameter types and order, so Java overload resolution picks between the
     * two from the static types the caller passes.
     */
    public CardBaseBinding(java.lang.Object bindingComponent, View root
        , com.google.android.material.card.MaterialCardView buttonOne
        , android.widget.ImageView buttonTwo
        , android.widget.ImageView buttonThree
        , com.google.android.material.card.MaterialCardView layoutRoot
        , android.widget.TextView textView
        , android.widget.TextView cardContent
        ) {
        super(bindingComponent, root, 0);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.layoutRoot = layoutRoot;
        this.textView = textView;
        this.cardContent = cardContent;
    }
    public CardBaseBinding(java.lang.Object bindingComponent, View root
        , com.google.android.material.card.MaterialCardView buttonOne
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , android.widget.ImageView buttonTwo
        , android.widget.ImageView buttonThree
        , android.widget.TextView textView
        , android.widget.TextView cardContent
        ) {
        super(bindingComponent, root, 0);
        this.buttonOne = buttonOne;
        this.layoutRoot = layoutRoot;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.textView = textView;
        this.cardContent = cardContent;
    }
}
