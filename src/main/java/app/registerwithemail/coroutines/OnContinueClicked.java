/*
 * Handles the continue button of the profile-exists dialog. It reads the confirmed email, puts the
 * view model in its loading state and then starts the account search and login coroutine in the
 * view model's scope.
 */
package app.registerwithemail.coroutines;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.MutableLiveData;

import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailFragment;

import app.base.BaseViewModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

public final class OnContinueClicked extends Lambda implements Function0 {
    public final RegisterWithEmailFragment fragment;

    public OnContinueClicked(RegisterWithEmailFragment registerWithEmailFragment) {
        super(0);
        this.fragment = registerWithEmailFragment;
    }

    @Override
    public final Object invoke() {
        RegisterWithEmailViewModel viewModel = this.fragment.getViewModel();
        String email = viewModel.confirmEmail.getValue();
        // A missing email becomes the empty string, so the coroutine always receives a non-null
        // value.
        String confirmedEmail = email == null ? "" : email;
        MutableLiveData<BaseViewModel.UiState> state = viewModel.state;
        // Loading is set before the launch so the UI shows progress before the search starts.
        // Because the search runs in viewModelScope, it is cancelled when the view model is
        // cleared.
        state.setValue(BaseViewModel.UiState.loadingState);
        // Starts the account search in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SearchAccountAndLoginCoroutineKt.searchAccountAndLoginCoroutine(confirmedEmail, viewModel, (kotlin.coroutines.Continuation) continuation));
        return Unit.INSTANCE;
    }
}
