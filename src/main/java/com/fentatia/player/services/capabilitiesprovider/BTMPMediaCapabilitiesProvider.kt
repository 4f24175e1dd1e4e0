/*
 * Answers media capability queries by passing most of them to an SDK provider and adjusting the
 * answers with stream config, DRM status and the television flag. The stream config is read from
 * the lazy store on every property access, so each answer reflects the current config. The codec
 * list depends on the HDR types from the HDR evaluator, and Atmos support is judged from that
 * adjusted codec list. HDCP level comes either from parsing the DRM status's last known level
 * string or from the SDK provider.
 */
package com.fentatia.player.services.capabilitiesprovider

import android.app.Application
import android.util.Log
import com.fentatia.player.services.R
import com.fentatia.player.services.mediadrm.DeviceDrmStatus
import com.fentatia.player.stream.config.DeviceProfile
import com.fentatia.player.stream.config.StreamConfigStore
import com.fentatia.player.stream.config.supportsH265Codec
import com.jalnovo.mel.pcs.PcsAdapter
import com.jalnovo.sdk.media.HdcpSecurityLevel
import com.jalnovo.sdk.media.MediaCapabilitiesProvider
import com.jalnovo.sdk.media.SlugDuration
import com.jalnovo.sdk.media.SupportedCodec
import com.jalnovo.sdk.media.adapters.exoplayer.DefaultExoMediaCapabilitiesProvider
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import dagger.Lazy
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Primary constructor takes every collaborator directly; the injected secondary constructor builds
 * the default ones.
 */
