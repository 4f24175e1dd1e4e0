/*
 * Wires telemetry events from the app, web app, media player, login and purchase modules to an
 * InsightsReceiver by registering one adapter per event class on an AdapterRegistry.
 * addAllAdapterTelxEvents is the single public entry point and calls private registration helpers.
 * Most helpers hand over a named adapter object. The inline lambdas turn an event into receiver
 * calls: they record breadcrumbs, start signposts, or end a named signpost such as "Startup",
 * "Video", "Login", "Logout" or "DTCAuth" with a Success, Failed, Cancelled or Unexpected result.
 * The lambdas that need localized fallback text capture a StringResources instance, and the shared
 * helpers at the end turn a Throwable into a message, playback targets into location labels, media
 * data into analytics attributes and text into a Severity.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.cuento.webapp.auth.disney.models.OpenLoginPage
import com.evtetec.cuento.webapp.auth.disney.models.RegionAuthEvent
import com.evtetec.cuento.webapp.auth.disney.models.SwidAuthEvent
import com.evtetec.cuento.webapp.insights.models.InsightsMessageEvent
import com.evtetec.cuento.webapp.insights.models.InsightsSignpostBeginEvent
import com.evtetec.cuento.webapp.insights.models.InsightsSignpostBreadcrumbEvent
import com.evtetec.cuento.webapp.insights.models.InsightsSignpostEndEvent
import com.evtetec.helper.app.StringResources
import com.evtetec.insights.core.recorder.Severity
import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.log.android.performance.StartupPerformanceMeasurement
import com.evtetec.mediaplayer.gateway.events.DtcAccessRequestedByMediaEvent
import com.evtetec.mediaplayer.gateway.events.DtcFailedToAuthenticateUserEvent
import com.evtetec.mediaplayer.gateway.events.DtcLaunchPaywallRequiredByMediaEvent
import com.evtetec.mediaplayer.gateway.events.LoginRequestedEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdCompleteEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdErrorEvent as PlayerAdFailureEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdRequestedEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdSkipEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdStartEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerCompleteEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerDestroyEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerInitializeEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerPlayEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerSeekEndEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerStoppedEvent
import com.evtetec.mediaplayer.telx.InitVideoCreationEvent
import com.evtetec.mediaplayer.telx.InitVideoCreationFromPlaylistEvent
import com.evtetec.mediaplayer.telx.VideoCreationMediaDataAcquiredEvent as MediaDataAcquiredEvent
import com.evtetec.mediaplayer.telx.PlaybackEndEvent
import com.evtetec.mediaplayer.telx.PlaybackStartEvent
import com.evtetec.mediaplayer.telx.VideoCreationFailedEvent
import com.evtetec.paywall.accounthold.event.BaseAccountHoldRoadblockEvent
import com.evtetec.player.data.AuthorizationType
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.PlaybackTarget
import com.evtetec.purchase.CallToActionTelxEvent
import com.evtetec.purchase.CheckoutTelxEvent
import com.evtetec.purchase.DefaultTelxEvent
import com.evtetec.purchase.DtcLaunchPaywallEvent
import com.evtetec.purchase.LaunchCustomPaywallFlowEvent
import com.evtetec.purchase.PurchaseErrorEvent
import com.evtetec.purchase.PurchaseFlowCompleteEvent
import com.evtetec.purchase.PurchaseInitFailedEvent
import com.evtetec.purchase.PurchaseRestoreErrorEvent
import com.evtetec.purchase.PurchaseTelxEvent
import com.evtetec.telx.AdapterRegistry
import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.tournamentchallenge.application.telemetry.events.TcInitializationFailedEvent
import com.evtetec.tournamentchallenge.application.telemetry.events.TcNotificationClickedEvent
import com.evtetec.tournamentchallenge.application.telemetry.events.TcNotificationCompleteEvent
import com.evtetec.tournamentchallenge.application.telemetry.events.TcNotificationErrorEvent
import com.evtetec.tournamentchallenge.application.telemetry.events.TcRetryInitializationEvent
import com.evtetec.tournamentchallenge.application.telemetry.events.TcSimpleEvent
import com.evtetec.tournamentchallenge.application.telemetry.events.TcStartupEvent
import com.evtetec.webapp.core.analytics.WebAppLoadError
import com.evtetec.webapp.core.analytics.WebAppLoadEvent
import com.evtetec.webapp.core.analytics.WebAppLoadSuccess
import com.evtetec.webapp.core.analytics.WebViewError
import com.solrotix.droid.bracket_bound.R
import com.solrotix.onboarding.event.LoginErrorEvent
import com.solrotix.onboarding.event.LoginEvent
import com.solrotix.onboarding.event.LogoutErrorEvent
import com.solrotix.onboarding.event.OnboardingLaunchLoginEvent
import com.solrotix.onboarding.event.OneIdFailureEvent
import java.util.concurrent.ConcurrentHashMap

/**
 * Calls each private registration helper once, grouped by source module. stringHelper is passed
 * only to helpers whose lambdas build failure or cancellation text; those lambdas keep it and
 * query it each time an event reaches them, not at registration.
 */
