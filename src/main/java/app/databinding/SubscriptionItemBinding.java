/*
 * Shows one subscription plan from a SubscriptionPlanItem: header, description, price and
 * save-price texts, a container that is shown only for a recommended plan, and a strikethrough
 * over the save-price text when the plan is selected. It also wires a select button that runs the
 * item's click callback. Dirty bit 0x1 means the item changed or was replaced, and 0x2 means the
 * one-time setup from invalidateAll. executeBindings reads every item value together when either
 * bit is set, and sets the fixed button and tax texts and the listener only on setup.
 */
package app.databinding;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmenia.mobile.R;

public final class SubscriptionItemBinding extends InfoBinding implements app.listeners2.ClickCallbackListener.ClickCallback  {

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton selectButton;
    @NonNull
    public final android.widget.TextView taxView;
    @NonNull
    public final android.widget.TextView titleView;
    // listeners
    public final app.listeners2.ClickCallbackListener selectListener;

    public SubscriptionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots. Indexes 4, 3 and 6 go to InfoBinding's constructor, and 1, 2, 5
        // and 7 become the container, titleView, taxView and selectButton held here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private SubscriptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.container = (android.widget.FrameLayout) bindings[1];
        this.container.setTag(null);
        this.selectButton = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.selectButton.setTag(null);
        this.taxView = (android.widget.TextView) bindings[5];
        this.taxView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.bodyText.setTag(null);
        this.headerText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        selectListener = new app.listeners2.ClickCallbackListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only the setup bit. The value block tests 0x3, so the item values are applied
            // too, with defaults when no item is set.
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return q0((app.subscription2.SubscriptionPlanItem) object, fieldId);
        }
        return false;
    }
    private boolean q0(app.subscription2.SubscriptionPlanItem ViewModel, int fieldId) {
        // Only field id 0, the whole-object notice, marks the item dirty. A notice about a single
        // property returns false and causes no rebind, so the item has to report changes through
        // field 0 for the view to update.
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0b1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 goes through setViewModel; other ids are rejected with false.
        if (7 == variableId) {
            setViewModel((app.subscription2.SubscriptionPlanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable app.subscription2.SubscriptionPlanItem ViewModel) {
        // Moves observation of slot 0 to the new item so its change notices reach onFieldChange;
        // null unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        // Notifies listeners of this binding that variable 7 changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSelected = false;
        java.lang.String viewModelDescriptionText = null;
        android.graphics.drawable.Drawable subtitleTextAndroidForegroundSubscriptionsStrikethrough = null;
        int viewModelIsRecommendedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSavePriceText = null;
        java.lang.String viewModelHeaderText = null;
        app.subscription2.SubscriptionPlanItem viewModel = mViewModel;
        java.lang.String viewModelPriceText = null;
        boolean viewModelIsRecommended = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: not selected, not recommended,
                // and all texts null.
                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected;
                    // read viewModel.descriptionText
                    viewModelDescriptionText = viewModel.descriptionText;
                    // read viewModel.isRecommended
                    viewModelIsRecommended = viewModel.isRecommended;
                    // read viewModel.savePriceText
                    viewModelSavePriceText = viewModel.savePriceText;
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.headerText;
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.priceText;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsRecommended) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModelIsSelected ? @drawable/strikethrough : null
                subtitleTextAndroidForegroundSubscriptionsStrikethrough = (viewModelIsSelected) ? (ContextCompat.getDrawable(this.subtitleText.getContext(), R.drawable.strikethrough)) : (null);
                // read viewModelIsRecommended ? View.VISIBLE : View.GONE
                viewModelIsRecommendedViewVISIBLEViewGONE = ((viewModelIsRecommended) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isSelected true and isRecommended false give the strikethrough drawable as
        // subtitleText's foreground and View.GONE for the container. An unselected item gives a
        // null foreground, which removes an earlier strikethrough.
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setVisibility(viewModelIsRecommendedViewVISIBLEViewGONE);
            app.text.TextViewBindings.setTextIfChanged(this.bodyText, viewModelDescriptionText);
            app.text.TextViewBindings.setTextIfChanged(this.headerText, viewModelHeaderText);
            app.text.TextViewBindings.setTextIfChanged(this.subtitleText, viewModelSavePriceText);
            // View.setForeground exists only from API 23, so older devices show no strikethrough.
            if (getBuildSdkInt() >= 23) {
                this.subtitleText.setForeground(subtitleTextAndroidForegroundSubscriptionsStrikethrough);
            }
            // The price text goes to titleView, which this class holds, not to InfoBinding's
            // views.
            app.text.TextViewBindings.setTextIfChanged(this.titleView, viewModelPriceText);
        }
        // This runs on setup only: the select button's text and listener and the tax text never
        // depend on the item, so later item changes skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setTextRes(this.selectButton, R.string.subscriptions_select);
            this.selectButton.setOnClickListener(this.selectListener);
            BindingAdapters.setTextRes(this.taxView, R.string.subscriptions_tax);
        }
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackView) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.subscription2.SubscriptionPlanItem viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The item is read at click time, and with no item the click is dropped. The callback id
        // is ignored because the select button is the only listener.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick.invoke();
        }
    }
}
