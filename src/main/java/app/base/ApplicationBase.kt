package app.base

import android.app.Application
import android.content.SharedPreferences
import app.account.RemoteLocalization
import app.account.UserAccount
import app.account.UserPreferences
import app.callelio.AdobeAuthManager
import app.player.playerModule
import app.watch.fullscreenplayer.QuickPlayRepository
import com.bitmovin.player.casting.BitmovinCastManager
import com.urbanairship.Autopilot
import com.solmenia.networking.model.yestv.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import version.AppVersion

/**
 * The application object that the app's code reads its shared state from. MobileApplication extends it.
 * It starts the user account store and the remote localization; the splash loads the configuration.
 */
open class ApplicationBase : Application() {

    /** The remote configuration; null until the splash has loaded it. */
    @JvmField
    var configuration: Configuration? = null

    /** The same configuration, under the name the player reads. */
    val config: Configuration?
        get() = configuration

    /** The TV-provider sign-in bridge (Adobe Pass). */
    internal val bridge: AdobeAuthManager by lazy { AdobeAuthManager(this) }

    /** The main preference file. */
    val sharedPref: SharedPreferences
        get() = UserPreferences(this).getSharedPrefs()

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val quickPlay: QuickPlayRepository by lazy { QuickPlayRepository(this) }

    /** The QuickPlay catalog and data store calls of the watch and player screens. */
    fun quickPlayRepository(): QuickPlayRepository = quickPlay

    override fun onCreate() {
        super.onCreate()
        AppVersion.init(this)
        // Airship takes off through the Autopilot that the manifest names (AirshipAutopilot)
        Autopilot.automaticTakeOff(this)
        UserAccount.initialize(this)
        // Casting with the default receiver; the splash sets a configured custom receiver
        BitmovinCastManager.initialize()
        // The player screen resolves its view model through Koin (by viewModel())
        startKoin {
            androidContext(this@ApplicationBase)
            modules(playerModule)
        }
        appScope.launch { RemoteLocalization.init(this@ApplicationBase) }
    }

    /** Only emulated processes end here (a device never calls it): Koin is started once a process. */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