fun AdapterRegistry.addAllAdapterTelxEvents(
    stringHelper: StringResources,
) {
    // Insights message and signpost events: only the signpost-end adapter is built inline in this
    // file, the other three are named objects.
    addAdapterInsightsMessageTelxEvent()
    addAdapterInsightsSignpostBeginTelxEvent()
    addAdapterInsightsSignpostBreadcrumbTelxEvent()
    addAdapterInsightsSignpostEndTelxEvent(stringHelper)
    addAdapterTcNotificationClickedTelxEvent()
    addAdapterTcNotificationCompleteTelxEvent()
    addAdapterTcNotificationErrorTelxEvent()
    addAdapterTcRetryInitializationTelxEvent()
    addAdapterTcStartupEventTelxEvent()
    // Keyed on TcSimpleEvent, so any event of that class cancels the "Startup" signpost with the
    // timeout message.
    addAdapterTcStartupCancelledEvent(stringHelper)
    addAdapterTcInitializationFailedTelxEvent()
    addAdapterWebAppLoadEventTelxEvent()
    addAdapterWebAppLoadSuccessTelxEvent()
    addAdapterWebAppLoadErrorEventTelxEvent()
    addAdapterWebViewErrorEventTelxEvent()

    // Video creation lifecycle: the playlist, failed and cancelled registrations end or restart
    // the "Video" signpost inline.
    addAdapterInitVideoCreationTelxEvent()
    addAdapterInitVideoCreationFromPlaylistTelxEvent(stringHelper)
    addAdapterVideoCreationMediaDataAcquiredTelxEvent()
    addAdapterVideoCreationFinishedTelxEvent()
    addAdapterVideoCreationFailedTelxEvent(stringHelper)
    // Keyed on PlaybackStartEvent, so each playback start ends the "Video" signpost as cancelled.
    addAdapterVideoCreationCancelledTelxEvent(stringHelper)

    // Local player and ad lifecycle events, all handed to named adapter objects.
    addAdapterPlayerInitializeTelxEvent()
    addAdapterPlayerPlayTelxEvent()
    addAdapterPlayerSeekTelxEvent()
    addAdapterPlayerCompleteTelxEvent()
    addAdapterPlayerDestroyTelxEvent()
    addAdapterPlayerStoppedTelxEvent()
    addAdapterPlayerAdRequestedTelxEvent()
    addAdapterPlayerAdStartTelxEvent()
    addAdapterPlayerAdSkipTelxEvent()
    addAdapterPlayerAdCompleteTelxEvent()
    addAdapterPlayerAdFailureTelxEvent()

    // Login and logout: the error and cancelled registrations record a breadcrumb and then end the
    // "Login" or "Logout" signpost.
    addAdapterLaunchLoginTelxEvent()
    addAdapterOnboardingLaunchLoginTelxEvent()
    addAdapterLoginErrorTelxEvent(stringHelper)
    addAdapterLoginTelxEvent()
    addAdapterLoginCancelledTelxEvent(stringHelper)
    // Keyed on SwidAuthEvent, while addAdapterLogoutTelxEvent on the next line is keyed on
    // RegionAuthEvent.
    addAdapterLaunchLogoutTelxEvent()
    addAdapterLogoutTelxEvent()
    addAdapterLogoutErrorTelxEvent(stringHelper)

    // Paywall and purchase: every inline adapter in this group ends the "DTCAuth" signpost, either
    // as failed or as cancelled.
    addAdapterDtcAccessRequestedByMediaTelxEvent()
    addAdapterDtcFailedToAuthenticateUserTelxEvent(stringHelper)
    addAdapterDtcLaunchPaywallRequiredByMediaTelxEvent()
    addAdapterDtcLaunchPaywallTelxEvent()
    // Keyed on LoginRequestedEvent.
    addAdapterDtcRequestingLocationPermissionTelxEvent()
    // Keyed on DefaultTelxEvent, so each event of that class cancels "DTCAuth".
    addAdapterPurchaseUserCancelledTelxEvent(stringHelper)
    addAdapterLaunchCustomPaywallFlowTelxEvent()
    addAdapterAccountHoldRoadblockEvent()
    addAdapterPurchaseInitializationFailedTelxEvent(stringHelper)
    addAdapterPurchaseFlowCompleteTelxEvent()
    addAdapterCheckoutTelxEvent()
    addAdapterPurchaseErrorTelxEvent(stringHelper)
    addAdapterPurchaseTelxEvent()
    addAdapterCallToActionTelxEvent()
    addAdapterPurchaseRestoreErrorTelxEvent(stringHelper)
}


