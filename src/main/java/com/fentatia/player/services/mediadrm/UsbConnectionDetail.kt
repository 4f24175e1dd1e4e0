/*
 * Turns the extras of a USB state broadcast into connected, configured and ADB flags, and formats
 * them as multi-line text.
 */
package com.fentatia.player.services.mediadrm

import android.os.Bundle

data class UsbConnectionDetail(
        val isConnected: Boolean,
        val isConfigured: Boolean,
        val isAdbEnabled: Boolean
) {
    companion object {
        private const val KEY_CONNECTED = "connected"
        private const val KEY_CONFIGURED = "configured"
        private const val KEY_ADB = "adb"

        /**
         * Each flag defaults to false when the bundle is null or its key is missing, so absent
         * data reads as disconnected.
         */
        fun map(extras: Bundle?): UsbConnectionDetail {
            return UsbConnectionDetail(
                    extras?.getBoolean(KEY_CONNECTED, false) ?: false,
                    extras?.getBoolean(KEY_CONFIGURED, false) ?: false,
                    extras?.getBoolean(KEY_ADB, false) ?: false)
        }
    }

    override fun toString(): String {
        return """
        Connected: $isConnected
        Connection configured: $isConfigured
        ADB enabled (debug): $isAdbEnabled 
        """.trimIndent()
    }
}
