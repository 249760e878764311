package util

import android.content.pm.PackageInfo
import android.os.Build

/**
 * Appends the error code to a localized error message; a missing or empty code leaves the message
 * as it is.
 */
fun String.formatWithCode(code: String?): String =
    if (code.isNullOrEmpty()) this else "$this ($code)"

/**
 * The package's version code: the long version code where the platform has one.
 */
@Suppress("DEPRECATION")
fun getVersionCode(info: PackageInfo): Long =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
