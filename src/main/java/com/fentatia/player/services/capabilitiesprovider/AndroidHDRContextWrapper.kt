/*
 * Reports the device's HDR support from three sources: the HEVC decoders found through ExoPlayer's
 * MediaCodecUtil, the attached displays, and the current resource configuration. Each decoder's
 * profile-level pairs are matched against the minimum profile and level maps in the companion to
 * produce HdrType values. The display and configuration queries pass platform values through
 * unchanged.
 */
package com.fentatia.player.services.capabilitiesprovider

import android.content.Context
import android.hardware.display.DisplayManager
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Build
import com.jalnovo.sdk.media.HdrType
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo as DecoderInfo

class AndroidHDRContextWrapper(private val context: Context) {

    companion object {
        val supportedDolbyVisionProfile: Map<Int, Int> = mapOf(
            MediaCodecInfo.CodecProfileLevel.DolbyVisionProfileDvheStn
                to MediaCodecInfo.CodecProfileLevel.DolbyVisionLevelUhd24
        )

        /**
         * Because the minimum is the main-tier level 1 constant, any HDR10 Main10 profile entry at
         * that level or above counts.
         */
        val supportedHdr10Profile: Map<Int, Int> = mapOf(
            MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10
                to MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel1
        )
    }

    // A level is supported when its profile is listed and it reaches at least the listed level
    private fun isSupported(availableLevel: MediaCodecInfo.CodecProfileLevel, supportedProfiles: Map<Int, Int>) =
        supportedProfiles.any { (profile, level) ->
            availableLevel.profile == profile && availableLevel.level >= level
        }

    fun buildVersionSDKInt() = Build.VERSION.SDK_INT

    /**
     * Iterates through the HEVC decoders and collects the HDR types whose
     * profile and level are supported by each decoder.
     */
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    fun decoderSupportedTypes(): List<HdrType> = buildList {
        // The secure flag asks for decoders that support secure decryption, and tunneling is not
        // required.
        val decoders: List<DecoderInfo> =
            MediaCodecUtil.getDecoderInfos(MediaFormat.MIMETYPE_VIDEO_HEVC, true, false)
        val codecCapabilities = decoders.map { it.profileLevels.toList() }
        // Each decoder yields its own list and the lists are concatenated, so two HDR10-capable
        // decoders give [HDR10, HDR10]. No decoders gives an empty list.
        codecCapabilities.map { capabilities ->
            buildList {
                if (capabilities.any { isSupported(it, supportedDolbyVisionProfile) }) {
                    add(HdrType.DOLBY_VISION)
                }
                if (capabilities.any { isSupported(it, supportedHdr10Profile) }) {
                    add(HdrType.HDR10)
                }
            }
        }.forEach { addAll(it) }
    }

    /**
     * Display HDR type constants from every display are flattened together, and duplicates across
     * displays are kept.
     */
    fun getDisplayHdrCapabilities() = displayManager.displays
        .flatMap { it.hdrCapabilities.supportedHdrTypes.toList() }

    /**
     * A custom getter, so each access asks the context for the service again.
     */
    private val displayManager
        get() = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

    /**
     * A null configuration reads as false.
     */
    fun isScreenHdr() = context.resources.configuration?.isScreenHdr ?: false

    fun isScreenWideColorGamut() = context.resources.configuration?.isScreenWideColorGamut ?: false
}