private fun AdapterRegistry.addAdapterPlayerAdCompleteTelxEvent() {
    this.register(
        eventType = PlayerAdCompleteEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = AdapterPlayerAdCompleteTelxEvent,
    )
}

private fun AdapterRegistry.addAdapterPlayerAdFailureTelxEvent() {
    this.register(
        eventType = PlayerAdFailureEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = AdapterPlayerAdFailureTelxEvent,
    )
}

private fun AdapterRegistry.addAdapterPlayerAdRequestedTelxEvent() {
    this.register(
        eventType = PlayerAdRequestedEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = AdapterPlayerAdRequestedTelxEvent,
    )
}

private fun AdapterRegistry.addAdapterPlayerAdSkipTelxEvent() {
    this.register(
        eventType = PlayerAdSkipEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = AdapterPlayerAdSkipTelxEvent,
    )
}

private fun AdapterRegistry.addAdapterPurchaseFlowCompleteTelxEvent() {
    this.register(
        eventType = PurchaseFlowCompleteEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = PurchaseFlowCompleteTelxHandler,
    )
}

private fun AdapterRegistry.addAdapterTcNotificationClickedTelxEvent() {
    this.register(
        eventType = TcNotificationClickedEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = TcNotificationClickedTelxHandler,
    )
}

private fun AdapterRegistry.addAdapterTcNotificationCompleteTelxEvent() {
    this.register(
        eventType = TcNotificationCompleteEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = TcNotificationCompleteTelxHandler,
    )
}

private fun AdapterRegistry.addAdapterTcNotificationErrorTelxEvent() {
    this.register(
        eventType = TcNotificationErrorEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = TcNotificationErrorTelxHandler,
    )
}

private fun AdapterRegistry.addAdapterTcRetryInitializationTelxEvent() {
    this.register(
        eventType = TcRetryInitializationEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = TcRetryInitializationTelxHandler,
    )
}

private fun AdapterRegistry.addAdapterTcStartupEventTelxEvent() {
    this.register(
        eventType = TcStartupEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = TcStartupEventTelxHandler,
    )
}

/**
 * Every TcSimpleEvent, whatever its fields, ends the "Startup" signpost as Cancelled. The event
 * and the adapter's second argument are ignored, and the timeout message is read from resources
 * each time the adapter runs.
 */
