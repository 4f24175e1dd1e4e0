/*
 * Turns the extras of an HDMI audio plug broadcast into a connection snapshot and renders it as
 * readable text.
 */
package com.fentatia.player.services.mediadrm

import android.os.Bundle

data class HDMIConnectionDetail(
        val isConnected: Boolean,
        val maxChanelCount: Int,
        val portName: String
) {
    companion object {
        private const val KEY_STATE = "state"
        private const val KEY_PORT_NAME = "portName"
        private const val KEY_MAX_CHANNEL_COUNT = "android.media.extra.MAX_CHANNEL_COUNT"

        /**
         * A null bundle or missing keys give disconnected, -1 channels and an empty port name. The
         * device counts as connected only when "state" is exactly 1.
         */
        fun map(extras: Bundle?): HDMIConnectionDetail {
            return HDMIConnectionDetail(
                    (extras?.getInt(KEY_STATE, 0) ?: 0) == 1,
                    extras?.getInt(KEY_MAX_CHANNEL_COUNT, -1) ?: -1,
                    extras?.getString(KEY_PORT_NAME, "") ?: "")
        }
    }

    override fun toString(): String {
        // Only a connected detail lists its fields.
        return if (isConnected) """
        Connected: $isConnected
        Max audio chanel count: $maxChanelCount
        Port name: $portName 
        """.trimIndent()
        else "No connection"
    }
}
