/*
 * Each Widevine property is read through its own short-lived MediaDrm session, and connection
 * state comes from USB and HDMI broadcasts. Both kinds of state are published to BehaviorSubjects
 * that keep their latest value. The broadcast receiver feeds the USB and HDMI subjects and
 * refreshes the current HDCP level on every event. While HDMI is connected, a 2.5 second poll
 * keeps that level fresh. initDeviceValues should run before the device-type flags are trusted,
 * and registerIntentReceiver and unregisterIntentReceiver bracket the period in which broadcasts
 * and polling are live. Derived values such as limitPlaybackQuality and appMonitoringMap are
 * recomputed from this shared state on every read.
 */
package com.fentatia.player.appservices.mediadrm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.os.Build
import android.util.Base64
import com.fentatia.player.appservices.R
import com.jalnovo.sdk.internal.configuration.WidevineSecurityLevel
import com.google.android.exoplayer2.C
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads Widevine DRM properties and tracks USB, HDMI and HDCP state of the device.
 */

@Singleton
class DeviceDrmStatus @Inject constructor() : DrmInfoProvider {

    /**
     * Each subject replays its latest value to new subscribers and is read directly by
     * appMonitoringMap; the USB and HDMI subjects hold no value until the first matching broadcast
     * arrives.
     */
    val usbConnectionSubject: BehaviorSubject<UsbConnectionDetail> = BehaviorSubject.create()
    val hdmiConnectionSubject: BehaviorSubject<HDMIConnectionDetail> = BehaviorSubject.create()
    /**
     * Receives a value on every refreshHdcpStatus call, including repeats of an unchanged level.
     */
    val hdcpStatusSubject: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Set only at the end of initDeviceValues and never reset.
     */
    private var _isInitialized: Boolean = false
    internal val isInitialized: Boolean get() = _isInitialized

    /**
     * Updated only from HDMI plug broadcasts; until the first one it stays false, so
     * limitPlaybackQuality treats the device as having no HDMI display.
     */
    override var hdmiConnected: Boolean = false
        private set

    override var isTelevision: Boolean = false
        private set
    override var isMobile: Boolean = false
        private set

    /**
     * Starts true and is set to false for good by formatError on an UnsupportedSchemeException;
     * after that, requestProperty skips MediaDrm and returns its defaults.
     */
    override var widevineSupported: Boolean = true
        private set
    /**
     * Holds the lowercase sentinel until the first successful HDCP read, and hasSufficientHDCP
     * counts that sentinel as insufficient.
     */
    override var lastKnownHdcpLevel: String = VALUE_UNINITIALIZED
        private set

    /**
     * Non-null while HDCP polling runs; unregisterIntentReceiver disposes it without clearing it,
     * and registerIntentReceiver relies on that disposed handle to know polling should restart.
     */
    private var intervalDisposable: Disposable? = null