private fun AdapterRegistry.addAdapterTcStartupCancelledEvent(stringHelper: StringResources) {
    this.register(
        eventType = TcSimpleEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = { _, _, receiver ->
            receiver.endSignpost(
                "Startup",
                Signpost.SignpostResult.Cancelled(
                    stringHelper.getString2(R.string.signpost_startup_cancelled_timeout)
                )
            )
        },
    )
}

private fun AdapterRegistry.addAdapterTcInitializationFailedTelxEvent() {
    this.register(
        eventType = TcInitializationFailedEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = TcInitializationFailedTelxHandler,
    )
}

private fun AdapterRegistry.addAdapterWebAppLoadEventTelxEvent() {
    this.register(
        eventType = WebAppLoadEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = WebAppLoadEventTelxHandler,
    )
}

private fun AdapterRegistry.addAdapterWebAppLoadSuccessTelxEvent() {
    this.register(
        eventType = WebAppLoadSuccess::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = WebAppLoadSuccessRecorder,
    )
}

private fun AdapterRegistry.addAdapterWebAppLoadErrorEventTelxEvent() {
    this.register(
        eventType = WebAppLoadError::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = WebAppLoadErrorEventTelxHandler,
    )
}

private fun AdapterRegistry.addAdapterWebViewErrorEventTelxEvent() {
    this.register(
        eventType = WebViewError::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = WebViewErrorRecorder,
    )
}

private fun AdapterRegistry.addAdapterPlayerPlayTelxEvent() {
    this.register(
        eventType = PlayerPlayEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = AdapterPlayerPlayTelxEvent,
    )
}

private fun AdapterRegistry.addAdapterPlayerSeekTelxEvent() {
    this.register(
        eventType = PlayerSeekEndEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = PlayerSeekTelxHandler,
    )
}

private fun AdapterRegistry.addAdapterPlayerCompleteTelxEvent() {
    this.register(
        eventType = PlayerCompleteEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = AdapterPlayerCompleteTelxEvent,
    )
}

private fun AdapterRegistry.addAdapterPlayerDestroyTelxEvent() {
    this.register(
        eventType = PlayerDestroyEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = AdapterPlayerDestroyTelxEvent,
    )
}

private fun AdapterRegistry.addAdapterPlayerStoppedTelxEvent() {
    this.register(
        eventType = PlayerStoppedEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = PlayerStoppedTelxHandler,
    )
}

private fun AdapterRegistry.addAdapterPlayerAdStartTelxEvent() {
    this.register(
        eventType = PlayerAdStartEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = AdapterPlayerAdStartTelxEvent,
    )
}

private fun AdapterRegistry.addAdapterPlayerInitializeTelxEvent() {
    this.register(
        eventType = PlayerInitializeEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = AdapterPlayerInitializeTelxEvent,
    )
}

private fun AdapterRegistry.addAdapterVideoCreationMediaDataAcquiredTelxEvent() {
    this.register(
        eventType = MediaDataAcquiredEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = VideoCreationMediaDataAcquiredTelxHandler,
    )
}

/**
 * PlaybackEndEvent goes to VideoCreationFinishedTelxHandler. Failure and cancellation of the same
 * "Video" signpost are handled by the inline adapters below.
 */
private fun AdapterRegistry.addAdapterVideoCreationFinishedTelxEvent() {
    this.register(
        eventType = PlaybackEndEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = VideoCreationFinishedTelxHandler,
    )
}

/**
 * Ends "Video" as Failed with text from the errorMessage helper: the reason's message, else its
 * qualified class name, else the unexpected-error string.
 */
private fun AdapterRegistry.addAdapterVideoCreationFailedTelxEvent(stringHelper: StringResources) {
    this.register(
        eventType = VideoCreationFailedEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            receiver.endSignpost(
                "Video",
                Signpost.SignpostResult.Failed(
                    event.reason.errorMessage(stringHelper)
                )
            )
        },
    )
}

/**
 * Any PlaybackStartEvent ends "Video" as Cancelled with the left-media-player message; nothing
 * from the event itself is used.
 */
