package com.fentatia.player.exo.conviva.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * The default display's resolution as "WIDTHxHEIGHT" in pixels: the whole screen with [realSize],
 * else the area apps get (less system bars).
 */
@Suppress("DEPRECATION")
fun getDeviceDisplayResolution(context: Context, realSize: Boolean): String {
    val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val metrics = DisplayMetrics()
    if (realSize) display.getRealMetrics(metrics) else display.getMetrics(metrics)
    return "${metrics.widthPixels}x${metrics.heightPixels}"
}
