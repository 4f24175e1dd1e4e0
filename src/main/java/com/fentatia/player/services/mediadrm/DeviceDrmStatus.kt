/*
 * Tracks Widevine DRM properties, the HDCP level and HDMI/USB connection state, and decides
 * whether playback quality must be limited. initDeviceValues reads the MediaDrm properties once.
 * onStart registers a broadcast receiver; onStop unregisters it, releases the cached MediaDrm and
 * stops polling. While stopped, MediaDrm access throws, so property reads fall back to defaults.
 * Each HDCP read goes through refreshHDCPStatus, which updates lastKnownHdcpLevel and publishes it
 * to hdcpStatusStream. In ON_START it starts interval polling when the level drops below the
 * highest seen, and stops polling when the level rises again.
 */
package com.fentatia.player.services.mediadrm

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.os.Build
import android.util.Base64
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.fentatia.player.services.R
import com.fentatia.player.stream.config.StreamConfig
import com.google.android.exoplayer2.C
import com.jalnovo.sdk.internal.configuration.WidevineSecurityLevel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * When the USB detail is absent, null reports "UNKNOWN" rather than a false state.
 */
internal fun Boolean?.toActivationState() = when (this) {
    true -> "ENABLED"
    false -> "DISABLED"
    else -> "UNKNOWN"
}

/**
 * Null means no broadcast has arrived yet and is reported as "NONE".
 */
internal fun Boolean?.toConnectedState() = when (this) {
    true -> "CONNECTED"
    false -> "DISCONNECTED"
    else -> "NONE"
}

class DeviceDrmStatus @Inject constructor() : DrmInfoProvider {

  @VisibleForTesting
  internal var mediaDrm: MediaDrm? = null

  /**
   * Holds the latest USB_STATE broadcast so appMonitoringMap can read it through value; null until
   * the first one arrives.
   */
  val usbConnectionSubject = BehaviorSubject.create<UsbConnectionDetail>()

  val hdmiConnectionSubject = BehaviorSubject.create<HDMIConnectionDetail>()

  /**
   * Starts with "unknown" so subscribers get a value before the first refresh; each
   * refreshHDCPStatus call emits the new level.
   */
  override val hdcpStatusStream: BehaviorProcessor<String> = BehaviorProcessor.createDefault("unknown")

  override val hdmiConnectionDetail: HDMIConnectionDetail?
    get() = hdmiConnectionSubject.value

  /**
   * Written only by the HDMI plug branch of the receiver.
   */
  override var hdmiConnected: Boolean = false
    internal set

  /* NOTE: this marks if the player should limit the playback quality.
          It returns true when the security level does not match the profile,
          or on a mobile device with HDMI connected and insufficient HDCP.
  */
  override val limitPlaybackQuality: Boolean
    get() {
      // Example: an L1 mobile device with HDMI connected and "hdcp-1.4" is not limited, but it is
      // limited once the level reads "unprotected". A television with L1 is never limited by HDCP.
      return !matchesSecurityProfile || (isMobile && hdmiConnected && !sufficientHDCP)
    }

  /**
   * A null level, as after a failed DRM read, does not match, so quality is limited.
   */
  override val matchesSecurityProfile: Boolean
    get() = securityLevel in listOf("L1", "level1")

  @VisibleForTesting
  internal val sufficientHDCP: Boolean
    get() = lastKnownHdcpLevel.lowercase(Locale.US) !in listOf("unknown", "unprotected", "disconnected")

  /* Refreshes the HDCP level while started, otherwise returns the last known level */
  override val latestHDCPLevel: String
    get() = if (lifeCycleEvent == Lifecycle.Event.ON_START) refreshHDCPStatus() else lastKnownHdcpLevel

  /**
   * Derived only from cached state: any limiting condition reports level3, otherwise level1.
   */
  override val widevineSecurityLevel: WidevineSecurityLevel
    get() = if (limitPlaybackQuality) WidevineSecurityLevel.level3 else WidevineSecurityLevel.level1

  override var deviceUniqueId: String? = null
    private set

  override var systemId: String? = null
    private set

  override var securityLevel: String? = null
    internal set

  override var maxHdcpLevel: String? = null
    private set

  override var drmAccessError: String? = null
    private set

  override var installSource: String? = null
    private set

  /**
   * Once false, requestProperty returns defaults without touching MediaDrm.
   */
  override var widevineSupported = true
    private set

