/*
 * Snapshot of DRM properties for display. When an error is set, its text shows only the error;
 * otherwise it shows the four properties, with null values printed as "null".
 */
package com.fentatia.player.services.mediadrm

data class WidevineDeviceDetail(
        private val securityLevel: String? = null,
        private val maxHdcpLevel: String? = null,
        private val deviceUniqueId: String? = null,
        private val systemId: String? = null,
        private val error: String? = null
) {
    private fun getErrorString() = error ?: "None"

    override fun toString(): String = if (error != null) {
        "Error: ${getErrorString()}"
    } else {
        """
            Max HDCP level: $maxHdcpLevel
            Security level: $securityLevel 
            Device ID: $deviceUniqueId
            System ID: $systemId
            """.trimIndent()
    }
}
