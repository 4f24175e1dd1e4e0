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
 * Registers one adapter per event class, each targeting InsightsReceiver. stringHelper is passed
 * only to adapters that build localized messages when an event arrives. Signpost names such as
 * "Startup", "Video", "Login", "Logout" and "DTCAuth" are plain strings, so the adapters that
 * start and end one signpost must spell its name identically.
 */
fun AdapterRegistry.addAllAdapterTelxEvents(
    stringHelper: StringResources,
) {
    addAdapterInsightsMessageTelxEvent()
    addAdapterInsightsSignpostBeginTelxEvent()
    addAdapterInsightsSignpostBreadcrumbTelxEvent()
    addAdapterInsightsSignpostEndTelxEvent(stringHelper)
    addAdapterTcNotificationClickedTelxEvent()
    addAdapterTcNotificationCompleteTelxEvent()
    addAdapterTcNotificationErrorTelxEvent()
    addAdapterTcRetryInitializationTelxEvent()
    addAdapterTcStartupEventTelxEvent()
    addAdapterTcStartupCancelledEvent(stringHelper)
    addAdapterTcInitializationFailedTelxEvent()
    addAdapterWebAppLoadEventTelxEvent()
    addAdapterWebAppLoadSuccessTelxEvent()
    addAdapterWebAppLoadErrorEventTelxEvent()
    addAdapterWebViewErrorEventTelxEvent()

    addAdapterInitVideoCreationTelxEvent()
    addAdapterInitVideoCreationFromPlaylistTelxEvent(stringHelper)
    addAdapterVideoCreationMediaDataAcquiredTelxEvent()
    addAdapterVideoCreationFinishedTelxEvent()
    addAdapterVideoCreationFailedTelxEvent(stringHelper)
    addAdapterVideoCreationCancelledTelxEvent(stringHelper)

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

    addAdapterLaunchLoginTelxEvent()
    addAdapterOnboardingLaunchLoginTelxEvent()
    addAdapterLoginErrorTelxEvent(stringHelper)
    addAdapterLoginTelxEvent()
    addAdapterLoginCancelledTelxEvent(stringHelper)
    addAdapterLaunchLogoutTelxEvent()
    addAdapterLogoutTelxEvent()
    addAdapterLogoutErrorTelxEvent(stringHelper)

    addAdapterDtcAccessRequestedByMediaTelxEvent()
    addAdapterDtcFailedToAuthenticateUserTelxEvent(stringHelper)
    addAdapterDtcLaunchPaywallRequiredByMediaTelxEvent()
    addAdapterDtcLaunchPaywallTelxEvent()
    addAdapterDtcRequestingLocationPermissionTelxEvent()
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
        sourceClass = PlayerAdCompleteEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterPlayerAdCompleteTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterPlayerAdFailureTelxEvent() {
    this.register(
        sourceClass = PlayerAdFailureEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterPlayerAdFailureTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterPlayerAdRequestedTelxEvent() {
    this.register(
        sourceClass = PlayerAdRequestedEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterPlayerAdRequestedTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterPlayerAdSkipTelxEvent() {
    this.register(
        sourceClass = PlayerAdSkipEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterPlayerAdSkipTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterPurchaseFlowCompleteTelxEvent() {
    this.register(
        sourceClass = PurchaseFlowCompleteEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterPurchaseFlowCompleteTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterTcNotificationClickedTelxEvent() {
    this.register(
        sourceClass = TcNotificationClickedEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterTcNotificationClickedTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterTcNotificationCompleteTelxEvent() {
    this.register(
        sourceClass = TcNotificationCompleteEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterTcNotificationCompleteTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterTcNotificationErrorTelxEvent() {
    this.register(
        sourceClass = TcNotificationErrorEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterTcNotificationErrorTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterTcRetryInitializationTelxEvent() {
    this.register(
        sourceClass = TcRetryInitializationEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterTcRetryInitializationTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterTcStartupEventTelxEvent() {
    this.register(
        sourceClass = TcStartupEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterTcStartupEventTelxEventHandler,
    )
}

/**
 * Every TcSimpleEvent ends "Startup" as cancelled with the timeout message. The event and the
 * second adapter argument are not read.
 */
private fun AdapterRegistry.addAdapterTcStartupCancelledEvent(stringHelper: StringResources) {
    this.register(
        sourceClass = TcSimpleEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = { _, _, receiver ->
            receiver.endSignpost(
                "Startup",
                Signpost.SignpostResult.Cancelled(
                    stringHelper.getString(R.string.signpost_startup_cancelled_timeout)
                )
            )
        },
    )
}

private fun AdapterRegistry.addAdapterTcInitializationFailedTelxEvent() {
    this.register(
        sourceClass = TcInitializationFailedEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterTcInitializationFailedTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterWebAppLoadEventTelxEvent() {
    this.register(
        sourceClass = WebAppLoadEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterWebAppLoadEventTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterWebAppLoadSuccessTelxEvent() {
    this.register(
        sourceClass = WebAppLoadSuccess::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterWebAppLoadSuccessTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterWebAppLoadErrorEventTelxEvent() {
    this.register(
        sourceClass = WebAppLoadError::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterWebAppLoadErrorEventTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterWebViewErrorEventTelxEvent() {
    this.register(
        sourceClass = WebViewError::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterWebViewErrorEventTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterPlayerPlayTelxEvent() {
    this.register(
        sourceClass = PlayerPlayEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterPlayerPlayTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterPlayerSeekTelxEvent() {
    this.register(
        sourceClass = PlayerSeekEndEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterPlayerSeekTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterPlayerCompleteTelxEvent() {
    this.register(
        sourceClass = PlayerCompleteEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterPlayerCompleteTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterPlayerDestroyTelxEvent() {
    this.register(
        sourceClass = PlayerDestroyEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterPlayerDestroyTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterPlayerStoppedTelxEvent() {
    this.register(
        sourceClass = PlayerStoppedEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterPlayerStoppedTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterPlayerAdStartTelxEvent() {
    this.register(
        sourceClass = PlayerAdStartEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterPlayerAdStartTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterPlayerInitializeTelxEvent() {
    this.register(
        sourceClass = PlayerInitializeEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterPlayerInitializeTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterVideoCreationMediaDataAcquiredTelxEvent() {
    this.register(
        sourceClass = MediaDataAcquiredEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterVideoCreationMediaDataAcquiredTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterVideoCreationFinishedTelxEvent() {
    this.register(
        sourceClass = PlaybackEndEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterVideoCreationFinishedTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterVideoCreationFailedTelxEvent(stringHelper: StringResources) {
    // A null error still ends "Video" as failed, with the unexpected_error text as the message.
    this.register(
        sourceClass = VideoCreationFailedEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            receiver.endSignpost(
                "Video",
                Signpost.SignpostResult.Failed(
                    event.error.errorMessage(stringHelper)
                )
            )
        },
    )
}

/**
 * Each PlaybackStartEvent ends the "Video" signpost as cancelled with the left-media-player
 * message, whatever the event carries.
 */
private fun AdapterRegistry.addAdapterVideoCreationCancelledTelxEvent(stringHelper: StringResources) {
    this.register(
        sourceClass = PlaybackStartEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = { _, _, receiver ->
            receiver.endSignpost(
                "Video",
                Signpost.SignpostResult.Cancelled(
                    stringHelper.getString(R.string.signpost_cancelled_left_media_player)
                )
            )
        }
    )
}

/**
 * A playlist switch ends the current "Video" signpost as cancelled before starting a new one under
 * the same name. That way the earlier video is not left open when the next one begins.
 */
private fun AdapterRegistry.addAdapterInitVideoCreationFromPlaylistTelxEvent(stringHelper: StringResources) {
    this.register(
        sourceClass = InitVideoCreationFromPlaylistEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            receiver.endSignpost(
                "Video",
                Signpost.SignpostResult.Cancelled(
                    stringHelper.getString(R.string.signpost_cancelled_changed_media_content)
                )
            )
            val attributes = ConcurrentHashMap<String, Any>().apply {
                // ConcurrentHashMap rejects null keys and values. The non-null types of every
                // value put here keep within that rule.
                put("videoId", event.mediaData.id)
                // Cancelled maps to the "playlist" label through locationName.
                put("location", PlaybackTarget.Cancelled.locationName())
                // putAll runs last, so any key it shares with an earlier put would win. Its keys,
                // "videoName" and "videoContentType", differ from "videoId" and "location", so
                // nothing is replaced.
                putAll(analyticsParams(event.mediaData.mediaData, event.mediaData.authorizationType))
            }
            receiver.startSignpost("Video", attributes)
        }
    )
}

private fun AdapterRegistry.addAdapterInitVideoCreationTelxEvent() {
    this.register(
        sourceClass = InitVideoCreationEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterInitVideoCreationTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterInsightsMessageTelxEvent() {
    this.register(
        sourceClass = InsightsMessageEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterInsightsMessageTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterInsightsSignpostBeginTelxEvent() {
    this.register(
        sourceClass = InsightsSignpostBeginEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterInsightsSignpostBeginTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterInsightsSignpostBreadcrumbTelxEvent() {
    this.register(
        sourceClass = InsightsSignpostBreadcrumbEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterInsightsSignpostBreadcrumbTelxEventHandler,
    )
}

/**
 * Ends the signpost named by event.signpostId. The result must be exactly "success", "failed" or
 * "cancelled". Any other casing, any other value, or null gives Unexpected. For failed and
 * cancelled, a null error falls back to a localized message, but an empty error string is passed
 * through unchanged.
 */
private fun AdapterRegistry.addAdapterInsightsSignpostEndTelxEvent(stringHelper: StringResources) {
    this.register(
        sourceClass = InsightsSignpostEndEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            val attributes = mutableMapOf<String, Any>().apply {
                // The write order sets precedence. Keys from event.attributes go in first, so an
                // "endedAt" or "location" key among them is replaced when the event's own
                // timestamp or location is non-null. Null fields add nothing.
                event.attributes?.let { putAll(it) }
                // endedAt stores the timestamp's time value rather than the timestamp object
                // itself.
                event.timestamp?.let { put("endedAt", it.time) }
                event.location?.let { put("location", it) }
            }

            val signpostResult = when (event.result) {
                "success" -> Signpost.SignpostResult.Success
                "failed" -> Signpost.SignpostResult.Failed(
                    error = event.error ?: stringHelper.getString(
                        R.string.signpost_failed_without_error_message
                    )
                )

                "cancelled" -> Signpost.SignpostResult.Cancelled(
                    error = event.error ?: stringHelper.getString(
                        R.string.signpost_cancelled_without_error_message
                    )
                )

                else -> Signpost.SignpostResult.Unexpected
            }

            receiver.apply {
                // The old "executedAt" is removed before the new attributes are merged in, so an
                // "executedAt" sent in event.attributes is kept. The attributes are written before
                // endSignpost, so they are on the signpost when it ends.
                removeAttributeOfSignpost(event.signpostId, "executedAt")
                putAttributesToSignpost(event.signpostId, attributes)
                endSignpost(event.signpostId, signpostResult)
            }
        },
    )
}

private fun AdapterRegistry.addAdapterLaunchCustomPaywallFlowTelxEvent() {
    this.register(
        sourceClass = LaunchCustomPaywallFlowEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterLaunchCustomPaywallFlowTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterLaunchLoginTelxEvent() {
    this.register(
        sourceClass = OpenLoginPage::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterLaunchLoginTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterOnboardingLaunchLoginTelxEvent() {
    this.register(
        sourceClass = OnboardingLaunchLoginEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterOnboardingLaunchLoginTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterLaunchLogoutTelxEvent() {
    this.register(
        sourceClass = SwidAuthEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterLaunchLogoutTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterLogoutTelxEvent() {
    this.register(
        sourceClass = RegionAuthEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterLogoutTelxEventHandler,
    )
}

/**
 * Cancellation is logged as an INFO breadcrumb, where the failure adapters use ERROR. The signpost
 * ends as Cancelled rather than Failed.
 */
private fun AdapterRegistry.addAdapterLoginCancelledTelxEvent(stringHelper: StringResources) {
    this.register(
        sourceClass = OneIdFailureEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = { _, _, receiver ->
            receiver.recordBreadcrumb(
                "Login",
                "ACD",
                Severity.INFO
            )
            receiver.endSignpost(
                "Login",
                Signpost.SignpostResult.Cancelled(
                    stringHelper.getString(R.string.login_cancelled_by_user)
                )
            )
        },
    )
}

/**
 * The breadcrumb is recorded before endSignpost, while "Login" is still open. The failure text
 * goes through errorMessage, so a null error still yields a message.
 */
private fun AdapterRegistry.addAdapterLoginErrorTelxEvent(stringHelper: StringResources) {
    this.register(
        sourceClass = LoginErrorEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            receiver.recordBreadcrumb(
                "Login",
                "ACC",
                Severity.ERROR
            )
            receiver.endSignpost(
                "Login",
                Signpost.SignpostResult.Failed(
                    event.error.errorMessage(stringHelper)
                )
            )
        },
    )
}

private fun AdapterRegistry.addAdapterLoginTelxEvent() {
    this.register(
        sourceClass = LoginEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterLoginTelxEventHandler,
    )
}

/**
 * The breadcrumb goes in before "Logout" is ended. A null error still ends the signpost, with the
 * unexpected_error text.
 */
private fun AdapterRegistry.addAdapterLogoutErrorTelxEvent(stringHelper: StringResources) {
    this.register(
        sourceClass = LogoutErrorEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            receiver.recordBreadcrumb(
                "Logout",
                "BB",
                Severity.ERROR
            )
            receiver.endSignpost(
                "Logout",
                Signpost.SignpostResult.Failed(
                    event.error.errorMessage(stringHelper)
                )
            )
        },
    )
}

private fun AdapterRegistry.addAdapterDtcAccessRequestedByMediaTelxEvent() {
    this.register(
        sourceClass = DtcAccessRequestedByMediaEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterDtcAccessRequestedByMediaTelxEventHandler,
    )
}

/**
 * The breadcrumb is recorded before "DTCAuth" is ended. A null error falls back to the
 * unexpected_error text.
 */
private fun AdapterRegistry.addAdapterDtcFailedToAuthenticateUserTelxEvent(stringHelper: StringResources) {
    this.register(
        sourceClass = DtcFailedToAuthenticateUserEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            receiver.recordBreadcrumb(
                "DTCAuth",
                "RC",
                Severity.ERROR
            )
            receiver.endSignpost(
                "DTCAuth",
                Signpost.SignpostResult.Failed(
                    event.error.errorMessage(stringHelper)
                )
            )
        },
    )
}

private fun AdapterRegistry.addAdapterDtcLaunchPaywallRequiredByMediaTelxEvent() {
    this.register(
        sourceClass = DtcLaunchPaywallRequiredByMediaEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterDtcLaunchPaywallRequiredByMediaTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterDtcLaunchPaywallTelxEvent() {
    this.register(
        sourceClass = DtcLaunchPaywallEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterDtcLaunchPaywallTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterDtcRequestingLocationPermissionTelxEvent() {
    this.register(
        sourceClass = LoginRequestedEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterDtcRequestingLocationPermissionTelxEventHandler,
    )
}

/**
 * Every DefaultTelxEvent ends "DTCAuth" as cancelled with the user-cancelled message. The event
 * contents are not read.
 */
private fun AdapterRegistry.addAdapterPurchaseUserCancelledTelxEvent(stringHelper: StringResources) {
    this.register(
        sourceClass = DefaultTelxEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = { _, _, receiver ->
            receiver.endSignpost(
                "DTCAuth",
                Signpost.SignpostResult.Cancelled(
                    stringHelper.getString(R.string.auth_process_cancelled_by_user)
                )
            )
        },
    )
}

private fun AdapterRegistry.addAdapterPurchaseTelxEvent() {
    this.register(
        sourceClass = PurchaseTelxEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterPurchaseTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterAccountHoldRoadblockEvent() {
    this.register(
        sourceClass = BaseAccountHoldRoadblockEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterAccountHoldRoadblockEventHandler,
    )
}

/**
 * The reason goes through errorMessage before the breadcrumb is recorded. A null reason ends
 * "DTCAuth" with the unexpected_error text.
 */
private fun AdapterRegistry.addAdapterPurchaseInitializationFailedTelxEvent(stringHelper: StringResources) {
    this.register(
        sourceClass = PurchaseInitFailedEvent::class.java,
        targetClass = InsightsReceiver::class.java,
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
        sourceClass = CheckoutTelxEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterCheckoutTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterPurchaseErrorTelxEvent(stringHelper: StringResources) {
    this.register(
        sourceClass = PurchaseErrorEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            val message = stringHelper.getString(R.string.paywall_purchase_failed)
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
        sourceClass = CallToActionTelxEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = addAdapterCallToActionTelxEventHandler,
    )
}

private fun AdapterRegistry.addAdapterPurchaseRestoreErrorTelxEvent(stringHelper: StringResources) {
    this.register(
        sourceClass = PurchaseRestoreErrorEvent::class.java,
        targetClass = InsightsReceiver::class.java,
        adapter = { event, _, receiver ->
            val errorMessage = event.errorMessage
                ?: stringHelper.getString(R.string.unexpected_error)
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
 * A null receiver gives the unexpected_error text. A throwable with a message gives that message.
 * One without a message gives its qualified class name; for example, a bare
 * IllegalStateException() gives "java.lang.IllegalStateException". Anonymous and local classes
 * have no qualified name, so they also fall through to unexpected_error.
 */
private fun Throwable?.errorMessage(stringHelper: StringResources): String {
    return this?.let {
        it.message ?: it.javaClass.kotlin.qualifiedName
    } ?: stringHelper.getString(R.string.unexpected_error)
}

// Records each collected startup timing as a breadcrumb on the "Startup" signpost.
private fun reportStartupTimings(receiver: InsightsReceiver) {
    // Timings with a null time are skipped and get no breadcrumb. For each kept timing,
    // timeToExecute is set first, so the breadcrumb that follows is recorded while the attribute
    // holds that timing's value.
    StartupPerformanceMeasurement.collectTimings()
        .forEach { (event, time) ->
            time?.let {
                receiver.setAttributeToSignpost("Startup", "timeToExecute", it)
                receiver.recordBreadcrumb("Startup", event, Severity.INFO)
            }
        }
    // Clears the last timing's value so timeToExecute does not stay on the "Startup" signpost
    // after the loop. It also runs when no timings were collected, or when all of them were null.
    receiver.removeAttributeOfSignpost("Startup", "timeToExecute")
}

/**
 * The when has no else, so a new PlaybackTarget subtype will not compile here until it gets a
 * label. WebSource reports its own location; every other target maps to a fixed label.
 */
private fun PlaybackTarget.locationName(): String = when (this) {
    is PlaybackTarget.WebSource -> location
    PlaybackTarget.Dismissed -> "news feed"
    PlaybackTarget.Cancelled -> "playlist"
    is PlaybackTarget.Closed -> "player card"
    PlaybackTarget.Skipped -> "push notification"
    is PlaybackTarget.StorySource -> "story"
}

private fun analyticsParams(mediaData: MediaData, authorizationType: AuthorizationType): Map<String, String> {
    // Only four authorization types have labels, and every other value reports "unknown". For
    // example, E_PLUS gives "DTC".
    val videoContentType = when (authorizationType) {
        AuthorizationType.TVE -> "TVE"
        AuthorizationType.E_PLUS -> "DTC"
        AuthorizationType.OPEN -> "OPEN"
        AuthorizationType.VIDEO_ON_DEMAND -> "VOD"
        else -> "unknown"
    }
    // The result always holds exactly these two keys. For example, title "Final Four" with OPEN
    // gives {videoName=Final Four, videoContentType=OPEN}.
    return mapOf("videoName" to mediaData.title, "videoContentType" to videoContentType)
}

/**
 * Kotlin's lowercase() does not depend on the device locale, so "INFO", "Info" and "info" map the
 * same everywhere. Any unmatched value, including an empty string, becomes ASSERT rather than a
 * lower level.
 */
private fun toSeverity(value: String): Severity = when (value.lowercase()) {
    "verbose" -> Severity.VERBOSE
    "debug" -> Severity.DEBUG
    "info" -> Severity.INFO
    "warn" -> Severity.WARN
    "error" -> Severity.ERROR
    else -> Severity.ASSERT
}
