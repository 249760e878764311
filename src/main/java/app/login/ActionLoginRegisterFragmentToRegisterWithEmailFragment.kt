/*
 * Describes the navigation action from the login/register screen to the register-with-email
 * screen, carrying a nav path that defaults to MVPD. The navigation component reads actionId to
 * choose the route and arguments to get the Bundle passed to the destination.
 */
package app.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailNavPath
import java.io.Serializable

data class ActionLoginRegisterFragmentToRegisterWithEmailFragment(
    val registerWithEmailNavPath: RegisterWithEmailNavPath = RegisterWithEmailNavPath.MVPD
) : NavDirections {
    override val actionId = R.id.action_loginRegisterFragment_to_registerWithEmailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The nav path is stored as Parcelable or Serializable, whichever the enum supports
            if (Parcelable::class.java.isAssignableFrom(RegisterWithEmailNavPath::class.java)) {
                result.putParcelable("registerWithEmailNavPath", this.registerWithEmailNavPath as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegisterWithEmailNavPath::class.java)) {
                result.putSerializable("registerWithEmailNavPath", this.registerWithEmailNavPath as Serializable)
            }
            // If the nav path class is neither Parcelable nor Serializable, neither branch runs
            // and the returned Bundle has no registerWithEmailNavPath entry.
            return result
        }
}
