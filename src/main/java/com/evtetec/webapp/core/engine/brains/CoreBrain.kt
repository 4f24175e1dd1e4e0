/*
 * Acts for a web app on the native side. On start it sends the page the support flags, device
 * details, advertising ID and analytics settings through CoreWebAppCommands. Its public methods
 * turn native requests into WebAppAction events on the inherited eventSubject. The advertising ID
 * and analytics settings are fetched on ioScheduler, and their subscriptions are registered with
 * addDisposable. Pause is only emitted for non-embedded apps and resume only for embedded ones.
 */
package com.evtetec.webapp.core.engine.brains

import android.content.Context
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.common.DeviceInfo2
import com.evtetec.log.LogRouter
import com.evtetec.webapp.core.WebAppMarker
import com.evtetec.webapp.core.analytics.WebAppResponseCallback
import com.evtetec.webapp.core.engine.WebAppAction
import com.evtetec.webapp.core.engine.commands.CoreWebAppCommands
import com.evtetec.webapp.core.engine.supports.SupportsProvider
import com.evtetec.webapp.core.repository.SettingsRepository
import com.evtetec.webapp.service.api.config.model.WebApp
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class CoreBrain(
    private val context: Context,
    nativeBrowserHandler: WebAppMarker? = null,
    private val webAppTelemetryHandler: WebAppResponseCallback? = null,
    private val webApp: WebApp,
    private val coreCommands: CoreWebAppCommands,
    private val supportsProviders: Set<SupportsProvider>,
    private val deviceInfo: DeviceInfo2,
    private val analyticsRepository: SettingsRepository,
    private val advertisingIdService : AdvertisingIdProvider2,
    private val ioScheduler: Scheduler = Schedulers.io()
) : WebAppBrain() {

    /**
     * Merges each provider's map in the set's iteration order, so on a duplicate key the later
     * provider wins. For example, {a=1} followed by {a=2} gives {a=2}.
     */
    private fun collectSupportParameters(): Map<String, Int> {
        val supportsMap = mutableMapOf<String, Int>()
        supportsProviders.forEach {
            supportsMap.putAll(it.supportsFor(webApp))
        }
        return supportsMap
    }

    override fun onStart() {
        super.onStart()
        with(coreCommands) {
            sendSupports(collectSupportParameters())
            sendDeviceType(deviceInfo.deviceType())
            sendDeviceOs(deviceInfo.releaseName)
            sendDeviceMicRecording(context)
            sendDeviceHasTouchScreen(context)
            sendDeviceHasHaptics(context)
            // This runs asynchronously on ioScheduler, so the ID and tracking flag can reach the
            // page after the other device values. If the fetch fails, the error is only logged and
            // the page gets neither value.
            advertisingIdService
                    .getAdvertisingId()
                    .subscribeOn(ioScheduler)
                    .subscribe({
                        sendAdvertisingId(it.id)
                        sendAdTrackingEnabled(it.trackingEnabled)
                    },
                    { LogRouter.secondChannel.log("Error fetching Advertising ID: $it") }).addDisposable()
        }
        // Analytics settings are read here and read again in every onResume, so each resume sends
        // the current settings again.
        setAnalytics()
    }

    override fun onResume() {
        setAnalytics()
    }

    // Only sent for web apps that are not embedded
    fun pause() {
        // Embedded apps return early, so they never receive Pause from here.
        if (webApp.embedded) return
        eventSubject.onNext(WebAppAction.Pause)
    }

    // Only sent for embedded web apps
    fun resume() {
        if (!webApp.embedded) return
        eventSubject.onNext(WebAppAction.Resume)
    }

    fun refresh() = eventSubject.onNext(WebAppAction.Refresh)

    fun goBack() = eventSubject.onNext(WebAppAction.GoBack)

    /**
     * Emits StartSystemBrowser with the URL; it does not emit LoadUrl.
     */
    fun loadUrl(url: String) = eventSubject.onNext(WebAppAction.StartSystemBrowser(url))

    fun setSleepTimer(sleepTimerEnabled: Boolean) = eventSubject.onNext(WebAppAction.ToggleSleepTimer(sleepTimerEnabled))

    fun close() {
        eventSubject.onNext(WebAppAction.Close)
    }

    fun reset() {
        eventSubject.onNext(WebAppAction.Reset)
    }

    fun sendTelemetry(content: String) {
        // Does nothing when no telemetry handler was given, because the parameter defaults to
        // null.
        webAppTelemetryHandler?.onResponse(content)
    }

    private fun setAnalytics() {
        // The settings are fetched on ioScheduler and passed to sendAnalytics. An error is only
        // logged, so the page keeps whatever analytics it was last sent.
        analyticsRepository
                .settings
                .subscribeOn(ioScheduler)
                .subscribe({ analytics -> coreCommands.sendAnalytics(analytics) },
                        { LogRouter.secondChannel.log("Error fetching analytics: $it") }).addDisposable()
    }
}
