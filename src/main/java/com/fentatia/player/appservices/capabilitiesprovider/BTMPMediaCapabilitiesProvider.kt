/*
 * Implements the SDK's media capabilities contract by wrapping the SDK's default ExoPlayer
 * provider and adjusting some of its answers with app-side data. The Widevine level comes from the
 * SDK provider on television builds and from the device DRM status elsewhere. The HDCP level comes
 * either from the SDK or from the last HDCP string the device DRM status recorded. The codec list
 * starts from the SDK list and then adds or removes H.265 based on the stream config and HDR
 * support, and the Atmos check is fed that adjusted list. The lazy dependencies are resolved on
 * each getter access, so the stream config is read fresh on every call.
 */
package com.fentatia.player.appservices.capabilitiesprovider

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import com.fentatia.player.appservices.R
import com.fentatia.player.appservices.mediadrm.DeviceDrmStatus
import com.fentatia.player.stream.config.DeviceProfile
import com.fentatia.player.stream.config.DeviceProperties
import com.fentatia.player.stream.config.StreamConfig
import com.fentatia.player.stream.config.StreamConfigStore
import com.fentatia.player.stream.config.supportsH265Codec
import com.jalnovo.sdk.internal.configuration.WidevineSecurityLevel
import com.jalnovo.sdk.media.HdcpSecurityLevel
import com.jalnovo.sdk.media.HdrType
import com.jalnovo.sdk.media.MediaCapabilitiesProvider
import com.jalnovo.sdk.media.SupportedCodec
import com.jalnovo.sdk.media.adapters.exoplayer.DefaultExoMediaCapabilitiesProvider
import dagger.Lazy
import javax.inject.Inject
import timber.log.Timber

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
     * Builds the real collaborators from the Application for injection, while the primary
     * constructor lets each collaborator be supplied directly.
     */
    @Inject constructor(
        application: Application,
        deviceDrmStatus: Lazy<DeviceDrmStatus>,
        streamConfigStore: Lazy<StreamConfigStore>,
        deviceProfile: DeviceProfile
    ) : this(
        deviceDrmStatus,
        streamConfigStore,
        DefaultExoMediaCapabilitiesProvider(application),
        HdrTypesEvaluator(AndroidHDRContextWrapper(application), streamConfigStore),
        AtmosEvaluator(application),
        deviceProfile,
        application.resources.getBoolean(R.bool.is_television)
    )

    val matchedIndices: String get() = streamConfig.matchedRulesIndices.toString()
    val deviceProperties: DeviceProperties
        get() {
            return deviceProfile.toDeviceProperties()
        }

    /**
     * Has no cache: every access calls get() on the lazy store and asks it for the stream config
     * again.
     */
    internal val streamConfig: StreamConfig get() = streamConfigStore.get().streamConfig()

    /**
     * The branch is fixed at construction by the is_television resource, so a device never
     * switches sources while running.
     */
    override val widevineSecurityLevel: WidevineSecurityLevel get() =
        if (isTelevision)
            mediaCapabilitiesProvider.widevineSecurityLevel
        else
            deviceDrmStatus.get().widevineSecurityLevel

    /**
     * With useLastKnownLevel true the stored HDCP string is lowercased and matched by prefix, for
     * example "HDCP-2.2" gives enhanced, "hdcp-1.4" gives basic, "unknown" or "disconnected" give
     * unknown, and any other value, including an empty one, gives none.
     */
    fun getHdcpSecurityLevel(useLastKnownLevel: Boolean): HdcpSecurityLevel {
        return if (useLastKnownLevel) {
            when (val level = deviceDrmStatus.get().lastKnownHdcpLevel.lowercase()) {
                VALUE_UNINITIALIZED -> HdcpSecurityLevel.unknown
                STATE_DISCONNECTED -> HdcpSecurityLevel.unknown
                else -> when {
                    level.startsWith("hdcp-1", true) -> HdcpSecurityLevel.basic
                    level.startsWith("hdcp-2.0", true) -> HdcpSecurityLevel.basic
                    level.startsWith("hdcp-2.1", true) -> HdcpSecurityLevel.basic
                    level.startsWith("hdcp-2.2", true) -> HdcpSecurityLevel.enhanced
                    level.startsWith("hdcp-2.3", true) -> HdcpSecurityLevel.enhanced
                    // no hdcp
                    else -> HdcpSecurityLevel.none
                }
            }.alsoLog { "App deteremined hdcp level: $it" }
        } else {
            // Without the stored value, the SDK's own reading is returned unchanged and only
            // logged.
            mediaCapabilitiesProvider.hdcpSecurityLevel
                .alsoLog { "SDK determined hdcp level: $it" }
        }
    }

    /**
     * The overridden property never uses the stored HDCP string; only getHdcpSecurityLevel(true)
     * does.
     */
    override val hdcpSecurityLevel: HdcpSecurityLevel get() {
        return mediaCapabilitiesProvider.hdcpSecurityLevel
    }

    override val supportedHdrTypes: List<HdrType> get() =
        hdrTypesEvaluator.supportedTypes()

    /**
     * Uses the H.265-adjusted codec list below, not the raw SDK list.
     */
    override fun supportsAtmos(): Boolean =
        atmosEvaluator.supportsFormat(supportedCodecs)

    override fun supportsMultiCodecMultiVariant(): Boolean {
        return mediaCapabilitiesProvider.supportsMultiCodecMultiVariant()
    }

    /**
     * Adds H.265 when HDR types are supported and the stream config allows H.265,
     * and removes it when the stream config does not allow H.265.
     */
    override val supportedCodecs: List<SupportedCodec> get() {
        // With SDK [h264], HDR types present and H.265 allowed, the result is [h264, h265]. With
        // SDK [h264, h265] and H.265 disallowed, it is [h264]. With no HDR types and H.265
        // allowed, the SDK list is returned unchanged.
        var supportedCodecs: List<SupportedCodec> = mediaCapabilitiesProvider.supportedCodecs
        if (supportedHdrTypes.isEmpty() || supportedCodecs.contains(SupportedCodec.h265)) {
            if (!streamConfig.supportsH265Codec()) {
                supportedCodecs = supportedCodecs - SupportedCodec.h265
            }
        } else if (streamConfig.supportsH265Codec()) {
            supportedCodecs += SupportedCodec.h265
        }
        return supportedCodecs
    }


    /**
     * Returns the receiver unchanged, and the message lambda runs only when the tag is loggable at
     * the given priority.
     */
    @SuppressLint("LogNotTimber")
    private inline fun <T> T.alsoLog(priority: Int = Log.DEBUG, block: (T) -> String) = also {
        if (Log.isLoggable(TAG, priority)) {
            Timber.tag(TAG).log(priority, block(it))
        }
    }

    @SuppressLint("LogNotTimber")
    private inline fun log(priority: Int = Log.DEBUG, block: () -> String) {
        if (Log.isLoggable(TAG, priority)) {
            Timber.tag(TAG).log(priority, block())
        }
    }

    /**
     * The state constants are compared against a lowercased string, so they must stay lowercase to
     * match.
     */
    companion object {
        const val TAG = "BTMP_MediaCapabilities"
        const val VALUE_UNINITIALIZED = "unknown"
        const val STATE_DISCONNECTED = "disconnected"
    }
}
