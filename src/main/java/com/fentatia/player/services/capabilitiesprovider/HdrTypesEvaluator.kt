package com.fentatia.player.services.capabilitiesprovider

import android.annotation.SuppressLint
import android.os.Build.VERSION_CODES
import android.view.Display
import com.fentatia.player.stream.config.StreamConfigStore
import com.fentatia.player.stream.config.skipScreenCheck
import com.fentatia.player.stream.config.supportsDolbyVision
import com.fentatia.player.stream.config.supportsH265Codec
import com.fentatia.player.stream.config.supportsHdr10
import com.jalnovo.sdk.media.HdrType
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import dagger.Lazy

/**
 * Reports the HDR types that display, screen, decoder and config all allow.
 */
class HdrTypesEvaluator(private val androidHDRContextWrapper: AndroidHDRContextWrapper,
                                 private val streamConfigStore: Lazy<StreamConfigStore>) {

    /**
     * Evaluated once at construction, so later display changes are not seen. Below API 26 the
     * screen is assumed capable.
     */
    @SuppressLint("NewApi")
    private val isScreenHdrCapable: Boolean =
            when {
                androidHDRContextWrapper.buildVersionSDKInt() < VERSION_CODES.O -> true
                androidHDRContextWrapper.isScreenHdr() -> true
                androidHDRContextWrapper.isScreenWideColorGamut() -> true
                else -> false
            }

    private val streamConfig get() = streamConfigStore.get().streamConfig()

    /**
     * Filters supported videoFormats based on config
     * Determines if HDR10 and DOLBY VISION are supported at the device and TV level
     * @return List of Supported videoFormats
     */
    @SuppressLint("NewApi")
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    fun supportedTypes(): List<HdrType> {

        //HDR10 and DOLBY VISION is only supported on 24+
        if (androidHDRContextWrapper.buildVersionSDKInt() < VERSION_CODES.N)
            return listOf()

        //if we don't support H265, then we can't support HDR
        if (!streamConfig.supportsH265Codec())
            return listOf()

        // Intersect keeps the display list's order. For example, display [DV, HDR10] with decoder
        // [HDR10] and allowHDR gives [HDR10]. If allowHDR is false, the result is empty.
        return displaySupportsTypes()
            .intersect(screenSupportsHdrTypes())
            .intersect(androidHDRContextWrapper.decoderSupportedTypes())
            .toList()
            .filter { ((it == HdrType.HDR10 && streamConfig.supportsHdr10()) ||
                    (it == HdrType.DOLBY_VISION && streamConfig.supportsDolbyVision())) }
    }

    @SuppressLint("NewApi")
    private fun displaySupportsTypes(): List<HdrType> {
        // Only Dolby Vision and HDR10 are kept. Other display HDR types are dropped.
        return androidHDRContextWrapper.getDisplayHdrCapabilities().mapNotNull { hdrType ->
            when (hdrType.toInt()) {
                Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION -> HdrType.DOLBY_VISION
                Display.HdrCapabilities.HDR_TYPE_HDR10 -> HdrType.HDR10
                else -> null
            }
        }
    }

    /**
     * Checks if screen is hdr compatible; If it is or we're skipping the screen check add
     * @see HdrTypesEvaluator.hdrTypes
     */
    private fun screenSupportsHdrTypes(): List<HdrType> {
        // With skipScreenCheck, the screen test imposes no limit, so the result depends only on
        // display, decoder and config.
        return if (streamConfig.skipScreenCheck() || isScreenHdrCapable) {
            hdrTypes
        } else {
            emptyList()
        }
    }

    companion object {

        val hdrTypes = listOf(
            HdrType.HDR10,
            HdrType.DOLBY_VISION
        )

    }
}