private fun AdapterRegistry.addAdapterVideoCreationCancelledTelxEvent(stringHelper: StringResources) {
    this.register(
        eventType = PlaybackStartEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = { _, _, receiver ->
            receiver.endSignpost(
                "Video",
                Signpost.SignpostResult.Cancelled(
                    stringHelper.getString2(R.string.signpost_cancelled_left_media_player)
                )
            )
        }
    )
}

/**
 * Restarts the "Video" signpost for a playlist item. The current one is cancelled with the
 * changed-content message first, so the new start under the same name comes after the close rather
 * than before it.
 */
private fun AdapterRegistry.addAdapterInitVideoCreationFromPlaylistTelxEvent(stringHelper: StringResources) {
    this.register(
        eventType = InitVideoCreationFromPlaylistEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            receiver.endSignpost(
                "Video",
                Signpost.SignpostResult.Cancelled(
                    stringHelper.getString2(R.string.signpost_cancelled_changed_media_content)
                )
            )
            val attributes = ConcurrentHashMap<String, Any>().apply {
                // The attributes map is a ConcurrentHashMap, which rejects null keys and values; a
                // null id, location or analytics value would make put throw NullPointerException.
                put("videoId", event.playableMediaContent.id)
                // Always "playlist" here, because locationName below maps PlaybackTarget.Cancelled
                // to that label.
                put("location", PlaybackTarget.Cancelled.locationName())
                // Adds videoName and videoContentType. For example, an E_PLUS item titled Final
                // adds videoName=Final and videoContentType=DTC next to videoId and location.
                putAll(analyticsParams(event.playableMediaContent.mediaData, event.playableMediaContent.authorizationType))
            }
            receiver.startSignpost("Video", attributes)
        }
    )
}

private fun AdapterRegistry.addAdapterInitVideoCreationTelxEvent() {
    this.register(
        eventType = InitVideoCreationEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = InitVideoCreationLogger,
    )
}

private fun AdapterRegistry.addAdapterInsightsMessageTelxEvent() {
    this.register(
        eventType = InsightsMessageEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = InsightsMessageLogger,
    )
}

private fun AdapterRegistry.addAdapterInsightsSignpostBeginTelxEvent() {
    this.register(
        eventType = InsightsSignpostBeginEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = InsightsSignpostBeginLogger,
    )
}

private fun AdapterRegistry.addAdapterInsightsSignpostBreadcrumbTelxEvent() {
    this.register(
        eventType = InsightsSignpostBreadcrumbEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = InsightsSignpostBreadcrumbLogger,
    )
}

/**
 * Ends whichever signpost the event names by signpostId. The result string is matched exactly and
 * case-sensitively. "success", "failed" and "cancelled" map to the matching result, using the
 * event's error text or a localized default as the message. Any other value, for example
 * "Success", becomes Unexpected.
 */
private fun AdapterRegistry.addAdapterInsightsSignpostEndTelxEvent(stringHelper: StringResources) {
    this.register(
        eventType = InsightsSignpostEndEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            val attributes = mutableMapOf<String, Any>().apply {
                // Caller attributes go in first, so the endedAt and location entries added after
                // them replace any same-named keys the event supplied.
                event.attributes?.let { putAll(it) }
                // endedAt takes the timestamp's time value. Without a timestamp the key is left
                // out instead of being written as null; the same applies to location.
                event.timestamp?.let { put("endedAt", it.time) }
                event.location?.let { put("location", it) }
            }

            val signpostResult = when (event.result) {
                "success" -> Signpost.SignpostResult.Success
                "failed" -> Signpost.SignpostResult.Failed(
                    error = event.error ?: stringHelper.getString2(
                        R.string.signpost_failed_without_error_message
                    )
                )

                "cancelled" -> Signpost.SignpostResult.Cancelled(
                    message = event.error ?: stringHelper.getString2(
                        R.string.signpost_cancelled_without_error_message
                    )
                )

                else -> Signpost.SignpostResult.Unexpected
            }

            receiver.apply {
                // executedAt is removed before the new attributes are put, so an executedAt
                // carried inside event.attributes is written back. Both steps run before
                // endSignpost, so the attributes are attached before the signpost is ended.
                removeAttributeOfSignpost(event.signpostId, "executedAt")
                putAttributesToSignpost(event.signpostId, attributes)
                endSignpost(event.signpostId, signpostResult)
            }
        },
    )
}

