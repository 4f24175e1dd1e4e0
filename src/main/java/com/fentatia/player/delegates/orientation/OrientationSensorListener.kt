/*
 * Maps device rotation angles from the orientation sensor to portrait or landscape and reports
 * them to the player events, staying silent between the bands.
 */
package com.fentatia.player.delegates.orientation

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.SensorManager
import android.view.OrientationEventListener
import com.fentatia.player.PlayerEvents

class OrientationSensorListener(context: Context, val events: PlayerEvents) : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {

    override fun onOrientationChanged(orientation: Int) {
        // Example: 92 or 270 gives landscape, 358 or 180 gives portrait, and 45 or the flat
        // reading -1 gives nothing.
        val targetOrientation = when (orientation) {
            in 264..276, in 84..96 -> Configuration.ORIENTATION_LANDSCAPE
            in 0..4, 356, 357, 358, 359, in 176..184 -> Configuration.ORIENTATION_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        if (targetOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            events.orientationSensor(targetOrientation)
        }
    }

}
