package app.base

import android.app.Application
import com.urbanairship.Autopilot

/**
 * The application object that the app's code reads its shared state from. MobileApplication extends it.
 */
open class ApplicationBase : Application() {

    override fun onCreate() {
        super.onCreate()
        // Airship takes off through the Autopilot that the manifest names (AirshipAutopilot)
        Autopilot.automaticTakeOff(this)
    }
}