private fun AdapterRegistry.addAdapterLaunchCustomPaywallFlowTelxEvent() {
    this.register(
        eventType = LaunchCustomPaywallFlowEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = LaunchCustomPaywallFlowLogger,
    )
}

private fun AdapterRegistry.addAdapterLaunchLoginTelxEvent() {
    this.register(
        eventType = OpenLoginPage::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = LaunchLoginLogger,
    )
}

private fun AdapterRegistry.addAdapterOnboardingLaunchLoginTelxEvent() {
    this.register(
        eventType = OnboardingLaunchLoginEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = AdapterOnboardingLaunchLoginTelxEvent,
    )
}

private fun AdapterRegistry.addAdapterLaunchLogoutTelxEvent() {
    this.register(
        eventType = SwidAuthEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = AdapterLaunchLogoutTelxEvent,
    )
}

private fun AdapterRegistry.addAdapterLogoutTelxEvent() {
    this.register(
        eventType = RegionAuthEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = AdapterLogoutTelxEvent,
    )
}

/**
 * Keyed on OneIdFailureEvent. It records an INFO breadcrumb with a fixed code, then ends "Login"
 * as cancelled by the user. Unlike the error adapters below, nothing from the event goes into the
 * message.
 */
private fun AdapterRegistry.addAdapterLoginCancelledTelxEvent(stringHelper: StringResources) {
    this.register(
        eventType = OneIdFailureEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = { _, _, receiver ->
            receiver.recordBreadcrumb(
                "Login",
                "ACD",
                Severity.INFO
            )
            receiver.endSignpost(
                "Login",
                Signpost.SignpostResult.Cancelled(
                    stringHelper.getString2(R.string.login_cancelled_by_user)
                )
            )
        },
    )
}

/**
 * Records an ERROR breadcrumb with its own fixed code and ends "Login" as Failed with the reason
 * text. A null reason yields the unexpected-error string.
 */
private fun AdapterRegistry.addAdapterLoginErrorTelxEvent(stringHelper: StringResources) {
    this.register(
        eventType = LoginErrorEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            receiver.recordBreadcrumb(
                "Login",
                "ACC",
                Severity.ERROR
            )
            receiver.endSignpost(
                "Login",
                Signpost.SignpostResult.Failed(
                    event.reason.errorMessage(stringHelper)
                )
            )
        },
    )
}

private fun AdapterRegistry.addAdapterLoginTelxEvent() {
    this.register(
        eventType = LoginEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = AdapterLoginTelxEvent,
    )
}

/**
 * Same shape as the login error adapter, applied to the "Logout" signpost with a different
 * breadcrumb code.
 */
private fun AdapterRegistry.addAdapterLogoutErrorTelxEvent(stringHelper: StringResources) {
    this.register(
        eventType = LogoutErrorEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            receiver.recordBreadcrumb(
                "Logout",
                "BB",
                Severity.ERROR
            )
            receiver.endSignpost(
                "Logout",
                Signpost.SignpostResult.Failed(
                    event.reason.errorMessage(stringHelper)
                )
            )
        },
    )
}

private fun AdapterRegistry.addAdapterDtcAccessRequestedByMediaTelxEvent() {
    this.register(
        eventType = DtcAccessRequestedByMediaEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = DtcAccessRequestedByMediaLogger,
    )
}

/**
 * Ends "DTCAuth" as Failed. The same signpost is also ended by the purchase cancel, init-failure,
 * error and restore-error adapters, each with its own breadcrumb code or none.
 */
