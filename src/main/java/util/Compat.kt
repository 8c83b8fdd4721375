package util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/** This app's package info, or null when the package manager doesn't know [packageName]. */
fun Context.getPackageInfoCompat(packageName: String): PackageInfo? = try {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        @Suppress("DEPRECATION") packageManager.getPackageInfo(packageName, 0)
    }
} catch (e: PackageManager.NameNotFoundException) {
    null
}

/** 1 for true and 0 for false, as the database columns hold flags. */
fun Boolean.toInt(): Int = analytics.BooleanConverter.toInt(this)
