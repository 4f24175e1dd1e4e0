/*
 * Reports what the device can play by querying Widevine MediaDrm, the MediaCodec decoders, the
 * default display's HDR capabilities and ExoPlayer's audio capabilities. No result is cached, so
 * every property read runs its query again. MediaDrm reads go through withMediaDrm, which turns
 * any failure into null. Decoder checks go through hasDecoder, which treats a query error as no
 * decoder. Null or unexpected answers fall back to level3 or unknown HDCP.
 */
package com.jalnovo.sdk.media.adapters.exoplayer

import android.content.Context
import android.hardware.display.DisplayManager
import android.media.MediaDrm
import android.view.Display
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.audio.AudioCapabilities
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.util.MimeTypes
import com.jalnovo.sdk.internal.configuration.WidevineSecurityLevel
import com.jalnovo.sdk.media.HdcpSecurityLevel
import com.jalnovo.sdk.media.HdrType
import com.jalnovo.sdk.media.MediaCapabilitiesProvider
import com.jalnovo.sdk.media.SupportedCodec
import java.util.Locale

/**
 * MediaDrm property whose value gives the Widevine security level.
 */
const val SECURITYLEVEL_PROPERTYNAME = "securityLevel"

const val SECURITYLEVEL_L1 = "l1"

const val SECURITYLEVEL_L1_VERBOSE = "level1"

const val UHD_WIDTH = 3840

const val UHD_HEIGHT = 2160

/**
 * The SDK's capabilities of a device playing through ExoPlayer: the Widevine level and HDCP level
 * from MediaDrm, the video codecs and HDR formats the device decodes (and, for HDR, the display
 * shows), and Dolby Atmos passthrough.
 */
open class DefaultExoMediaCapabilitiesProvider(private val context: Context) : MediaCapabilitiesProvider {

    override val widevineSecurityLevel: WidevineSecurityLevel
        get() = when (widevineProperty(SECURITYLEVEL_PROPERTYNAME)?.lowercase(Locale.ROOT)) {
            // The value is lower-cased with Locale.ROOT first, so "L1" also matches. A null
            // (MediaDrm failed) or any other value gives level3.
            SECURITYLEVEL_L1, SECURITYLEVEL_L1_VERBOSE -> WidevineSecurityLevel.level1
            else -> WidevineSecurityLevel.level3
        }

    /**
     * A null from withMediaDrm matches no branch and yields unknown, as does any HDCP constant not
     * listed.
     */
    override val hdcpSecurityLevel: HdcpSecurityLevel
        get() = when (withMediaDrm { it.connectedHdcpLevel }) {
            MediaDrm.HDCP_NONE -> HdcpSecurityLevel.none
            MediaDrm.HDCP_V1, MediaDrm.HDCP_V2, MediaDrm.HDCP_V2_1 -> HdcpSecurityLevel.basic
            MediaDrm.HDCP_V2_2, MediaDrm.HDCP_V2_3 -> HdcpSecurityLevel.enhanced
            else -> HdcpSecurityLevel.unknown
        }

    /**
     * H.264 is always listed. H.265 is added only when a decoder for it is found.
     */
    override val supportedCodecs: List<SupportedCodec>
        get() = if (hasDecoder(MimeTypes.VIDEO_H265)) listOf(SupportedCodec.h264, SupportedCodec.h265) else listOf(SupportedCodec.h264)

    override val supportedHdrTypes: List<HdrType>
        get() {
            // A missing display service, display or HDR capability set leaves an empty array, so
            // no HDR type is reported.
            val displayTypes = (context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager)
                ?.getDisplay(Display.DEFAULT_DISPLAY)?.hdrCapabilities?.supportedHdrTypes ?: IntArray(0)
            // A type is listed only if the display reports it and a matching decoder exists. HDR10
            // needs an H.265 decoder.
            return listOfNotNull(
                HdrType.HDR10.takeIf { Display.HdrCapabilities.HDR_TYPE_HDR10 in displayTypes && hasDecoder(MimeTypes.VIDEO_H265) },
                HdrType.DOLBY_VISION.takeIf { Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION in displayTypes && hasDecoder(MimeTypes.VIDEO_DOLBY_VISION) }
            )
        }

    override fun supportsAtmos(): Boolean =
        AudioCapabilities.getCapabilities(context).supportsEncoding(C.ENCODING_E_AC3_JOC)

    /** Variants of several codecs in one playlist only matter when the device decodes more than one. */
    override fun supportsMultiCodecMultiVariant(): Boolean = supportedCodecs.size > 1

    private fun hasDecoder(mimeType: String): Boolean =
        try {
            // Asks for a non-secure, non-tunneling decoder.
            MediaCodecUtil.getDecoderInfo(mimeType, false, false) != null
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            false
        }

    private fun widevineProperty(name: String): String? = withMediaDrm { it.getPropertyString(name) }

    /**
     * Construction failure, for example an unsupported scheme, is also caught and gives null.
     */
    private fun <T> withMediaDrm(block: (MediaDrm) -> T): T? =
        try {
            val mediaDrm = MediaDrm(C.WIDEVINE_UUID)
            try {
                block(mediaDrm)
            } finally {
                // Released in finally so the MediaDrm is freed even when block throws; the outer
                // catch then returns null.
                mediaDrm.release()
            }
        } catch (e: Exception) {
            null
        }
}
