package com.fentatia.player.services.mediadrm

import com.jalnovo.sdk.internal.configuration.WidevineSecurityLevel
import io.reactivex.processors.BehaviorProcessor

/**
 * What the device's DRM and HDMI/HDCP state is, as DeviceDrmStatus reports it to the player's
 * debug overlay and capability checks (this version of appservices.mediadrm.DrmInfoProvider).
 */
interface DrmInfoProvider {
    val hdcpStatusStream: BehaviorProcessor<String>
    val hdmiConnectionDetail: HDMIConnectionDetail?
    val hdmiConnected: Boolean
    val limitPlaybackQuality: Boolean
    val matchesSecurityProfile: Boolean
    val latestHDCPLevel: String
    val widevineSecurityLevel: WidevineSecurityLevel
    val deviceUniqueId: String?
    val systemId: String?
    val securityLevel: String?
    val maxHdcpLevel: String?
    val drmAccessError: String?
    val installSource: String?
    val widevineSupported: Boolean

    /**
     * This is "unknown" until the first read, never null.
     */
    val lastKnownHdcpLevel: String
    val appMonitoringMap: Map<String, String>
    val deviceDetails: WidevineDeviceDetail
}