    private val deviceConnectionsStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context, intent: Intent) {
            lazyLog { "onReceive: ${intent.action}" }
            when (intent.action) {
                USB_STATE -> {
                    usbConnectionSubject.onNext(UsbConnectionDetail.map(intent.extras))
                }
                HDMI_AUDIO_PLUG -> {
                    val hdmiInfo = HDMIConnectionDetail.map(intent.extras)
                    // The flag is set before publishing, so subscribers that read
                    // limitPlaybackQuality already see the new state.
                    hdmiConnected = hdmiInfo.isConnected
                    hdmiConnectionSubject.onNext(hdmiInfo)
                    // Starts polling on connect and stops it on disconnect.
                    observeHdcpStatus(hdmiInfo.isConnected)
                }
            }
            // Runs for either action, so even a USB event refreshes the HDCP level once.
            refreshHdcpStatus()
        }
    }

    override var drmAccessError: String? = null
        private set

    override var installSource: String? = null
        private set

    /**
     * The value is cached only once a read succeeds; a failed read leaves null, so each later
     * access opens MediaDrm again, and the same holds for the getters below.
     */
    override var securityLevel: String? = null
        get() {
            if (field == null) {
                field = requestProperty(SECURITY_LEVEL)
            }
            return field
        }
        private set(value) {
            field = value
        }

    override var systemId: String? = null
        get() {
            if (field == null) {
                field = requestProperty(SYSTEM_ID)
            }
            return field
        }
        private set(value) {
            field = value
        }

    override var deviceUniqueId: String? = null
        get() {
            if (field == null) {
                // The byte-array property is Base64-encoded without line breaks so it fits in a
                // single-line string.
                field = requestProperty(UNIQUE_DEVICE_ID, isEncoded = true)
            }
            return field
        }
        private set(value) {
            field = value
        }

    override var maxHdcpLevel: String? = null
        get() {
            if (field == null) {
                field = requestProperty(MAX_HDCP_LEVEL)
            }
            return field
        }
        private set(value) {
            field = value
        }

    override val matchesSecurityProfile: Boolean
        get() {
            // Both spellings are accepted; a null securityLevel (failed read or Widevine
            // unsupported) gives false, which forces limitPlaybackQuality to true.
            return listOf("L1", "level1").contains(securityLevel)
        }

    /**
     * True when the device lacks Widevine L1, or when a handheld device drives an HDMI display without sufficient HDCP.
     */
    override val limitPlaybackQuality: Boolean
        get() {
            // && binds tighter than ||, so this is !L1 || (handheld && HDMI && !HDCP); for
            // example, an L1 phone on HDMI with lastKnownHdcpLevel "unprotected" gives false ||
            // (true && true && true) = true.
            return (!matchesSecurityProfile || (!isTelevision && hdmiConnected) && !hasSufficientHDCP)
        }

    /**
     * The comparison is case-insensitive through Locale.US lowercasing, so "Disconnected" counts
     * as insufficient while any other reported level, such as "HDCP-2.2", counts as sufficient.
     */
    private val hasSufficientHDCP: Boolean
        get() = !listOf(VALUE_UNINITIALIZED, STATE_UNPROTECTED, STATE_DISCONNECTED)
                .contains(lastKnownHdcpLevel.lowercase(Locale.US))

    /**
     * Builds a fresh filter on each access, listening for exactly the two actions onReceive
     * handles.
     */
    private val intentFilter: IntentFilter
        get() {
            return IntentFilter().apply {
                addAction(HDMI_AUDIO_PLUG)
                addAction(USB_STATE)
            }
        }

    val widevineSecurityLevel: WidevineSecurityLevel
        get() {
            return if (limitPlaybackQuality) WidevineSecurityLevel.level3 else WidevineSecurityLevel.level1
        }

    /**
     * Reading this runs the lazy getters in argument order, so drmAccessError, evaluated last,
     * reflects the outcome of the latest read made here.
     */
    val deviceDetails: WidevineDeviceDetail
        get() = WidevineDeviceDetail(
            securityLevel,
            maxHdcpLevel,
            deviceUniqueId,
            systemId,
            drmAccessError
        )

    companion object {
        const val VALUE_UNINITIALIZED = "unknown"
        const val STATE_DISCONNECTED = "disconnected"

        private const val HDMI_AUDIO_PLUG = "android.media.action.HDMI_AUDIO_PLUG"
        private const val USB_STATE = "android.hardware.usb.action.USB_STATE"

        // Keys of appMonitoringMap.
        private const val USB_CONNECTED_KEY = "usbConnected"
        private const val USB_CONFIURED_KEY = "usbConfigured"
        private const val ADB_KEY = "usbAdbEnabled"
        private const val HDMI_CONNECTED_KEY = "hdmiConnected"
        private const val AUDIO_CHANNEL_KEY = "maxAudioCh"
        private const val MAX_HDCP_KEY = "maxHdcp"
        private const val CURRENT_HDCP_KEY = "currentHdcp"
        private const val WIDEVINE_KEY = "widevine"
        private const val WIDEVINE_SYSTEMID_KEY = "widevineSystemId"
        private const val DRM_ERROR_KEY = "drmAccessError"
        private const val INSTALL_SOURCE_KEY = "installSource"


        // Lowercase HDCP state compared in hasSufficientHDCP.
        private const val STATE_UNPROTECTED = "unprotected"
        // Property names passed to MediaDrm by requestProperty.
        private const val SECURITY_LEVEL = "securityLevel"
        private const val SYSTEM_ID = "systemId"
        private const val UNIQUE_DEVICE_ID = "deviceUniqueId"
        private const val HDCP_LEVEL = "hdcpLevel"
        private const val MAX_HDCP_LEVEL = "maxHdcpLevel"

        // Milliseconds between HDCP polls while HDMI is connected.
        private const val HDCP_REFRESH_INTERVAL = 2500L
    }

    fun initDeviceValues(context: Context) {
        // HDCP is read first, then the lazy getters are touched so their values are cached before
        // consumers need them; deviceUniqueId still loads only on first access.
        refreshHdcpStatus()
        securityLevel
        maxHdcpLevel
        systemId
        // Emits again the level that refreshHdcpStatus already published, so subscribers see it
        // twice.
        hdcpStatusSubject.onNext(lastKnownHdcpLevel)
        // Null when the installer is unknown, which appMonitoringMap shows as NONE.
        installSource = context.packageManager.getInstallerPackageName(context.packageName)
        isTelevision = context.resources.getBoolean(R.bool.is_television)
        // isMobile is always the inverse of isTelevision.
        isMobile = !isTelevision
        _isInitialized = true
    }

    internal fun registerIntentReceiver(context: Context) {
        context.registerReceiver(deviceConnectionsStateReceiver, intentFilter)

        // Restarts polling after an earlier unregister: the disposed handle is cleared so
        // observeHdcpStatus can create a new interval, but only if the last HDMI broadcast
        // reported a connection.
        intervalDisposable?.let {
            if (it.isDisposed) {
                intervalDisposable = null
                observeHdcpStatus(hdmiConnected)
            }
        }
    }

    internal fun unregisterIntentReceiver(context: Context) {
        // Disposing fires doFinally, which performs one last HDCP refresh.
        intervalDisposable?.dispose()
        try {
            context.unregisterReceiver(deviceConnectionsStateReceiver)
        } catch (ignored: IllegalArgumentException) {  // probably just not registered
        }

    }

    private fun requestHdcpStatus(): String {
        // The default is non-null and a successful read returns a String, so the assertion holds;
        // unsupported Widevine or a failed read yields "unknown".
        return requestProperty(HDCP_LEVEL, VALUE_UNINITIALIZED)!!
    }

    /**
     * Synchronized because the interval emits on RxJava's computation scheduler by default, while
     * the receiver calls in on another thread.
     */
    @Synchronized
    private fun refreshHdcpStatus() {
        lastKnownHdcpLevel = requestHdcpStatus()
        hdcpStatusSubject.onNext(lastKnownHdcpLevel)
    }

    private fun observeHdcpStatus(isHdmiConnected: Boolean) {
        // At most one interval runs at a time; on disconnect, disposing fires doFinally for a
        // final refresh, and clearing the handle lets a later connect start polling again.
        if (isHdmiConnected && intervalDisposable == null) {
            intervalDisposable = Observable.interval(HDCP_REFRESH_INTERVAL, TimeUnit.MILLISECONDS)
                .doFinally { refreshHdcpStatus() }
                .subscribe({
                    refreshHdcpStatus()
                }, { error ->
                    logError(error)
                })
        } else if (!isHdmiConnected) {
            intervalDisposable?.let {
                it.dispose()
                intervalDisposable = null
            }
        }
    }

    /**
     * Reads a Widevine property, Base64-encoding the byte array form when [isEncoded] is set.
     * Returns [defaultValue] when Widevine is unsupported or the property can't be read.
     */
    @Synchronized
    private fun requestProperty(
        propertyKey: String,
        defaultValue: String? = null,
        isEncoded: Boolean = false
    ): String? {

        if (widevineSupported) {
            var mediaDrm: MediaDrm? = null

            try {
                // A new session is opened for each property read and released in finally on every
                // path.
                mediaDrm = MediaDrm(C.WIDEVINE_UUID)
                val property: String = if (isEncoded) {
                    Base64.encodeToString(
                        mediaDrm.getPropertyByteArray(propertyKey),
                        Base64.NO_WRAP
                    )
                } else {
                    mediaDrm.getPropertyString(propertyKey)
                }

                // A success clears any error left by an earlier read, so drmAccessError describes
                // only the latest attempt.
                drmAccessError = null
                return property
            } catch (exception: Exception) {
                // Falls through to return defaultValue.
                drmAccessError = formatError(exception)
            } catch (throwable: Throwable) {
                // Throwables that are not Exceptions clear the field and propagate; finally still
                // releases the session.
                drmAccessError = null
                throw throwable
            } finally {
                mediaDrm?.releaseMediaDrm()
            }
        }
        return defaultValue
    }

    private fun formatError(exception: Exception): String {
        return when (exception) {
            is UnsupportedSchemeException -> {
                // Side effect: every later requestProperty call short-circuits to its default.
                widevineSupported = false
                "Widevine DRM scheme not supported: ${exception.message}"
            }
            else -> "Error while accessing DRM info: ${exception.message}"
        }
    }

    private fun MediaDrm.releaseMediaDrm() {
        when {
            // close() exists from API 28; release() covers older releases.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> this.close()
            else -> {
                @Suppress("DEPRECATION")
                this.release()
            }
        }
    }

    override val appMonitoringMap: Map<String, String?>
        get() {
            // value is null until a broadcast has been published; for example, with no USB event
            // yet, usbConnected becomes NONE while usbConfigured and usbAdbEnabled become UNKNOWN.
            val usb = usbConnectionSubject.value
            val hdmi = hdmiConnectionSubject.value
            // Building the map runs the lazy Widevine getters; the initial HDCP sentinel appears
            // as UNKNOWN after uppercasing, and only the widevine entry can be null.
            return mapOf(
                USB_CONNECTED_KEY to usb?.isConnected.toConnectedState(),
                USB_CONFIURED_KEY to (usb?.isConfigured).toStringOrUnknown(),
                ADB_KEY to usb?.isAdbEnabled.toActivationState(),
                HDMI_CONNECTED_KEY to hdmi?.isConnected.toConnectedState(),
                AUDIO_CHANNEL_KEY to (hdmi?.maxChanelCount).toStringOrUnknown(),
                MAX_HDCP_KEY to maxHdcpLevel.toStringOrUnknown().uppercase(Locale.getDefault()),
                CURRENT_HDCP_KEY to lastKnownHdcpLevel.toStringOrUnknown().uppercase(Locale.getDefault()),
                WIDEVINE_KEY to securityLevel,
                WIDEVINE_SYSTEMID_KEY to systemId.toStringOrUnknown(),
                DRM_ERROR_KEY to drmAccessError.toStringOrNone(),
                INSTALL_SOURCE_KEY to installSource.toStringOrNone()
            )
        }

    /**
     * Only a null receiver falls back to the placeholder.
     */
    private fun Any?.toStringOrUnknown(): String = this?.toString() ?: "UNKNOWN"

    private fun Any?.toStringOrNone(): String = this?.toString() ?: "NONE"

    private inline fun lazyLog(message: () -> String) {
    }

    private fun logError(throwable: Throwable) {
    }

}

/**
 * Null (no broadcast yet) maps to NONE, unlike toActivationState, which uses UNKNOWN.
 */
fun Boolean?.toConnectedState(): String = when (this) {
    true -> "CONNECTED"
    false -> "DISCONNECTED"
    null -> "NONE"
}

fun Boolean?.toActivationState(): String = when (this) {
    true -> "ENABLED"
    false -> "DISABLED"
    null -> "UNKNOWN"
}
