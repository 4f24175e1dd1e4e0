/*
 * Stores and reads a remove-ads debug flag in the DebugSharedPrefs preferences, read with a
 * default of false.
 */
package com.solrotix.droid.tc.util

import android.content.Context

private const val REMOVE_ADS = "remove_ads"

fun setRemoveAds(context: Context, isChecked: Boolean) {
    SharedPreferenceHelper.putValueSharedPrefs(context, "DebugSharedPrefs", REMOVE_ADS, isChecked)
}

fun isRemoveAds(context: Context): Boolean {
    return SharedPreferenceHelper.getValueSharedPrefs(context, "DebugSharedPrefs", REMOVE_ADS, false)
}
