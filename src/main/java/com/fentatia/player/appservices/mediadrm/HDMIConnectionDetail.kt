/*
 * Turns the extras of an HDMI audio plug broadcast into a value object, filling defaults for
 * missing keys, and gives it a readable description.
 */
package com.fentatia.player.appservices.mediadrm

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
         * Only a state of exactly 1 counts as connected, so null extras or a missing state give
         * false; a missing channel count becomes -1 and a missing port name becomes empty.
         */
        fun map(extras: Bundle?): HDMIConnectionDetail = HDMIConnectionDetail(isConnected = extras?.getInt(KEY_STATE, 0) == 1,
                                                                              maxChanelCount = extras?.getInt(KEY_MAX_CHANNEL_COUNT, -1) ?: -1,
                                                                              portName = extras?.getString(KEY_PORT_NAME, "") ?: "")

    }


    override fun toString(): String {
        return if (isConnected) {
            """
        Connected: $isConnected
        Max audio chanel count: $maxChanelCount
        Port name: $portName 
        """.trimIndent()
        } else "No connection"
    }
}
