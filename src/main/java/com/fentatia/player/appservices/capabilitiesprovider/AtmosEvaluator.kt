/*
 * Decides whether Atmos playback is possible by combining independent audio checks: a vendor audio
 * parameter string, ExoPlayer's audio capabilities, and the built-in speaker of a television.
 * supportsFormat also requires H.265 among the supported codecs. A separate channel-count check
 * inspects output devices that accept the joint object coding encoding.
 */
package com.fentatia.player.appservices.capabilitiesprovider

import android.content.Context
import android.content.res.Configuration
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.jalnovo.sdk.media.SupportedCodec
import com.google.android.exoplayer2.audio.AudioCapabilities
import timber.log.Timber

class AtmosEvaluator(private val context: Context) {

    fun supportsFormat(supportedCodecs: List<SupportedCodec>): Boolean {
        val hevcSupport = supportedCodecs.contains(SupportedCodec.h265)
        val atmosSupport = deviceSupportsAtmos()
        return hevcSupport && atmosSupport
    }

    fun deviceSupportsAtmos(): Boolean {
        // The checks short-circuit in this order, so a later query runs only when the earlier ones
        // return false.
        return isAmazonDeviceReportingAtmosSupport() ||
                doesAudioCapabilitiesSupportJOC() ||
                doesBuildInTvSpeakerSupportJOC()
    }

    fun isAmazonDeviceReportingAtmosSupport(): Boolean {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val parameters = manager.getParameters(AMAZON_HDMI_ENCODINGS)
        // This is a plain substring match on the returned parameter string, and a null reply
        // counts as no support.
        return parameters?.contains(ATMOS) ?: false
    }

    fun doesBuildInTvSpeakerSupportJOC(): Boolean {
        // Requires Android P or newer and a television UI mode, so phones and tablets always get
        // false here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && isTelevision(context)) {
            val devices = getAllAudioOutputDevices()
            devices.forEach {
                if (it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER &&
                    it.encodings.contains(E_AC3_JOC)
                ) {
                    return true
                }
            }
        }
        return false
    }

    fun doesAudioCapabilitiesSupportJOC(): Boolean {
        // Below Android P the capability lookup is skipped and false is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val audioCapabilities = AudioCapabilities.getCapabilities(context)
            return audioCapabilities.supportsEncoding(E_AC3_JOC)
        }
        return false
    }

    /**
     * With no JOC-capable outputs the result is false. If every JOC output reports an empty
     * channel list, it is true. Otherwise it is true once any JOC output lists a count of at least
     * 6: outputs reporting [2] and [2, 6] give true, while only [2] gives false. Below Android M
     * it returns true.
     */
    fun hasAllowedChannelCountForAtmos(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var allDevicesHaveAllowedChannelCount = false
            val devices = getAllAudioOutputDevices()
            val jocDevices = devices.filter { it.encodings.contains(E_AC3_JOC) }
            // Only JOC capable devices without any reported channel counts count as missing data
            var noDeviceData = jocDevices.isNotEmpty()
            jocDevices.forEach { audioDeviceInfo ->
                val channelCounts = audioDeviceInfo.channelCounts
                if (channelCounts.isNotEmpty()) {
                    noDeviceData = false
                    if (channelCounts.any { it >= DEFAULT_ALLOWED_CHANNEL_COUNT_FOR_ATMOS }) {
                        allDevicesHaveAllowedChannelCount = true
                    }
                }
            }
            return noDeviceData || allDevicesHaveAllowedChannelCount
        }
        Timber.d("Supported channel count could not be determined as the devices android SDK is too low, allowing atmos anyways")
        return true
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getAllAudioOutputDevices(): Array<AudioDeviceInfo> {
        val audioManager = context.getSystemService(AudioManager::class.java)
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
    }

    private fun isTelevision(context: Context): Boolean {
        // Reads uiMode from the application context and compares only the type bits, so night-mode
        // bits do not affect the result.
        val uiMode = context.applicationContext.resources.configuration.uiMode
        return (uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
    }

    companion object {

        const val DEFAULT_ALLOWED_CHANNEL_COUNT_FOR_ATMOS = 6
        const val E_AC3_JOC = 18 // Same value as 'android.media.AudioFormat.ENCODING_E_AC3_JOC'.

        private const val AMAZON_HDMI_ENCODINGS = "hdmi_encodings"
        private const val ATMOS = "atmos"
    }
}