  // This is updated upon every logical access of hdcp status.
  // The listener updates the value upon every hdcp state change.
  override var lastKnownHdcpLevel: String = "unknown"
    internal set

  /**
   * Rank of the previous refresh, compared with the new rank to detect a rise.
   */
  @VisibleForTesting
  internal var currentHDCP = UNPROTECTED

  // This tells what the highest possible hdcp level has been and how far we're on the way to that maximum
  @VisibleForTesting
  internal var highestHDCP = UNPROTECTED

  /**
   * Built fresh on every read. Missing values become "UNKNOWN" or "NONE" depending on the key, and
   * HDCP values are uppercased.
   */
  override val appMonitoringMap: Map<String, String>
    get() {
      val items: Map<String, String> = mapOf(
        USB_CONNECTED_KEY to usbConnectionSubject.value?.isConnected.toConnectedState(),
        USB_CONFIURED_KEY to usbConnectionSubject.value?.isConfigured.toStringOrUnknown(),
        ADB_KEY to usbConnectionSubject.value?.isAdbEnabled.toActivationState(),
        HDMI_CONNECTED_KEY to hdmiConnectionDetail?.isConnected.toConnectedState(),
        AUDIO_CHANNEL_KEY to hdmiConnectionDetail?.maxChanelCount.toStringOrUnknown(),
        MAX_HDCP_KEY to maxHdcpLevel.toStringOrUnknown().uppercase(),
        CURRENT_HDCP_KEY to lastKnownHdcpLevel.toStringOrUnknown().uppercase(),
        WIDEVINE_KEY to securityLevel.toStringOrUnknown(),
        WIDEVINE_SYSTEMID_KEY to systemId.toStringOrUnknown(),
        DRM_ERROR_KEY to drmAccessError.toStringOrNone(),
        INSTALL_SOURCE_KEY to installSource.toStringOrNone()
      )

      return items
    }

  override val deviceDetails: WidevineDeviceDetail
    get() = WidevineDeviceDetail(
      securityLevel,
      maxHdcpLevel,
      deviceUniqueId,
      systemId,
      drmAccessError
    )

  /**
   * Non-null only while polling runs; it also serves as the running flag in canStartObservingHDCP
   * and refreshHDCPStatus.
   */
  @VisibleForTesting
  internal var intervalDisposable: Disposable? = null

  var isMobile: Boolean = false
    internal set

  var isTelevision: Boolean = false
    internal set

  @VisibleForTesting
  internal var scheduler: Scheduler = Schedulers.computation()

  /**
   * Starts as ON_STOP, so getMediaDrmInstance refuses to open MediaDrm until initDeviceValues sets
   * ON_CREATE.
   */
  @VisibleForTesting
  internal var lifeCycleEvent: Lifecycle.Event = Lifecycle.Event.ON_STOP

  /**
   * Polling period in milliseconds, replaced from the stream config in initDeviceValues.
   */
  @VisibleForTesting
  internal var hdcpRefreshInterval = 1_000L

  /**
   * Must run first: switching to ON_CREATE lets MediaDrm open, and each failed read records
   * drmAccessError and leaves null. The HDCP refresh here cannot start polling because the state
   * is not ON_START.
   */
  internal fun initDeviceValues(context: Context, streamConfig: StreamConfig) {
    lifeCycleEvent = Lifecycle.Event.ON_CREATE
    hdcpRefreshInterval = streamConfig.hdcpRefreshIntervalMs
    securityLevel = requestProperty(SECURITY_LEVEL)
    maxHdcpLevel = requestProperty(MAX_HDCP_LEVEL)
    systemId = requestProperty(SYSTEM_ID)
    // The ID is read as bytes and stored as Base64 with no line breaks.
    deviceUniqueId = requestProperty(UNIQUE_DEVICE_ID, encoded = true)
    refreshHDCPStatus()
    installSource =
      context.packageManager.getInstallerPackageName(context.packageName)
    isTelevision = context
      .resources
      .getBoolean(R.bool.is_television)
    // This drives the HDMI clause of limitPlaybackQuality.
    isMobile = !isTelevision
  }

