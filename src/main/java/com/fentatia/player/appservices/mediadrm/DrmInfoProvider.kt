/*
 * Exposes read-only Widevine, HDCP, connection and install-source facts plus a flat string map for
 * monitoring, so consumers never reach the private setters of DeviceDrmStatus.
 */
package com.fentatia.player.appservices.mediadrm

interface DrmInfoProvider {
    val lastKnownHdcpLevel: String
    val maxHdcpLevel: String?
    val securityLevel: String?
    val systemId: String?
    val deviceUniqueId: String?
    val drmAccessError: String?
    val installSource: String?
    val limitPlaybackQuality: Boolean
    val hdmiConnected: Boolean
    val isTelevision: Boolean
    val isMobile: Boolean
    val widevineSupported: Boolean
    val matchesSecurityProfile: Boolean

    val appMonitoringMap: Map<String, String?>
}
