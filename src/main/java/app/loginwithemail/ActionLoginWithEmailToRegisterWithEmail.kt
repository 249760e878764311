/*
 * Describes the navigation step from the email login screen to the email registration screen,
 * carrying one RegisterWithEmailNavPath argument. actionId picks the navigation action, and
 * arguments packs the path into a Bundle under the key registerWithEmailNavPath. equals and
 * hashCode depend only on that path, so two instances with the same path compare equal.
 */
package app.loginwithemail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailNavPath
import java.io.Serializable

/**
 * Without an explicit path, the argument defaults to MVPD.
 */
class ActionLoginWithEmailToRegisterWithEmail(val registerWithEmailNavPath: RegisterWithEmailNavPath = RegisterWithEmailNavPath.MVPD


) : NavDirections {

    override val actionId: Int
            get() = R.id.action_loginWithEmailFragment_to_registerWithEmailFragment

    override val arguments: Bundle
            get() {
            val result = Bundle()
        // Parcelable is tried before Serializable; if the path type is neither, the Bundle is
        // returned empty.
        if(Parcelable::class.java.isAssignableFrom(RegisterWithEmailNavPath::class.java)) {
            result.putParcelable("registerWithEmailNavPath", this.registerWithEmailNavPath as Parcelable) } else if(Serializable::class.java.isAssignableFrom(RegisterWithEmailNavPath::class.java)) {
            result.putSerializable("registerWithEmailNavPath", this.registerWithEmailNavPath as Serializable)
        }
        return result
    }

    override fun toString(): String =
        "ActionLoginWithEmailFragmentToRegisterWithEmailFragment(registerWithEmailNavPath=$registerWithEmailNavPath)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionLoginWithEmailToRegisterWithEmail) {
            return false
        }
        return registerWithEmailNavPath == other.registerWithEmailNavPath
    }

    override fun hashCode(): Int = registerWithEmailNavPath.hashCode()
}
