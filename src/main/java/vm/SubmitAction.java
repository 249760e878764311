/*
 * Suspend block for the manage-account form. When invoked with a scope and a continuation, it
 * ignores the scope and calls ManageYesAccountViewModel.submit with the captured genderChanged,
 * gender and nameChanged values, then returns whatever submit returns.
 */
package vm;

import app.manageaccount.ManageYesAccountViewModel;

import com.solmenia.networking.model.quickplay.Gender;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The manage-account form's submit, launched by its binding: saves the changed gender and name
 * through the view model's suspending submit.
 */
public final class SubmitAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ManageYesAccountViewModel viewModel;
    public final boolean genderChanged;
    public final Gender gender;
    public final boolean nameChanged;

    public SubmitAction(ManageYesAccountViewModel viewModel, boolean genderChanged, Gender gender, boolean nameChanged, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.genderChanged = genderChanged;
        this.gender = gender;
        this.nameChanged = nameChanged;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The caller's continuation goes straight to submit. If submit suspends, its suspended
        // marker is returned here, and submit later resumes the caller itself.
        return viewModel.submit(genderChanged, gender, nameChanged, continuation);
    }
}
