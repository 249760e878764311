package app.base

import android.app.Application

/**
 * The application object that the app's code reads its shared state from. MobileApplication extends it.
 */
open class ApplicationBase : Application()