private fun AdapterRegistry.addAdapterDtcFailedToAuthenticateUserTelxEvent(stringHelper: StringResources) {
    this.register(
        eventType = DtcFailedToAuthenticateUserEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            receiver.recordBreadcrumb(
                "DTCAuth",
                "RC",
                Severity.ERROR
            )
            receiver.endSignpost(
                "DTCAuth",
                Signpost.SignpostResult.Failed(
                    event.reason.errorMessage(stringHelper)
                )
            )
        },
    )
}

private fun AdapterRegistry.addAdapterDtcLaunchPaywallRequiredByMediaTelxEvent() {
    this.register(
        eventType = DtcLaunchPaywallRequiredByMediaEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = DtcLaunchPaywallRequiredByMediaLogger,
    )
}

private fun AdapterRegistry.addAdapterDtcLaunchPaywallTelxEvent() {
    this.register(
        eventType = DtcLaunchPaywallEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = DtcLaunchPaywallLogger,
    )
}

private fun AdapterRegistry.addAdapterDtcRequestingLocationPermissionTelxEvent() {
    this.register(
        eventType = LoginRequestedEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = DtcRequestingLocationPermissionLogger,
    )
}

/**
 * Each DefaultTelxEvent cancels "DTCAuth" with the auth-cancelled message and records no
 * breadcrumb, unlike the failure adapters in this group.
 */
private fun AdapterRegistry.addAdapterPurchaseUserCancelledTelxEvent(stringHelper: StringResources) {
    this.register(
        eventType = DefaultTelxEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = { _, _, receiver ->
            receiver.endSignpost(
                "DTCAuth",
                Signpost.SignpostResult.Cancelled(
                    stringHelper.getString2(R.string.auth_process_cancelled_by_user)
                )
            )
        },
    )
}

private fun AdapterRegistry.addAdapterPurchaseTelxEvent() {
    this.register(
        eventType = PurchaseTelxEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = PurchaseTelxHandler,
    )
}

private fun AdapterRegistry.addAdapterAccountHoldRoadblockEvent() {
    this.register(
        eventType = BaseAccountHoldRoadblockEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = AccountHoldRoadblockLogger,
    )
}

/**
 * The message is computed before the breadcrumb. For example, a reason of type java.io.IOException
 * with no message yields the text "java.io.IOException".
 */
private fun AdapterRegistry.addAdapterPurchaseInitializationFailedTelxEvent(stringHelper: StringResources) {
    this.register(
        eventType = PurchaseInitFailedEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            val errorMessage = event.reason.errorMessage(stringHelper)
            receiver.recordBreadcrumb(
                "DTCAuth",
                "RO",
                Severity.ERROR
            )
            receiver.endSignpost(
                "DTCAuth",
                Signpost.SignpostResult.Failed(errorMessage)
            )
        },
    )
}

private fun AdapterRegistry.addAdapterCheckoutTelxEvent() {
    this.register(
        eventType = CheckoutTelxEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = CheckoutLogger,
    )
}

/**
 * A null and an empty event message both fall back to the purchase-failed text, because takeIf
 * turns an empty string into null. The fallback string is read from resources even when it goes
 * unused.
 */
private fun AdapterRegistry.addAdapterPurchaseErrorTelxEvent(stringHelper: StringResources) {
    this.register(
        eventType = PurchaseErrorEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            val message = stringHelper.getString2(R.string.paywall_purchase_failed)
            val errorMessage = event.errorMessage?.takeIf { it.isNotEmpty() } ?: message
            receiver.recordBreadcrumb(
                "DTCAuth",
                "RF",
                Severity.ERROR
            )
            receiver.endSignpost(
                "DTCAuth",
                Signpost.SignpostResult.Failed(errorMessage)
            )
        },
    )
}

private fun AdapterRegistry.addAdapterCallToActionTelxEvent() {
    this.register(
        eventType = CallToActionTelxEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = CallToActionLogger,
    )
}

/**
 * Only a null errorMessage falls back to the unexpected-error text. An empty string passes through
 * unchanged as the failure message, unlike the purchase error adapter above.
 */
