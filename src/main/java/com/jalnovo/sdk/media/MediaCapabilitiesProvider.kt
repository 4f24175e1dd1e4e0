package com.jalnovo.sdk.media

import com.jalnovo.sdk.internal.configuration.WidevineSecurityLevel

/**
 * What the device can play, as the media client puts it in a playback selection: DRM and HDCP
 * levels, codecs, HDR formats and Dolby Atmos.
 */
interface MediaCapabilitiesProvider {

    val widevineSecurityLevel: WidevineSecurityLevel

    val hdcpSecurityLevel: HdcpSecurityLevel

    val supportedCodecs: List<SupportedCodec>

    val supportedHdrTypes: List<HdrType>

    fun supportsAtmos(): Boolean

    /** Whether one multivariant playlist may mix variants of several codecs. */
    fun supportsMultiCodecMultiVariant(): Boolean

    /** The slug length the app asks for in a playback selection; none unless the app sets one. */
    val slugDuration: SlugDuration? get() = null
}
