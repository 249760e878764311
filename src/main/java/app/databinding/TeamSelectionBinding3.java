/*
 * Binds a TeamSelectionViewModel to a team selection screen made of an included stepper header, an
 * included team list container and a continue button. executeBindings enables the button from the
 * canContinueSource LiveData, picks the button's label from accountMode and hands the view model
 * to both included bindings. Those included bindings are invalidated, observed and executed along
 * with this one. Tapping the button runs onClick, which submits favourite teams through a
 * coroutine at most once, guarded by a stored boolean preference.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.binding.BooleanPreference;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import app.listeners2.ClickCallbackListener;

import app.teamselection.SubmitFavouriteTeamsCoroutine;
import app.teamselection.TeamSelectionViewModel;
import kotlin.reflect.KProperty;

import com.google.android.material.button.MaterialButton;
import com.solmenia.mobile.R;

public final class TeamSelectionBinding3 extends app.databinding.ItemBindingBase
        implements ClickCallbackListener.ClickCallback {
    /**
     * Four slots for mapBindings, used by the include table below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Starts at -1 until invalidateAll sets 0x8. Bit 0x1 marks a new canContinueSource value, 0x2
     * a header change, 0x4 a new view model and 0x8 a full refresh. Bits 0x10 and 0x20 are added
     * only to the local copy.
     */
    public long dirtyFlags = -1L;
    public final BaseScreenBinding teamSelectionContainer;
    public final ClickCallbackListener nextClickListener;

    static {
        // Inside the root at slot 0, the stepper header binds into slot 2 and the container into
        // slot 3.
        sIncludes.setIncludes(0, new String[] {"layout_title_header_stepper", "teamselection_container"}, new int[] {2, 3}, new int[] {R.layout.layout_title_header_stepper, R.layout.teamselection_container});
    }

    public TeamSelectionBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private TeamSelectionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 for the canContinueSource LiveData and 1 for the stepper
        // header.
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[1]
                , (ToolbarBinding) bindings[2]);
        ((MaterialButton) this.bottomLine).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The container binding is linked to this one so its rebind requests run through this
        // binding's pass. The header below is linked the same way.
        this.teamSelectionContainer = (BaseScreenBinding) bindings[3];
        if (this.teamSelectionContainer != null) {
            this.teamSelectionContainer.mContainingBinding = this;
        }
        ViewDataBinding headerBinding = (ToolbarBinding) this.cardView;
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Click callback id 1, forwarded to onClick; it is attached to the button on each full
        // refresh.
        this.nextClickListener = new ClickCallbackListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces all pending bits and also invalidates both included
                // bindings.
                dirtyFlags = 0x8L;
        }
        ((ToolbarBinding) cardView).invalidateAll();
        teamSelectionContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (((ToolbarBinding) cardView).hasPendingBindings()) {
            return true;
        }
        if (teamSelectionContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ToolbarBinding) cardView).setLifecycleOwner(lifecycleOwner);
        // Both includes share this lifecycle owner, so their LiveData observers follow the same
        // lifecycle.
        teamSelectionContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by local field index. In each handler only fieldId 0 sets a bit;
        // other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanContinueSource((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleHeaderStepper((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanContinueSource(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanContinueSource, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeTitleHeaderStepper(ToolbarBinding TitleHeaderStepper, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; it stores the view model in item and sets 0x4.
        if (11 == variableId) {
            this.item = (TeamSelectionViewModel) variable;
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelIsAccountModeIntegralLeftViewModelIsAccountModeViewModelIsAccountModeBooleanTrueR_string_manageTeamSelection_updateR_string_teamSelection_next = 0;
        boolean viewModelIsAccountMode = false;
        boolean viewModelCanContinueSourceSafeUnboxViewModelCanContinueSourceGetValue = false;
        TeamSelectionViewModel viewModel = (TeamSelectionViewModel) this.item;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanContinueSource = null;

        // Mask 0xd means a canContinueSource change, a new view model or a full refresh rereads
        // the LiveData. A header change alone (0x2) does not.
        if ((dirtyFlags & 0xdL) != 0) {
            Boolean noValue = null;

                if (viewModel != null) {
                    viewModelCanContinueSource = viewModel.canContinueSource;
                }
            // Moves observation to the current LiveData in local field 0. A null view model
            // registers null and observes nothing.
            updateLiveDataRegistration(0, viewModelCanContinueSource);

            // safeUnbox turns a null LiveData or a null value into false, so the button stays
            // disabled until a true value arrives.
            viewModelCanContinueSourceSafeUnboxViewModelCanContinueSourceGetValue = ViewDataBinding.safeUnbox(viewModelCanContinueSource != null ? (Boolean) viewModelCanContinueSource.getValue() : noValue);
            // accountMode is reread only for a new view model or a full refresh, not for a
            // canContinueSource change.
            if((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelIsAccountMode = viewModel.accountMode;
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsAccountMode) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // accountMode true labels the button with the update string, and false labels
                    // it with the next string. A null view model counts as false and gets the next
                    // string.
                    if(viewModelIsAccountMode) {
                            viewModelIsAccountModeIntegralLeftViewModelIsAccountModeViewModelIsAccountModeBooleanTrueR_string_manageTeamSelection_updateR_string_teamSelection_next = R.string.manageTeamSelection_update;
                    }
                    else {
                            viewModelIsAccountModeIntegralLeftViewModelIsAccountModeViewModelIsAccountModeBooleanTrueR_string_manageTeamSelection_updateR_string_teamSelection_next = R.string.teamSelection_next;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setTextResource((MaterialButton) this.bottomLine, viewModelIsAccountModeIntegralLeftViewModelIsAccountModeViewModelIsAccountModeBooleanTrueR_string_manageTeamSelection_updateR_string_teamSelection_next);
            // Both includes receive the same view model, including null.
            this.teamSelectionContainer.setViewModel(viewModel);
            ((ToolbarBinding) this.cardView).setModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ((MaterialButton) this.bottomLine).setEnabled(viewModelCanContinueSourceSafeUnboxViewModelCanContinueSourceGetValue);
        }
        // The click listener is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            ((MaterialButton) this.bottomLine).setOnClickListener(this.nextClickListener);
        }
        // The included bindings run their own pending work last, header first.
        executeBindingsOn(((ToolbarBinding) cardView));
        executeBindingsOn(teamSelectionContainer);
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        TeamSelectionViewModel viewModel = (TeamSelectionViewModel) this.item;
        if (viewModel != null) {
            // teamsSubmitted must be non-null here. Its value is read through the first delegated
            // property of TeamSelectionViewModel.
            BooleanPreference teamsSubmitted = viewModel.teamsSubmitted;
            KProperty<Object>[] properties = TeamSelectionViewModel.delegatedProperties;
            // Teams are submitted only once; the preference remembers it.
            if (!teamsSubmitted.getValue(viewModel, properties[0])) {
                // The flag is set and the state moves to loading before the coroutine starts. A
                // second tap therefore finds the flag true and does nothing, even while the first
                // submit is still running.
                viewModel.teamsSubmitted.setValue(viewModel, properties[0], true);
                androidx.lifecycle.MutableLiveData<app.base.ViewModelBase.UiState> status = viewModel.state;
                
                status.setValue(app.base.ViewModelBase.UiState.loadingState);
                // The submit coroutine runs in the view model's scope with the default start mode.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SubmitFavouriteTeamsCoroutine(viewModel).invoke(continuation));
            }
        }
    }
}