private fun AdapterRegistry.addAdapterPurchaseRestoreErrorTelxEvent(stringHelper: StringResources) {
    this.register(
        eventType = PurchaseRestoreErrorEvent::class.java,
        receiverType = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            val errorMessage = event.errorMessage
                ?: stringHelper.getString2(R.string.unexpected_error)
            receiver.recordBreadcrumb(
                "DTCAuth",
                "RJ",
                Severity.ERROR
            )
            receiver.endSignpost(
                "DTCAuth",
                Signpost.SignpostResult.Failed(errorMessage)
            )
        },
    )
}

/**
 * Three-step fallback. A non-null message wins. Otherwise the runtime class's qualified name is
 * used. If that is also null, as for anonymous or local classes, or if the Throwable itself is
 * null, the localized unexpected-error string is returned.
 */
private fun Throwable?.errorMessage(stringHelper: StringResources): String {
    return this?.let {
        // javaClass gives the runtime subclass, so an IllegalStateException held as a Throwable
        // reports its own name, not Throwable.
        it.message ?: it.javaClass.kotlin.qualifiedName
    } ?: stringHelper.getString2(R.string.unexpected_error)
}

// Records each collected startup timing as a breadcrumb on the "Startup" signpost.
internal fun reportStartupTimings(receiver: InsightsReceiver) {
    // Pairs with a null time are skipped entirely, so an event whose timing was not captured gets
    // no breadcrumb.
    StartupPerformanceMeasurement.collectTimings()
        .forEach { (event, time) ->
            time?.let {
                // timeToExecute is overwritten before each breadcrumb, so it holds that event's
                // time when the breadcrumb is recorded. For example, timings (a, 120), (b, null),
                // (c, 340) give breadcrumbs a and c, with the attribute set to 120 and then 340.
                receiver.setAttributeToSignpost("Startup", "timeToExecute", it)
                receiver.recordBreadcrumb("Startup", event, Severity.INFO)
            }
        }
    // Removed after the loop so the last timing does not remain on the "Startup" signpost. This
    // runs even when no timing was set.
    receiver.removeAttributeOfSignpost("Startup", "timeToExecute")
}

/**
 * Maps a playback target to the location label used as a signpost attribute. WebVal carries its
 * own location string, and every other target gets a fixed label. The when has no else branch, so
 * a new PlaybackTarget subtype will not compile here until it is given a label.
 */
internal fun PlaybackTarget.locationName(): String = when (this) {
    is PlaybackTarget.WebVal -> location
    PlaybackTarget.Dismissed -> "news feed"
    PlaybackTarget.Cancelled -> "playlist"
    is PlaybackTarget.Closed -> "player card"
    PlaybackTarget.Skipped -> "push notification"
    is PlaybackTarget.Story -> "story"
}

/**
 * Builds the two analytics attributes merged into the "Video" signpost start. AuthorizationType
 * values not listed here map to "unknown".
 */
internal fun analyticsParams(mediaData: MediaData, authorizationType: AuthorizationType): Map<String, String> {
    val videoContentType = when (authorizationType) {
        AuthorizationType.TVE -> "TVE"
        AuthorizationType.E_PLUS -> "DTC"
        AuthorizationType.OPEN -> "OPEN"
        AuthorizationType.VIDEO_ON_DEMAND -> "VOD"
        else -> "unknown"
    }
    // The title is passed through unchanged. The playlist adapter copies this map into a
    // ConcurrentHashMap, which does not accept null values.
    return mapOf("videoName" to mediaData.title, "videoContentType" to videoContentType)
}

/**
 * Case-insensitive through lowercase(), so "WARN" and "Warn" both give WARN. Any text not listed,
 * such as "warning", maps to ASSERT rather than raising an error.
 */
internal fun toSeverity(value: String): Severity = when (value.lowercase()) {
    "verbose" -> Severity.VERBOSE
    "debug" -> Severity.DEBUG
    "info" -> Severity.INFO
    "warn" -> Severity.WARN
    "error" -> Severity.ERROR
    else -> Severity.ASSERT
}
