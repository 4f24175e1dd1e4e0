/*
 * Works out which HDR types (HDR10, Dolby Vision) playback may use. It keeps a type only if the
 * display reports it, the screen gate allows it, the decoder supports it and the stream config
 * enables that type. The result is empty below API 24 or when the stream config disallows H.265.
 * The screen-capability flag is computed once at construction, while the stream config is read
 * again on each call.
 */
package com.fentatia.player.appservices.capabilitiesprovider

import android.os.Build.VERSION_CODES
import android.view.Display
import com.fentatia.player.stream.config.StreamConfig
import com.fentatia.player.stream.config.StreamConfigStore
import com.fentatia.player.stream.config.skipScreenCheck
import com.fentatia.player.stream.config.supportsDolbyVision
import com.fentatia.player.stream.config.supportsH265Codec
import com.fentatia.player.stream.config.supportsHdr10
import com.jalnovo.sdk.media.HdrType
import dagger.Lazy

/**
 * Returns the available types of HDR (HDR10, Dolby Vision ..)
 *
 * Based on:
 *  - the supported codec decoder
 *  - the types reported by the display and the screen capabilities
 *  - the stream config
 */
class HdrTypesEvaluator(
    private val androidHDRContextWrapper: AndroidHDRContextWrapper,
    private val streamConfigStore: Lazy<StreamConfigStore>
) {
    private val streamConfig: StreamConfig get() = streamConfigStore.get().streamConfig()

    // returns true if screen support HDR
    // or in the case of OS < 8.0
    private val isScreenHdrCapable =
        androidHDRContextWrapper.buildVersionSDKInt() < VERSION_CODES.O ||
                androidHDRContextWrapper.isScreenHdr() ||
                androidHDRContextWrapper.isScreenWideColorGamut()

    /**
     * For example, display [DV, HDR10], decoder [HDR10] and HDR10 enabled in the config give
     * [HDR10].
     */
    fun supportedTypes(): List<HdrType> {
        if (androidHDRContextWrapper.buildVersionSDKInt() < VERSION_CODES.N ||
                !streamConfig.supportsH265Codec()) {
            return emptyList()
        }
        // intersect keeps the order of the display's list and drops duplicates, so the result
        // follows the order the display reports.
        return displaySupportsTypes()
                .intersect(screenSupportsHdrTypes())
                .intersect(androidHDRContextWrapper.decoderSupportedTypes())
                .toList()
                .filter { (it == HdrType.HDR10 && streamConfig.supportsHdr10()) ||
                        (it == HdrType.DOLBY_VISION && streamConfig.supportsDolbyVision()) }
    }

    // listing what HdrType types display reports as supported
    private fun displaySupportsTypes(): List<HdrType> =
            androidHDRContextWrapper.getDisplayHdrCapabilities()
                    .map { hdrType ->
                        when (hdrType) {
                            // Only these two display constants are mapped, so any other reported
                            // type is dropped by filterNotNull.
                            Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION -> HdrType.DOLBY_VISION
                            Display.HdrCapabilities.HDR_TYPE_HDR10 -> HdrType.HDR10
                            else -> null
                        }
                    }
                    .filterNotNull()

    /**
     * skipScreenCheck lets the config bypass the screen flag; returning the full list makes this
     * intersection step a no-op.
     */
    private fun screenSupportsHdrTypes(): List<HdrType> =
            when {
                streamConfig.skipScreenCheck() -> hdrTypes
                isScreenHdrCapable -> hdrTypes
                else -> emptyList()
            }

    companion object {
        val hdrTypes = listOf(HdrType.HDR10, HdrType.DOLBY_VISION)
    }

}