class BTMPMediaCapabilitiesProvider(
    private val deviceDrmStatus: Lazy<DeviceDrmStatus>,
    private val streamConfigStore: Lazy<StreamConfigStore>,
    private val mediaCapabilitiesProvider: MediaCapabilitiesProvider,
    private val hdrTypesEvaluator: HdrTypesEvaluator,
    private val atmosEvaluator: AtmosEvaluator,
    private val deviceProfile: DeviceProfile,
    private val isTelevision: Boolean
) : MediaCapabilitiesProvider {

    /**
     * A getter rather than a stored value, so config changes show up without rebuilding this
     * provider.
     */
    internal val streamConfig get() = streamConfigStore.get().streamConfig()

    override val hdcpSecurityLevel get() = mediaCapabilitiesProvider.hdcpSecurityLevel
    /**
     * Uses the config's slug duration name when overrideSlugDuration is set, otherwise the ads
     * configuration's value; both pass through mapSlugDuration.
     */
    override val slugDuration
        get() = mapSlugDuration(
            if (streamConfig.overrideSlugDuration) streamConfig.slugDurationName else PcsAdapter.getAdsConfiguration().slugDuration)

    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun supportsAtmos(): Boolean {
        // Passes the adjusted codec list, so adding or dropping H.265 there also affects the Atmos
        // result.
        return atmosEvaluator.supportsFormat(supportedCodecs)
    }

    override fun supportsMultiCodecMultiVariant(): Boolean {
        return mediaCapabilitiesProvider.supportsMultiCodecMultiVariant()
    }

    val deviceProperties get() = deviceProfile.toDeviceProperties()

    val matchedIndices get() = streamConfig.matchedRulesIndices

    /**
     * Builds the SDK's ExoPlayer-based provider and an HDR evaluator sharing the same config
     * store, and reads the television flag from a boolean resource.
     */
    @Inject
    constructor(
        application: Application,
        deviceDrmStatus: Lazy<DeviceDrmStatus>,
        streamConfigStore: Lazy<StreamConfigStore>,
        deviceProfile: DeviceProfile,
        atmosEvaluator: AtmosEvaluator
    ) : this(
        deviceDrmStatus,
        streamConfigStore,
        DefaultExoMediaCapabilitiesProvider(application),
        HdrTypesEvaluator(AndroidHDRContextWrapper(application), streamConfigStore),
        atmosEvaluator,
            deviceProfile,
        application.resources.getBoolean(R.bool.is_television))

    /**
     * Television devices report the SDK's level; other devices report the DRM status level.
     */
    override val widevineSecurityLevel
        get() = if (isTelevision) {
            mediaCapabilitiesProvider.widevineSecurityLevel
        } else {
            deviceDrmStatus.get().widevineSecurityLevel
        }

    override val supportedCodecs: List<SupportedCodec>
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    get() {
        var supportedCodecs = mediaCapabilitiesProvider.supportedCodecs
        // We need to ensure H.265 is listed if there are HDR codecs present.
        if (supportedHdrTypes.isNotEmpty() && !supportedCodecs.contains(SupportedCodec.h265) && streamConfig.supportsH265Codec()) {
            // Returns early. For example, SDK list [h264] with HDR10 supported and H.265 allowed
            // by config gives [h264, h265].
            return supportedCodecs + SupportedCodec.h265
        }
        if (!streamConfig.supportsH265Codec()) {
            // Removes H.265 even when the SDK reports it, so config can veto the codec.
            supportedCodecs = supportedCodecs - SupportedCodec.h265
        }
        return supportedCodecs
    }

    override val supportedHdrTypes
        @Throws(MediaCodecUtil.DecoderQueryException::class)
        get() = hdrTypesEvaluator.supportedTypes()

    /**
     * Resolves the HDCP level either from the last level reported by the device DRM status
     * or from the SDK's media capabilities provider.
     */
    fun getHdcpSecurityLevel(useLastKnownLevel: Boolean): HdcpSecurityLevel {
        return if (useLastKnownLevel) {
            // Lowercased with Locale.ROOT so matching does not depend on the device locale; the
            // constants below are already lowercase.
            val lastKnownHdcpLevel = deviceDrmStatus.get().lastKnownHdcpLevel.lowercase(Locale.ROOT)
            when {
                lastKnownHdcpLevel == STATE_DISCONNECTED -> HdcpSecurityLevel.unknown
                lastKnownHdcpLevel == VALUE_UNINITIALIZED -> HdcpSecurityLevel.unknown
                // Checks run in order by prefix: "HDCP-1.4" gives basic, "HDCP-2.2" gives
                // enhanced, and an unmatched value such as "hdcp-3.0" falls to none.
                lastKnownHdcpLevel.startsWith("hdcp-1", true) -> HdcpSecurityLevel.basic
                lastKnownHdcpLevel.startsWith("hdcp-2.0", true) -> HdcpSecurityLevel.basic
                lastKnownHdcpLevel.startsWith("hdcp-2.1", true) -> HdcpSecurityLevel.basic
                lastKnownHdcpLevel.startsWith("hdcp-2.2", true) -> HdcpSecurityLevel.enhanced
                lastKnownHdcpLevel.startsWith("hdcp-2.3", true) -> HdcpSecurityLevel.enhanced
                else -> HdcpSecurityLevel.none
            }.alsoLog { "App deteremined hdcp level: $this" }
        } else {
            mediaCapabilitiesProvider.hdcpSecurityLevel.alsoLog { "SDK determined hdcp level: $this" }
        }
    }

    /**
     * A null name gives null. An unknown name makes valueOf throw, so a warning is logged and the
     * SDK provider's slug duration is used instead.
     */
    private fun mapSlugDuration(slugDurationName: String?): SlugDuration? {
        return try {
            slugDurationName?.let { SlugDuration.valueOf(it) }
        } catch (e: Exception) {
            log(Log.WARN) { "Failed to map slugDurationName $slugDurationName" }
            mediaCapabilitiesProvider.slugDuration
        }
    }

    /**
     * Returns the receiver unchanged, and builds the message only when the tag is loggable at that
     * priority.
     */
    private inline fun <T> T.alsoLog(priority: Int = Log.DEBUG, block: T.() -> String) = also {
        if (Log.isLoggable(TAG, priority)) {
            Timber.tag(TAG).log(priority, block())
        }
    }

    private inline fun log(priority: Int = Log.DEBUG, block: () -> String) {
        if (Log.isLoggable(TAG, priority)) {
            Timber.tag(TAG).log(priority, block())
        }
    }

    companion object {

        /**
         * Both state strings are compared after lowercasing and both map to an unknown HDCP level.
         */
        internal const val STATE_DISCONNECTED: String = "disconnected"
        internal const val VALUE_UNINITIALIZED: String = "unknown"

        const val TAG = "BTMP_MediaCapabilities"
    }
}
