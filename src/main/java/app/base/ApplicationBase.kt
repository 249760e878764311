package app.base

import android.app.Application
import android.content.SharedPreferences
import app.account.UserPreferences
import com.solmenia.networking.model.yestv.Configuration
import com.urbanairship.Autopilot

/**
 * The application object that the app's code reads its shared state from. MobileApplication extends it.
 */
open class ApplicationBase : Application() {

    /** The remote configuration; null until the splash has loaded it. */
    @JvmField
    var configuration: Configuration? = null

    /** The same configuration, under the name the player reads. */
    val config: Configuration?
        get() = configuration

    // TODO(part A, when part E's app/callelio joins): internal val bridge: AdobeAuthManager by lazy { AdobeAuthManager(this) }
    // TODO(part A, when part G's app/watch/fullscreenplayer joins): fun quickPlayRepository(): QuickPlayRepository
    /** The main preference file. */
    val sharedPref: SharedPreferences
        get() = UserPreferences(this).getSharedPrefs()

    // TODO(part A, when part B's UserAccount and RemoteLocalization join): in onCreate, UserAccount.initialize(this)
    //  and RemoteLocalization.init(this) in an application scope (see build/a-pending/ApplicationBase.kt.pending)
    // TODO(part J): analytics (Segment, Adobe MobileCore) start here once their stand-ins are in the build

    override fun onCreate() {
        super.onCreate()
        // Airship takes off through the Autopilot that the manifest names (AirshipAutopilot)
        Autopilot.automaticTakeOff(this)
    }
}
