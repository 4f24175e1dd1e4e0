/*
 * Holds Widevine DRM properties of the device and formats them for display, showing only the error
 * text when an error was recorded.
 */
package com.fentatia.player.appservices.mediadrm

/**
 * Keeps Widevine DRM information of the device
 */
data class WidevineDeviceDetail(
    private val securityLevel: String? = null,
    private val maxHdcpLevel: String? = null,
    private val deviceUniqueId: String? = null,
    private val systemId: String? = null,
    private val error: String? = null
) {
    override fun toString(): String {
        // A non-null error, even an empty one, hides all other fields; null properties print as
        // "null".
        return if (error != null) {
            "Error: $errorString"
        } else {
            """
            Max HDCP level: $maxHdcpLevel
            Security level: $securityLevel 
            Device ID: $deviceUniqueId
            System ID: $systemId
            """.trimIndent()
        }
    }

    private val errorString get() = error ?: "None"
}
