/*
 * Binds a TV-provider sign-in screen to a RenteLioViewModel: a provider list fed by the
 * providerItems LiveData, static texts, an included title header, and a question line followed by
 * a clickable FAQ link. Tapping the action button turns the view model's tvProviders into list
 * items and publishes them on providerItemsEvent. Dirty bits are 0x1 for the LiveData value, 0x2
 * for the header include, 0x4 for the view model and 0x8 for a full invalidation. executeBindings
 * clears them and then runs the header's own pending bindings in the same pass. Lifecycle owner,
 * invalidation and pending checks are all forwarded to the header, so both bindings stay in step.
 */
package app.databinding;

import app.text.TextViewBindings;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.account.RemoteLocalization;
import app.base.SingleLiveEvent;
import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import app.rentelio.FaqLinkClickReference;
import app.rentelio.MvpdItemViewItemData;
import app.rentelio.RenteLioViewModel;
import app.rentelio.ProviderSelectedReference;
import app.subscription.ClickableSpanAction;
import com.google.android.material.button.MaterialButton;
import com.solmenia.mobile.R;
import com.solmenia.networking.model.yestv.TvProvider;

import java.util.ArrayList;
import java.util.List;

public final class TvProviderSignInBinding extends SubscriptionPlansBinding2 implements ClickCallbackListener.ClickCallback {
    /**
     * Describes 7 binding slots, along with the layouts that are included into this one.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public final ClickCallbackListener mCallback1;
    public long mDirtyFlags;

    static {
        // The root (index 0) includes layout_title_header, and its binding lands in slot 6.
        sIncludes.setIncludes(0, new String[]{"layout_title_header"}, new int[]{6}, new int[]{R.layout.layout_title_header});
    }

    public TvProviderSignInBinding(DataBindingComponent dataBindingComponent, View root) {
        // The includes table lets mapBindings inflate the header binding into slot 6 instead of a
        // plain view.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, sIncludes, null));
    }

    private TvProviderSignInBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass receives the mapped views by slot, including the header binding from slot
        // 6.
        super(dataBindingComponent, root, (TextView) bindings[5], (MaterialButton) bindings[4],
                (RecyclerView) bindings[2], (ToolbarBaseBinding) bindings[6], (TextView) bindings[1],
                (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.plansList.setTag(null);
        // Registers the header binding as a child of this one.
        this.setContainedBinding(this.headerInclude);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickCallbackListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData providerItems = (LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                ToolbarBaseBinding toolbar = (ToolbarBaseBinding) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onClick(final int callbackArg_0, final View callbackArg_1) {
        final RenteLioViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            // Reading the uninitialized property throws through the Kotlin intrinsic. The throw
            // null after it is never reached.
            final List<TvProvider> tvProviderList = viewModel.tvProviders;
            // tvProviders is a late-initialized property; reading it unset throws
            if (tvProviderList == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvProviders");
                throw null;
            }
            // An empty provider list publishes nothing.
            if (!tvProviderList.isEmpty()) {
                final SingleLiveEvent providerItemsEvent = viewModel.providerItemsEvent;
                final Iterable tvProviders = viewModel.tvProviders;
                if (tvProviders == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvProviders");
                    throw null;
                }
                // collectionSizeOrDefault uses the collection's size as the initial capacity and
                // falls back to 10 for other iterables. For example, 3 providers give capacity 3.
                final ArrayList providerItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tvProviders, 10));
                for (final TvProvider tvProvider : (Iterable<TvProvider>) tvProviders) {
                    // Each provider becomes an item_provider_list row whose selection is routed
                    // back to this view model.
                    providerItems.add(new MvpdItemViewItemData(R.layout.item_provider_list, tvProvider, new ProviderSelectedReference(viewModel)));
                }
                providerItemsEvent.setValue(providerItems);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for the whole screen.
        final boolean hasPendingBindings = this.headerInclude.hasPendingBindings();
        return hasPendingBindings;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit and invalidates the header as well.
            this.mDirtyFlags = 8L;
        }
        this.headerInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header needs the owner too, or its LiveData bindings would not be observed.
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RenteLioViewModel viewModel = this.viewModel;
        // 0xd combines 0x1, 0x4 and 0x8. A change reported only by the header (0x2) skips the list
        // and the FAQ text.
        final long n2 = dirtyFlags & 0xdL;
        SpannedString none;
        List viewModelProviderItemsGetValue;
        if (n2 != 0L) {
            // The span text is built only when the view model changed or everything was
            // invalidated. A LiveData-only pass leaves it null, but the text is written only under
            // 0xC, so the shown text is kept.
            if ((dirtyFlags & 0xCL) != 0L && viewModel != null) {
                final SpannableStringBuilder builder = new SpannableStringBuilder();
                final ForegroundColorSpan questionSpan = new ForegroundColorSpan(viewModel.appContext.getColor(R.color.white));
                final int start = builder.length();
                final RemoteLocalization instance = RemoteLocalization.INSTANCE;
                builder.append(instance.getLocalizedString(R.string.tvProviderLogout_anyQuestions));
                // 17 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge does not
                // inherit the white color. For example, a 14-character question covers 0 to 14.
                builder.setSpan(questionSpan, start, builder.length(), 17);
                // The FAQ part gets two spans over the same range: a click action tied to the view
                // model and the link color. The loop below applies both.
                final Object[] array = {new ClickableSpanAction(new FaqLinkClickReference(viewModel), true),
                        new ForegroundColorSpan(viewModel.appContext.getColor(R.color.blue_link_color))};
                final int start2 = builder.length();
                builder.append(instance.getLocalizedString(R.string.tvProviderLogout_faq));
                for (int i = 0; i < 2; ++i) {
                    builder.setSpan(array[i], start2, builder.length(), 17);
                }
                // Freezes the builder into an immutable SpannedString for the text view.
                none = new SpannedString(builder);
            } else {
                none = null;
            }
            final LiveData providerItems;
            if (viewModel != null) {
                providerItems = viewModel.providerItems;
            } else {
                providerItems = null;
            }
            // Observation slot 0 follows the current view model's list, so later list values call
            // onFieldChange.
            this.updateLiveDataRegistration(0, providerItems);
            if (providerItems != null) {
                viewModelProviderItemsGetValue = (List) providerItems.getValue();
            } else {
                viewModelProviderItemsGetValue = null;
            }
        } else {
            viewModelProviderItemsGetValue = null;
            none = null;
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.titleText, none);
            // The header receives the same view model whenever it changes.
            this.headerInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // Static resource texts and the click listener are applied only on a full
            // invalidation.
            BindingAdapters.setTextFromResource(this.actionButton, R.string.tvProviderSignIn_otherProviders);
            this.actionButton.setOnClickListener(this.mCallback1);
            BindingAdapters.setTextFromResource(this.priceText, R.string.tvProviderSignIn_chooseProvider);
            BindingAdapters.setTextFromResource(this.subtitleText, R.string.dtc_tvProviderLogIn_cable_provider);
        }
        if (n2 != 0L) {
            // The list is updated on any 0xd bit, with null when there is no view model.
            BindingAdapters.setItems(this.plansList, viewModelProviderItemsGetValue, false);
        }
        // Runs the header's pending bindings after this screen's own, in the same pass.
        executeBindingsOn(this.headerInclude);
    }

    @Override
    public final boolean setVariable(final int bindingVariable, final Object value) {
        boolean variableSet = true;
        switch (bindingVariable) {
            // Variable id 11 is the view model, and setting it marks 0x4. Other ids return false.
            case 11: {
                this.viewModel = (RenteLioViewModel) value;
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                this.notifyPropertyChanged(11);
                this.requestRebind();
                variableSet = true;
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
}
