/*
 * Picks the package-info overload by SDK level and passes a fragment's required activity to a
 * block.
 */
package com.evtetec.extensions

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        this.getPackageInfo(packageName, flags)
    }
}

fun Fragment.runWithActivity(block: (Activity) -> Unit) {
    // requireActivity throws when the fragment has no activity, so the block does not run then.
    val activity = requireActivity()
    block(activity)
}
