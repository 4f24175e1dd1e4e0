/*
 * Reports HDR capability from three sources: the HDR types the attached displays support, the
 * screen flags in the current resource configuration, and the HDR formats the H.265 decoders
 * advertise through ExoPlayer's codec list. Decoder support comes from matching each reported
 * profile and level against the minimum-level tables in the companion object.
 */
package com.fentatia.player.appservices.capabilitiesprovider

import android.content.Context
import android.hardware.display.DisplayManager
import android.media.MediaCodecInfo
import android.os.Build
import com.jalnovo.sdk.media.HdrType
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.util.MimeTypes

class AndroidHDRContextWrapper(private val context: Context) {

    fun getDisplayHdrCapabilities(): List<Int> {

        val displayManager =
            context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // Types from every display are merged and duplicates dropped, so two displays that both
        // list a type yield it once.
        return displayManager.displays
            .map { display ->
                display.hdrCapabilities.supportedHdrTypes.map { it }
            }.flatten().distinct()
    }

    fun isScreenHdr() = context.resources.configuration?.isScreenHdr ?: false

    fun isScreenWideColorGamut() = context.resources.configuration?.isScreenWideColorGamut ?: false

    fun decoderSupportedTypes(): List<HdrType> {
        // Asks for secure, non-tunneled H.265 decoders.
        val decoderInfoList = MediaCodecUtil.getDecoderInfos(MimeTypes.VIDEO_H265, true, false)

        val types = mutableListOf<HdrType>()

        decoderInfoList.forEach {

            val availableProfileLevels = it.profileLevels.asIterable()

            val dvs = mutableListOf<HdrType>()

            if (availableProfileLevels.any { codecProfileLevel ->
                    isSupported(
                        codecProfileLevel,
                        supportedDolbyVisionProfile
                    )
                }) {
                dvs.add(HdrType.DOLBY_VISION)
            }

            if (availableProfileLevels.any { codecProfileLevel ->
                    isSupported(
                        codecProfileLevel,
                        supportedHdr10Profile
                    )
                }) {
                dvs.add(HdrType.HDR10)
            }

            // Types are appended per decoder without de-duplication, so two matching decoders can
            // each add HDR10.
            types.addAll(dvs)
        }

        return types
    }

    private fun isSupported(
        availableLevel: MediaCodecInfo.CodecProfileLevel,
        supportedProfiles: Map<Int, Int>
    ): Boolean {
        // A profile passes only when its id equals a key and its level is at least that key's
        // value. A level below the mapped minimum fails even with the right profile.
        return supportedProfiles.entries.any {
            availableLevel.profile == it.key && availableLevel.level >= it.value
        }
    }

    fun buildVersionSDKInt() = Build.VERSION.SDK_INT

    companion object {

        /**
         * Codec profile mapped to the minimum codec level a decoder has to report for the HDR type.
         * */
        val supportedDolbyVisionProfile = mapOf(
            32 to 32
        )
        val supportedHdr10Profile = mapOf(
            MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10 to MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel1
        )
    }
}
