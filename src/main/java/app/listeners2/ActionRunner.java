/*
 * Runs on each text change in the login/register form and asks the form's fragment to recompute
 * whether its submit button is enabled. The action type chosen at construction decides whether
 * anything happens. The host is the data binding, read through its mFragment field.
 */
package app.listeners2;

import app.text.TextViewBindings;
import app.databinding.LoginRegisterBinding;
import app.databinding.LoginRegisterBinding2;

import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;

public final class ActionRunner implements TextViewBindings.TextChangedListener {
    public final int actionType;
    public final RunnerHost host;

    public interface RunnerHost {
    }

    public ActionRunner(RunnerHost host, int actionType) {
        this.host = host;
        this.actionType = actionType;
    }

    @Override
    public final void onTextChanged() {
        LoginRegisterFragment loginRegisterFragment;
        RunnerHost host = this.host;
        int actionType = this.actionType;
        // The host is cast before the action type is checked, so a host that is not a
        // LoginRegisterBinding2 throws ClassCastException on every text change, whatever the type.
        LoginRegisterBinding binding = (LoginRegisterBinding2) host;
        // only action types 2 and 4 refresh the submit state
        if (actionType != 2) {
            // Both accepted types end the same way: while no fragment is attached to the binding,
            // the change is dropped and is not replayed later.
            if (actionType != 4 || (loginRegisterFragment = binding.mFragment) == null) {
                return;
            }
        } else if ((loginRegisterFragment = binding.mFragment) == null) {
            return;
        }
        loginRegisterFragment.updateSubmitEnabled();
    }
}
