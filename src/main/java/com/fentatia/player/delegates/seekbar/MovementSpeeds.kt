/*
 * Turns how long a seek key has been held into a clamped seek step in milliseconds. A forward
 * variant keeps the step and the skip amount, and a backward variant negates both. fromKeyCode
 * picks the variant from a D-pad key code, and any key other than left gives Forward.
 */
package com.fentatia.player.delegates.seekbar

import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import com.fentatia.player.delegates.seek.SeekKeyDownConfiguration

internal sealed class MovementSpeeds constructor(
        configuration: SeekKeyDownConfiguration,
        val skipAmountMs: Long = configuration.skipAmountMs
) {
    private val speedIncrementMinMs = configuration.speedIncrementMinMs
    private val speedIncrementMaxMs = configuration.speedIncrementMaxMs
    private val speeds = configuration.speedIncrements

    /**
     * Hold time picks the factor: under 2000 ms uses speeds[0], 2000 to 3999 ms uses speeds[1],
     * and anything else, negative included, uses speeds[2]; for example, 3000 ms uses speeds[1],
     * and maxTimeMs times that factor is truncated to Int, then clamped.
     */
    open fun seekAmount(timeMs: Long, maxTimeMs: Double): Int {
        val speed = when (timeMs) {
            in 0 until 2_000 -> speeds[0] // regular
            in 2_000 until 4_000 -> speeds[1] // fast
            else -> speeds[2] // faster
        }
        return (maxTimeMs * speed).toInt().coerceIn(speedIncrementMinMs, speedIncrementMaxMs)
    }

    class Forward(configuration: SeekKeyDownConfiguration): MovementSpeeds(configuration)
    class Backward(configuration: SeekKeyDownConfiguration): MovementSpeeds(configuration, -configuration.skipAmountMs) {
        override fun seekAmount(timeMs: Long, maxTimeMs: Double) = -super.seekAmount(timeMs, maxTimeMs)
    }

    companion object {
        fun fromKeyCode(keycode: Int, configuration: SeekKeyDownConfiguration): MovementSpeeds =
            when (keycode) {
                KEYCODE_DPAD_LEFT -> Backward(configuration)
                KEYCODE_DPAD_RIGHT -> Forward(configuration)
                else -> Forward(configuration)
            }
    }
}
