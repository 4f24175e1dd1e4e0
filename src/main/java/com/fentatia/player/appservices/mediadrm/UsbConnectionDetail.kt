package com.fentatia.player.appservices.mediadrm

import android.os.Bundle

/**
 * Object to hold information about the USB connection status of a device
 */
data class UsbConnectionDetail(
    val isConnected: Boolean,
    val isConfigured: Boolean,
    val isAdbEnabled: Boolean
) {
    companion object {
        /**
         * These keys must match the extra names in the received broadcast.
         */
        private const val KEY_CONNECTED = "connected"
        private const val KEY_CONFIGURED = "configured"
        private const val KEY_ADB = "adb"

        /**
         * Maps the given extras to a [UsbConnectionDetail] object
         */
        fun map(extras: Bundle?) = UsbConnectionDetail(
            isConnected = extras?.getBoolean(KEY_CONNECTED, false) ?: false,
            isConfigured = extras?.getBoolean(KEY_CONFIGURED, false) ?: false,
            isAdbEnabled = extras?.getBoolean(KEY_ADB, false) ?: false
        )
    }

    override fun toString() = """
        Connected: $isConnected
        Connection configured: $isConfigured
        ADB enabled (debug): $isAdbEnabled 
        """.trimIndent()
}
