package version

import android.content.Context

/** The app's version name, read from the package once the application has started. */
object AppVersion {
    @Volatile
    private var name: String = ""

    fun init(context: Context) {
        name = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    fun get(): String = name
}
