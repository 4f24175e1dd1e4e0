/*
 * Decides whether Atmos playback is supported by combining checks that a StreamConfig switches on.
 * Each check probes one source: Android audio output devices, the AudioManager hdmi_encodings
 * parameter, ExoPlayer's AudioCapabilities or the codec list. deviceSupportsAtmos gathers one
 * Boolean per enabled check group and requires all of them. The built-in speaker, HDMI, ARC and
 * eARC checks are folded into one entry that passes if any of them passes. The config is read from
 * the store on every evaluation, and debugInfo prints each switch beside the live result of its
 * probe.
 */
package com.fentatia.player.services.capabilitiesprovider

import android.annotation.TargetApi
import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaCodecList
import android.os.Build
import com.fentatia.player.stream.config.StreamConfig
import com.fentatia.player.stream.config.StreamConfigStore
import com.jalnovo.sdk.media.SupportedCodec
import com.google.android.exoplayer2.audio.AudioCapabilities
import dagger.Lazy
import javax.inject.Inject
import timber.log.Timber

/**
 * isTelevision is fixed at construction and gates every TV-only probe below. The injected
 * constructor derives it by calling isTelevision(application); the primary constructor takes it
 * directly.
 */
class AtmosEvaluator(
    private val application: Application,
    internal val isTelevision: Boolean,
    private val streamConfigStore: Lazy<StreamConfigStore>
) {
    @Inject constructor(
        application: Application,
        streamConfigStore: Lazy<StreamConfigStore>
    ) : this(
        application,
        isTelevision(application),
        streamConfigStore
    )

    companion object {
        // Minimum channel count, compared with >=, that hasAllowedChannelCountForAtmos needs from
        // at least one reported count.
        const val DEFAULT_ALLOWED_CHANNEL_COUNT_FOR_ATMOS = 6
        // Sample rate of the format built for the direct playback probe.
        const val DEFAULT_SAMPLE_RATE_HZ = 48000
        // Key passed to AudioManager.getParameters; the returned string is then searched for
        // ATMOS.
        const val HDMI_ENCODINGS = "hdmi_encodings"
        private const val ATMOS = "atmos"
        // Encoding value matched against each AudioDeviceInfo.encodings array in the device
        // probes.
        const val E_AC3_JOC = 18
    }

    /**
     * Goes through the Lazy on every call, so the store is only obtained on first use and each
     * evaluation sees its current config.
     */
    private fun getStreamConfig() = streamConfigStore.get().streamConfig()

    fun deviceSupportsAtmos(): Boolean = deviceSupportsAtmos(getStreamConfig())
    /**
     * allowAtmos is checked before any probe runs. Each enabled check group adds one Boolean, and
     * allAreTrue decides the outcome. Example: the HDMI encodings check returns true and the JOC
     * capability check returns false, giving [true, false] and so false.
     */
    internal fun deviceSupportsAtmos(config: StreamConfig): Boolean {
        if (!config.allowAtmos) {
            Timber.d("Atmos not allowed")
            return false
        }

        // Collect the results of every check enabled in the config
        val results = mutableListOf<Boolean>()

        // Runs first and adds at most one entry, so the speaker and HDMI port probes act as
        // alternatives rather than each being required.
        performHDMIFormatsOrBuiltInChecks(config, results)

        // The == true comparisons treat a null flag the same as false.
        if (config.atmosCheckHDMIEncodingsContainAtmos == true) {
            Timber.d("atmosCheckHDMIEncodingsContainAtmos")
            results.add(doesHDMIEncodingsContainAtmos())
        }

        if (config.atmosCheckHDMIFormatsDoesNotOnlyContainPCM == true) {
            Timber.d("atmosCheckHDMIFormatsDoesNotOnlyContainPCM")
            results.add(doesAvailableHDMIFormatHasMoreThanOnlyPCM())
        }

        if (config.atmosCheckAudioCapabilitiesSupportJOC == true) {
            Timber.d("atmosCheckAudioCapabilitiesSupportJOC")
            results.add(doesAudioCapabilitiesSupportJOC())
        }

        // This runs after every other group, so results.isEmpty() means no other group added an
        // entry. The legacy check then becomes the only entry.
        if (config.atmosCheckUseLegacyChecksAsFallback == true && results.isEmpty()) {
            // Only use legacy checks if no other check was enabled
            Timber.d("legacySupportsAtmosCheck")
            results.add(legacySupportsAtmosCheck())
        }

        return results.allAreTrue()
    }

    /**
     * Passes if any of the three probes passes. The speaker probe can only be true on a television
     * with API 24 or later.
     */
    fun legacySupportsAtmosCheck(): Boolean {
        return doesHDMIEncodingsContainAtmos() ||
            doesAudioCapabilitiesSupportJOC() ||
            doesBuildInTvSpeakerSupportJOC()
    }

    /**
     * Appends the OR of the enabled port probes to results. If none is enabled, nothing is
     * appended, so this group neither passes nor fails the overall check. The speaker probe needs
     * both allowAtmosOnTvBuiltInSpeaker and its own flag.
     */
    private fun performHDMIFormatsOrBuiltInChecks(streamConfig: StreamConfig, results: MutableList<Boolean>) {
        val currentChecks = mutableListOf<Boolean>()
        val allowOnTvBuiltInSpeaker = streamConfig.allowAtmosOnTvBuiltInSpeaker

        if (allowOnTvBuiltInSpeaker && streamConfig.atmosCheckBuildInTvSpeakerSupportJOC == true) {
            Timber.d("atmosCheckBuildInTvSpeakerSupportJOC")
            currentChecks.add(doesBuildInTvSpeakerSupportJOC())
        }

        if (streamConfig.atmosCheckHDMIFormatsContainAtmos == true) {
            Timber.d("atmosCheckHDMIFormatsContainAtmos")
            currentChecks.add(isTelevisionWithHDMIFormatsContainAtoms())
        }

        if (streamConfig.atmosCheckHDMIARCFormatsContainAtmos == true) {
            Timber.d("atmosCheckHDMIARCIFormatsContainAtmos")
            currentChecks.add(doesHDMIARCFormatsContainAtmos())
        }

        if (streamConfig.atmosCheckHDMIeARCFormatsContainAtmos == true) {
            Timber.d("atmosCheckHDMIeARCIFormatsContainAtmos")
            currentChecks.add(doesHDMIeARCFormatsContainAtmos())
        }

        if (currentChecks.isNotEmpty()) {
            results.add(currentChecks.any { it })
        }
    }

    /**
     * Any Throwable from the codec list or device queries yields false instead of propagating.
     */
    val hasNativeSupport get() = runCatching { hasJocDecoder() || hasJocBuiltinSpeakers() }.getOrDefault(false)
    /**
     * True if the parameter string, the direct playback probe or the HDMI, ARC or eARC device
     * encodings show support. A failure in any probe also yields false.
     */
    val hasSupportedHdmiDevice get() = runCatching {
        doesHDMIEncodingsContainAtmos() || doesDirectPassthroughSupported() || doesHdmiSupportsJoc()
    }.getOrDefault(false)

    // HDMI and HDMI ARC outputs are queried from API 24, HDMI eARC outputs from API 31
    private fun doesHdmiSupportsJoc(): Boolean {
        // The API check is evaluated before each device-type constant is used, so ARC and eARC are
        // only queried where the platform defines them.
        val hasHdmiSupport = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            (
                audioDeviceInfoTypeSupportsJoc(
                    AudioDeviceInfo.TYPE_HDMI,
                ) || audioDeviceInfoTypeSupportsJoc(
                    AudioDeviceInfo.TYPE_HDMI_ARC,
                )
                )

        val hasHdmiEArcSupport = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            audioDeviceInfoTypeSupportsJoc(
                AudioDeviceInfo.TYPE_HDMI_EARC,
            )

        return hasHdmiSupport || hasHdmiEArcSupport
    }

    // Direct passthrough to an external device can only be queried from Android 10 onwards
    private fun doesDirectPassthroughSupported() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
        AudioTrack.isDirectPlaybackSupported(
            AudioFormat.Builder()
                .setChannelMask(AudioFormat.CHANNEL_OUT_FRONT_LEFT or AudioFormat.CHANNEL_OUT_FRONT_RIGHT)
                .setEncoding(AudioFormat.ENCODING_E_AC3_JOC)
                .setSampleRate(DEFAULT_SAMPLE_RATE_HZ)
                .build(),
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .setFlags(0)
                .build()
        )

    /**
     * Unlike doesBuildInTvSpeakerSupportJOC, this probe neither requires isTelevision nor checks
     * the API level.
     */
    private fun hasJocBuiltinSpeakers(): Boolean = getAllAudioOutputDevices()
        .any { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER && it.encodings.contains(E_AC3_JOC) }

    /**
     * Shared probe used by the port checks. It is true if any output device of the given type
     * lists E_AC3_JOC among its encodings; callers check the API level first.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private fun audioDeviceInfoTypeSupportsJoc(audioDeviceInfoType: Int): Boolean = getAllAudioOutputDevices()
        .any { it.type == audioDeviceInfoType && it.encodings.contains(E_AC3_JOC) }

    /**
     * Only devices listing E_AC3_JOC are considered, and any stops at the first device that
     * passes. A device with channel counts clears hasInfo and passes if one count is at least 6. A
     * device with no counts fails but leaves hasInfo unchanged. Examples: one JOC device with
     * counts [2] gives false; one with empty counts gives true; no JOC devices gives false.
     */
    @TargetApi(Build.VERSION_CODES.N)
    fun hasAllowedChannelCountForAtmos(): Boolean {
        val jocDevices = getAllAudioOutputDevices().filter { it.encodings.contains(E_AC3_JOC) }
        var hasInfo = jocDevices.isNotEmpty()
        return jocDevices.any {
            with(it.channelCounts) {
                if (isNotEmpty()) {
                    hasInfo = false
                    any { it >= DEFAULT_ALLOWED_CHANNEL_COUNT_FOR_ATMOS }
                } else {
                    false
                }
            }
        } || hasInfo
    }

    /**
     * Looks for a decoder, skipping encoders, whose supported MIME types include audio/eac3-joc
     * among the regular codecs.
     */
    private fun hasJocDecoder(): Boolean = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
        .any { !it.isEncoder && it.supportedTypes.contains("audio/eac3-joc") }

    @TargetApi(Build.VERSION_CODES.N)
    private fun getAllAudioOutputDevices(): Array<AudioDeviceInfo> {
        // Returns output devices only. Every device probe reads this list afresh, so results
        // follow whatever is connected at the time of the call.
        return getAudioManager().getDevices(AudioManager.GET_DEVICES_OUTPUTS)
    }

    private fun getAudioManager(): AudioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Plain HDMI output probe that only passes on a television; the config-driven check and
     * debugInfo both use it.
     */
    fun isTelevisionWithHDMIFormatsContainAtoms(): Boolean {
        return isTelevision && doesHDMIFormatsContainAtmos()
    }

    private fun doesHDMIFormatsContainAtmos(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            audioDeviceInfoTypeSupportsJoc(AudioDeviceInfo.TYPE_HDMI)
        } else {
            false
        }
    }

    /**
     * Checks on a TV whether an HDMI ARC output device reports E-AC3 JOC support.
     */
    fun doesHDMIARCFormatsContainAtmos(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            isTelevision &&
            audioDeviceInfoTypeSupportsJoc(AudioDeviceInfo.TYPE_HDMI_ARC)
    }

    fun doesHDMIeARCFormatsContainAtmos(): Boolean {
        // The eARC device type needs API 31, hence the higher version gate.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            isTelevision &&
            audioDeviceInfoTypeSupportsJoc(AudioDeviceInfo.TYPE_HDMI_EARC)
    }

    fun doesHDMIEncodingsContainAtmos(): Boolean {
        // A case-sensitive substring match on ATMOS; a null return counts as unsupported.
        val atmosEncodings = getAudioManager().getParameters(HDMI_ENCODINGS)
        return atmosEncodings?.contains(ATMOS) ?: false
    }

    fun doesBuildInTvSpeakerSupportJOC(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isTelevision) {
            getAllAudioOutputDevices().any { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER && it.encodings.contains(E_AC3_JOC) }
        } else {
            false
        }
    }

    // True when an HDMI output reports an encoding other than the default and PCM ones
    fun doesAvailableHDMIFormatHasMoreThanOnlyPCM(): Boolean {
        // Encodings are compared as a numeric range from ENCODING_DEFAULT to ENCODING_PCM_FLOAT.
        // An HDMI device with an empty encodings list satisfies all() and so does not count.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isTelevision) {
            getAllAudioOutputDevices().any { device ->
                device.type == AudioDeviceInfo.TYPE_HDMI &&
                    !device.encodings.all { it in AudioFormat.ENCODING_DEFAULT..AudioFormat.ENCODING_PCM_FLOAT }
            }
        } else {
            false
        }
    }

    /**
     * Reads ExoPlayer's AudioCapabilities for the application afresh on each call.
     */
    internal fun getAudioCapabilities(): AudioCapabilities = AudioCapabilities.getCapabilities(application)

    fun doesAudioCapabilitiesSupportJOC(): Boolean {
        // True only on API 24 or later when the capabilities report E-AC3 JOC support; false on
        // older versions.
        val supportedAudioCapabilities = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                getAudioCapabilities().supportsEncoding(AudioFormat.ENCODING_E_AC3_JOC)
        } else {
            false
        }
        return supportedAudioCapabilities
    }

    fun debugInfo(): String {
        // Every probe below runs regardless of its flag, and hasNativeSupport and
        // hasSupportedHdmiDevice are evaluated as well. Building this text therefore queries the
        // devices and codecs again.
        val streamConfig = getStreamConfig()

        val androidDeviceInfo = streamConfig.allowAtmos.run { "\n        Allow Atmos : $this\n        " } +

            streamConfig.allowAtmosOnTvBuiltInSpeaker.run { "Allow OnTvBuiltInSpeaker : $this\n        " } +

            streamConfig.atmosCheckBuildInTvSpeakerSupportJOC.run { "Allow Check Build-In Tv Speaker Support JOC : $this\n         - Check Result : ${doesBuildInTvSpeakerSupportJOC()}\n        " } +

            streamConfig.atmosCheckHDMIEncodingsContainAtmos.run { "Allow Check HDMI Encodings Contain Atmos : $this\n         - Check Result : ${doesHDMIEncodingsContainAtmos()} \n        " } +

            streamConfig.atmosCheckHDMIFormatsContainAtmos.run { "Allow Check HDMI Formats Contain Atmos: $this\n         - Check Result : ${isTelevisionWithHDMIFormatsContainAtoms()}\n         " } +

            streamConfig.atmosCheckHDMIARCFormatsContainAtmos.run { "Allow Check HDMI ARC Formats Contain Atmos: $this\n         - Check Result : ${doesHDMIARCFormatsContainAtmos()}        \n" } +

            streamConfig.atmosCheckHDMIeARCFormatsContainAtmos.run { "         Allow Check HDMI eARC Formats Contain Atmos: $this\n         - Check Result : ${doesHDMIeARCFormatsContainAtmos()}\n        " } +

            streamConfig.atmosCheckHDMIFormatsDoesNotOnlyContainPCM.run { "Allow Check HDMI Formats Does Not Only Contain PCM: $this\n         - Check Result : ${doesAvailableHDMIFormatHasMoreThanOnlyPCM()}\n        " } +

            streamConfig.atmosCheckAudioCapabilitiesSupportJOC.run { "Allow Check Audio Capabilities Support JOC : $this\n         - Check Result : ${doesAudioCapabilitiesSupportJOC()}\n        " } +

            streamConfig.atmosCheckUseLegacyChecksAsFallback.run { "Allow Check Use Legacy Checks As Fallback : $this\n         - Check Result : ${legacySupportsAtmosCheck()}\n        " } +

            "Analytics values:\n" +
            "         - hasNativeSupport: $hasNativeSupport\n" +
            "         - hasSupportedHdmiDevice: $hasSupportedHdmiDevice\n" +
            "        "

        // trimIndent removes the common leading whitespace and drops the blank first and last
        // lines.
        return androidDeviceInfo.trimIndent()
    }

    fun supportsFormat(supportedCodecs: List<SupportedCodec>): Boolean {
        // Requires an h265 entry in the given list together with the config-driven Atmos result.
        val supportsH265 = supportedCodecs.contains(SupportedCodec.h265)
        // Evaluated even when h265 is missing, so the device probes always run here.
        val deviceSupportsAtmos = deviceSupportsAtmos()
        return supportsH265 && deviceSupportsAtmos
    }
}