  private fun releaseMediaDrm(mediaDrm: MediaDrm) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      @Suppress("DEPRECATION")
      mediaDrm.release()
    } else {
      @Suppress("DEPRECATION")
      mediaDrm.release()
    }
  }

  private fun unregisterIntentReceiver(context: Context) {
    // Lets onStop run even when onStart never registered the receiver.
    try {
      context.unregisterReceiver(deviceConnectionsStateReceiver)
    } catch (ex: IllegalArgumentException) {
      // the receiver was not registered
    }
  }

  /**
   * Requiring no existing subscription keeps at most one poller.
   */
  private fun canStartObservingHDCP() =
    lifeCycleEvent == Lifecycle.Event.ON_START && intervalDisposable == null

  @VisibleForTesting
  internal val deviceConnectionsStateReceiver = object : BroadcastReceiver() {
    // Any received action ends in an HDCP re-read, since a plug change can alter the level.
    override fun onReceive(context: Context, intent: Intent) {
      when (intent.action) {
        HDMI_AUDIO_PLUG -> {
          HDMIConnectionDetail
            .map(intent.extras)
            .also {
              hdmiConnected = it.isConnected
              hdmiConnectionSubject.onNext(it)
            }
        }
        USB_STATE -> {
          UsbConnectionDetail
            .map(intent.extras)
            .also {
              usbConnectionSubject.onNext(it)
            }
        }
      }
      refreshHDCPStatus()
    }
  }

  /**
   * Only the HDMI plug and USB state actions in intentFilter reach the receiver.
   */
  internal fun onStart(context: Context) {
    ContextCompat.registerReceiver(
      context,
      deviceConnectionsStateReceiver,
      intentFilter,
      ContextCompat.RECEIVER_NOT_EXPORTED
    )
    // Set before the refresh, so that this refresh may start polling.
    lifeCycleEvent = Lifecycle.Event.ON_START
    refreshHDCPStatus()
  }

  @Synchronized
  internal fun onStop(context: Context) {
    unregisterIntentReceiver(context)
    lifeCycleEvent = Lifecycle.Event.ON_STOP
    mediaDrm?.let(::releaseMediaDrm)
    mediaDrm = null
    disposeHDCPObserver()
  }

  private fun disposeHDCPObserver() {
    intervalDisposable?.dispose()
    intervalDisposable = null
  }

  @VisibleForTesting
  internal val intentFilter = IntentFilter().apply {
    addAction(HDMI_AUDIO_PLUG)
    addAction(USB_STATE)
  }

  private fun logError(t: Throwable) {
  }

  private fun lazyLog(block: () -> String) {
    // check for log level not necessary here because this call is a NOOP.
  }

  /**
   * @return the current HDCP status of the device.
   */
  @Synchronized
  fun refreshHDCPStatus(): String {
    // Example: at -1, reading "HDCP-2.2" gives 22 and raises highestHDCP to 22. A later "hdcp-1.4"
    // gives 10, which is below 22, so polling starts in ON_START. When polling reads 22 again, it
    // is above the current 10, so the poller is disposed.
    val currentHDCP = requestHdcpStatus()
    lastKnownHdcpLevel = currentHDCP
    getHDCPValue(currentHDCP).let {
      if (it > highestHDCP) highestHDCP = it
      if (it < highestHDCP && canStartObservingHDCP()) {
        observeHdcpStatus()
      }
      if (it > this.currentHDCP) {
        if (intervalDisposable != null) {
          disposeHDCPObserver()
          highestHDCP = it
        }
      }
      // Written only after the comparisons above, which need the previous rank.
      this.currentHDCP = it
    }
    hdcpStatusStream.onNext(currentHDCP)
    return currentHDCP
  }

  private fun requestHdcpStatus(): String {
    // The fallback is the previous level, so a failed read repeats it instead of returning null.
    return requestProperty(HDCP_LEVEL, lastKnownHdcpLevel)!!
  }

  /**
   * Prefix checks ignore case, but "unknown" and "disconnected" must match exactly. Unmatched
   * strings rank as UNPROTECTED (-1), below DISCONNECTED (0).
   */
  private fun getHDCPValue(hdcpLevel: String) = when {
    hdcpLevel == "unknown" -> UNPROTECTED
    hdcpLevel == "disconnected" -> DISCONNECTED
    hdcpLevel.startsWith("hdcp-1", true) -> HDCP_1
    hdcpLevel.startsWith("hdcp-2.0", true) -> HDCP_2_0
    hdcpLevel.startsWith("hdcp-2.1", true) -> HDCP_2_1
    hdcpLevel.startsWith("hdcp-2.2", true) -> HDCP_2_2
    hdcpLevel.startsWith("hdcp-2.3", true) -> HDCP_2_3
    else -> UNPROTECTED
  }

  @SuppressLint("RxDefaultScheduler")
  private fun observeHdcpStatus() {
    if (intervalDisposable == null) {
      // Each tick calls refreshHDCPStatus, which can dispose this same subscription; the filter
      // skips ticks once the state leaves ON_START.
      intervalDisposable = Observable.interval(hdcpRefreshInterval, TimeUnit.MILLISECONDS, scheduler)
        .filter { lifeCycleEvent == Lifecycle.Event.ON_START }
        .subscribe(
          { refreshHDCPStatus() },
          { logError(it) }
        )
    }
  }

  @Synchronized
  private fun requestProperty(
    propertyKey: String,
    defaultValue: String? = null,
    encoded: Boolean = false,
  ): String? {
    // Success clears drmAccessError, so it reflects only the latest read. An Exception records a
    // message and yields defaultValue; any other Throwable clears the error and propagates.
    return if (widevineSupported) {
      try {
        val drm = getMediaDrmInstance()
        val value = if (encoded) {
          Base64.encodeToString(drm.getPropertyByteArray(propertyKey), Base64.NO_WRAP)
        } else {
          drm.getPropertyString(propertyKey)
        }
        drmAccessError = null
        value
      } catch (e: Exception) {
        drmAccessError = formatError(e)
        defaultValue
      } catch (t: Throwable) {
        drmAccessError = null
        throw t
      }
    } else {
      defaultValue
    }
  }

  @Throws(UnsupportedSchemeException::class, IllegalStateException::class)
  internal fun getMediaDrmInstance(): MediaDrm {
    // Reuses the cached instance. A new one is created only when none exists and the state is not
    // ON_STOP, so the first read after a restart opens a new one.
    return mediaDrm ?: run {
      if (lifeCycleEvent == Lifecycle.Event.ON_STOP) {
        throw IllegalStateException("Access of MediaDrm during onStop")
      }
      val instance = MediaDrm(C.WIDEVINE_UUID)
      mediaDrm = instance
      instance
    }
  }

  private fun formatError(exception: Exception): String {
    return if (exception is UnsupportedSchemeException) {
      // An unsupported scheme stops all later MediaDrm reads.
      widevineSupported = false
      "Widevine DRM scheme not supported: ${exception.message}"
    } else {
      "Error while accessing DRM info: ${exception.message}"
    }
  }

  private fun Any?.toStringOrNone(): String = this?.toString() ?: "NONE"

  private fun Any?.toStringOrUnknown(): String = this?.toString() ?: "UNKNOWN"

  companion object {
    const val USB_STATE = "android.hardware.usb.action.USB_STATE"
    const val HDMI_AUDIO_PLUG = "android.media.action.HDMI_AUDIO_PLUG"

    /**
     * Ranks ordered so that a larger number means a higher HDCP version.
     */
    const val DISCONNECTED = 0
    const val UNPROTECTED = -1
    const val HDCP_1 = 10
    const val HDCP_2_0 = 20
    const val HDCP_2_1 = 21
    const val HDCP_2_2 = 22
    const val HDCP_2_3 = 23

    /**
     * MediaDrm property names.
     */
    const val SECURITY_LEVEL = "securityLevel"
    const val MAX_HDCP_LEVEL = "maxHdcpLevel"
    const val SYSTEM_ID = "systemId"
    const val UNIQUE_DEVICE_ID = "deviceUniqueId"
    const val HDCP_LEVEL = "hdcpLevel"

    /**
     * Keys of appMonitoringMap.
     */
    const val USB_CONNECTED_KEY = "usbConnected"
    const val USB_CONFIURED_KEY = "usbConfigured"
    const val ADB_KEY = "usbAdbEnabled"
    const val HDMI_CONNECTED_KEY = "hdmiConnected"
    const val AUDIO_CHANNEL_KEY = "maxAudioCh"
    const val MAX_HDCP_KEY = "maxHdcp"
    const val CURRENT_HDCP_KEY = "currentHdcp"
    const val WIDEVINE_KEY = "widevine"
    const val WIDEVINE_SYSTEMID_KEY = "widevineSystemId"
    const val DRM_ERROR_KEY = "drmAccessError"
    const val INSTALL_SOURCE_KEY = "installSource"
  }
}
