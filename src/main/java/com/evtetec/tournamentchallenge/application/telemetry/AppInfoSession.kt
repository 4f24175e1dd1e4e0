package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.omniture.OmnitureReceiver

/**
 * The application state an Omniture call carries: built by [buildAppInfo] from the telx contexts
 * on the chain and sent as context data by [toContextData]. The three values that no context
 * reports are sent empty.
 */
data class AppInfoSession(
    val isUserAuthenticated: Boolean,
    val isSubscriber: Boolean,
    val userId: String,
    val hasFavoriteTeamOrAthlete: Boolean,
    val languageCode: String,
    val orientation: Int,
    val isTablet: Boolean,
    val appName: String,
    val userAgent: String,
    val edition: String,
    val isAdTrackingLimited: Boolean,
    val googleAdId: String,
    val dssId: String,
    val carrierName: String,
    val deviceName: String,
    val timeSinceLaunch: Long,
    val isAirplaneModeOn: Boolean,
    val isWifiOn: Boolean,
    val isNetworkOn: Boolean,
    val entitlementsString: String,
    val isDisneyPlusBundle: Boolean,
    val subscriberType: String,
    val isPushEnabled: Boolean,
    val providers: Set<String>,
    val isEspnPlusBundle: Boolean,
    val isDarkModeOn: Boolean,
    val previewTimeRemaining: String = "",
    val authenticationStatus: String = "",
    val autoplaySetting: String = "",
)

// The names the omniture adapters call for the helpers of TelemetryContextKt.

fun createAppContext(
    applicationTelxContext: TcApplicationTelxContext?,
    rootTelxContext: TcRootTelxContext?,
    sessionContext: SessionContext?,
): AppInfoSession = buildAppInfo(applicationTelxContext, rootTelxContext, sessionContext)

fun OmnitureReceiver.trackAction(name: String, context: AppInfoSession, properties: Map<String, String> = emptyMap()) =
    trackEvent(name, context, properties)

@JvmName("trackActionFor")
fun trackAction(receiver: OmnitureReceiver, name: String, context: AppInfoSession, properties: Map<String, String> = emptyMap()) =
    receiver.trackEvent(name, context, properties)

fun trackPage(receiver: OmnitureReceiver, pageName: String, context: AppInfoSession, properties: Map<String, String>) =
    receiver.trackPage(pageName, context, properties)

fun buildWebAppEventProperties(eventName: String, contentType: String, webAppTelxContext: WebAppContext?) =
    webAppContextData(eventName, contentType, webAppTelxContext)
