/*
 * Turns the app's telemetry contexts into flat string maps for an analytics receiver and registers
 * the event adapters on a registry. buildAppInfo gathers the application, root and session
 * contexts into an AppInfoSession. That session's toContextData output is the base map that
 * trackEvent and trackPage merge with per-event values before calling trackAction or trackState.
 * commonContextData, accountLinkContextData and webAppContextData build per-event maps from the
 * same contexts. The helpers accept null contexts and fall back on fixed text such as "no
 * entitlements" or "No DSS ID", so every map value is a non-null string.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import android.content.res.Configuration
import com.evtetec.courier.BaseCourier
import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.paywall.AccountLinkContext
import com.evtetec.purchase.CommerceTelxContext
import com.evtetec.telx.AdapterRegistry
import com.evtetec.telx.event.DetailsProblemEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterAccountLinkFullTakeoverEvent as addAccountLinkEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterAccountLinkCompleteEvent as addAccountLinkCompletionEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterAccountLinkSkipEvent as addAccountLinkErrorEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterAccountLinkSetupEvent as addAccountLinkStatusEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterAppSessionTelemetryEvent as addAppSessionAdapter
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterArticleShareEvent as addArticleShareEventAdapter
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterTrackArticleEvent as addArticleTrackEventAdapter
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterBaseAccountHoldRoadblockEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterUpdateAccountPaymentFailEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterUpdateAccountPaymentSuccessEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterCallToActionEvent as registerCallToActionEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterCheckoutTelxEvent as addCheckoutTelxEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterDeleteAccountSuccessTelxEvent as addDeleteAccountSuccessTelxEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterDeleteAccountTelxEvent as addDeleteAccountTelxEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterGenericShareEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterLaunchLoginTelxOmnitureEvent as addLaunchLoginTelxOmnitureEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterOneIdLoginSuccessEvent as registerOneIdLoginSuccessEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterOneIdLogoutEvent as registerOneIdLogoutEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterOneIdSignUpSuccessEvent as registerOneIdSignUpSuccessEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterPauseTelemetryOmnitureEvent as addPauseAdapter
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterPrerollAdSkipEvent as addPrerollAdSkipEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterPurchaseErrorTelxEvent as addPurchaseErrorTelxEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterPurchaseFullScreenStoryEvent as addPurchaseFullScreenStoryEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterPurchaseTelxEvent as addPurchaseTelxEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterRegistrationEventTelxEvent as addRegistrationEventTelxEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterResumeTelemetryOmnitureEvent as addResumeAdapter
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterSessionSummaryEvent as addSessionSummaryEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterVideoShareEvent
import com.evtetec.tournamentchallenge.application.telemetry.omniture.addAdapterWebAppTelemetryEvent
import com.solrotix.articleviewer.event.ArticleViewOpenedEvent
import com.solrotix.onboarding.OneIdEntitlement

/**
 * The match ignores case, so "settings" or "SETTINGS" both give "Settings". Any other origin,
 * including the empty string passed for a null origin, maps to the story paywall name.
 */
fun previousPageName(navigationMethod: String): String =
    if ("Settings".equals(navigationMethod, ignoreCase = true)) "Settings" else "ESPN+ Story Paywall"

/**
 * The right-hand map of the plus wins on duplicate keys, so commonContextData's "dssid" replaces
 * the one set here. Both come from dssId with the same context, so the value is the same either
 * way.
 */
fun accountLinkContextData(
    accountLinkContext: AccountLinkContext?,
    applicationTelxContext: TcApplicationTelxContext?,
    rootTelxContext: TcRootTelxContext?,
): Map<String, String> = mapOf(
    "PreviousPage" to previousPageName(accountLinkContext?.origin ?: ""),
    "dssid" to dssId(applicationTelxContext),
) + commonContextData(applicationTelxContext, rootTelxContext)

/**
 * A null or empty list gives false. Only an entitlement whose productId is exactly "1" counts.
 */
internal fun hasEntitlement(entitlements: List<OneIdEntitlement>?): Boolean =
    entitlements?.any { it.productId == "1" } ?: false

/**
 * Fills every field from whichever context owns it and uses a zero, false or empty default when
 * that context is null. appName, edition and isAdTrackingLimited are constants. subscriberType is
 * derived without a SKU or entitlement string, so its fallback path always yields "not
 * subscribed".
 */
internal fun buildAppInfo(
    observerContext: TcApplicationTelxContext?,
    dynamicContext: TcRootTelxContext?,
    sessionTelxContext: SessionContext?,
): AppInfoSession {
    return AppInfoSession(
        isUserAuthenticated = isAuthenticated(observerContext),
        isSubscriber = hasEntitlement(observerContext?.didSession?.entitlements),
        userId = observerContext?.didSession?.swid ?: "",
        hasFavoriteTeamOrAthlete = dynamicContext?.hasEspnAppInstalled ?: false,
        languageCode = dynamicContext?.languageCode ?: "",
        orientation = dynamicContext?.deviceOrientation ?: 0,
        isTablet = dynamicContext?.tablet ?: false,
        appName = "ma:espn:flm",
        userAgent = dynamicContext?.systemAgent ?: "",
        edition = "en-us",
        isAdTrackingLimited = false,
        googleAdId = observerContext?.googleAdId ?: "",
        dssId = if (observerContext == null) "No DSS ID" else observerContext.bamSdkSessionInfo.buildSessionKey(
            isAuthenticated(observerContext)
        ),
        carrierName = dynamicContext?.carrierName ?: "",
        deviceName = dynamicContext?.deviceName ?: "",
        timeSinceLaunch = sessionTelxContext?.timeSinceLaunchSeconds ?: 0L,
        isAirplaneModeOn = dynamicContext?.airplaneMode ?: false,
        isWifiOn = dynamicContext?.wifiConnected ?: false,
        isNetworkOn = dynamicContext?.internetConnected ?: false,
        entitlementsString = entitlementsString(dynamicContext?.entitlements),
        isDisneyPlusBundle = dynamicContext?.disneyPlusBundle ?: false,
        subscriberType = subscriberTypeName(dynamicContext),
        isPushEnabled = observerContext?.notificationsEnabled ?: false,
        providers = observerContext?.activeProviders ?: emptySet(),
        isEspnPlusBundle = dynamicContext?.hasEspnPlus ?: false,
        isDarkModeOn = dynamicContext?.isDarkModeEnabled ?: false,
    )
}

/**
 * For example, {"a", "b"} gives "a,b" in the set's iteration order, while null or an empty set
 * gives the "no entitlements" sentinel. subscriberTypeName compares against that exact sentinel.
 */
internal fun entitlementsString(entitlements: Set<String>?): String {
    return entitlements?.takeIf { it.isNotEmpty() }?.joinToString(",") ?: "no entitlements"
}

/**
 * A non-null context still counts as logged out unless its session reports an S2 token.
 */
internal fun isAuthenticated(observerContext: TcApplicationTelxContext?): Boolean {
    return observerContext != null && observerContext.didSession.s2TokenPresent
}

/**
 * A null SKU makes the safe call yield null, which is not true, so the fallback value is returned.
 */
internal fun selectBySkuSource(
    sku: String?,
    googleValue: String,
    fallbackValue: String,
): String = if (sku?.contains("google") == true) googleValue else fallbackValue

// Derives the type from the SKU when none is reported, or when it is reported inactive despite entitlements.
internal fun subscriberTypeName(
    rootTelxContext: TcRootTelxContext?,
    sku: String? = null,
    entitlements: String = "no entitlements",
): String = rootTelxContext?.subscriberType.let {
    // && binds tighter than ||, so an empty type always triggers derivation, but "inactive" or
    // "not subscribed" does so only when an entitlement string was supplied. Example: type
    // "inactive", entitlements "a", sku containing "google" gives "active". The same inputs with
    // the default entitlements return "inactive" unchanged.
    if (it.isNullOrEmpty() || (it == "inactive" || it == "not subscribed") && entitlements != "no entitlements") {
        selectBySkuSource(sku, "active", "not subscribed")
    } else {
        it
    }
}

/**
 * The courier is handed to four adapters: checkout, full-screen story purchase, purchase and web
 * app. The other registrations take no arguments.
 */
internal fun AdapterRegistry.registerEvents(courier: BaseCourier) {
    addAccountLinkEvent()
    addAccountLinkCompletionEvent()
    addAccountLinkErrorEvent()
    addAccountLinkStatusEvent()
    addAppSessionAdapter()
    addArticleShareEventAdapter()
    addAdapterBaseAccountHoldRoadblockEvent()
    registerCallToActionEvent()
    addCheckoutTelxEvent(courier)
    addDeleteAccountSuccessTelxEvent()
    addDeleteAccountTelxEvent()
    addAdapterGenericShareEvent()
    addLaunchLoginTelxOmnitureEvent()
    registerOneIdLoginSuccessEvent()
    registerOneIdLogoutEvent()
    registerOneIdSignUpSuccessEvent()
    addPauseAdapter()
    addPrerollAdSkipEvent()
    addPurchaseErrorTelxEvent()
    addPurchaseFullScreenStoryEvent(courier)
    addPurchaseTelxEvent(courier)
    addRegistrationEventTelxEvent()
    addResumeAdapter()
    addSessionSummaryEvent()
    addArticleTrackEventAdapter()
    addAdapterUpdateAccountPaymentFailEvent()
    addAdapterUpdateAccountPaymentSuccessEvent()
    addAdapterVideoShareEvent()
    addAdapterWebAppTelemetryEvent(courier)
}

/**
 * Airplane mode is checked first, so airplane mode with Wi-Fi gives "Airplane Mode - Wifi" even if
 * the network flag is set. "Cell" is reported only when Wi-Fi is off and the network is on.
 */
fun AppInfoSession.networkConnection(): String = when {
    isAirplaneModeOn -> if (isWifiOn) "Airplane Mode - Wifi" else "Airplane Mode - No Service"
    isWifiOn -> "WiFi"
    isNetworkOn -> "Cell"
    else -> "No Service"
}

/**
 * A null receiver, null analytics or an unlisted start location falls to the else branch. That
 * branch reports a DetailsProblemEvent through the courier, where a null location is concatenated
 * as the text "null", and then returns "Unknown Page".
 */
fun CommerceTelxContext?.paywallPageName(courier: BaseCourier): String {
    return when (this?.analytics?.startLocation) {
        "Article" -> "ESPN+ Story Paywall"
        "Settings" -> "Product Paywall"
        "ESPN+ Video" -> "Event Paywall"
        "ESPN+ League" -> "ESPN+ League Paywall"
        else -> {
            courier.send(DetailsProblemEvent("Unknown PageName: " + this?.analytics?.startLocation))
            "Unknown Page"
        }
    }
}

/**
 * Both a null context and an empty session key collapse to "No DSS ID". The key is built with the
 * same authentication test as isAuthenticated.
 */
fun dssId(appTelxContext: TcApplicationTelxContext?): String {
    return appTelxContext?.let {
        it.bamSdkSessionInfo.buildSessionKey(isAuthenticated(it)).takeIf { key -> key.isNotEmpty() }
    } ?: "No DSS ID"
}

/**
 * The SKU is inserted verbatim after the "D2C;" prefix.
 */
fun d2cProductId(sku: String?): String = "D2C;$sku"

/**
 * The answer is "Yes" only for premium content viewed by someone with no productId "1" entitlement
 * and no root-context entitlements. A null root context counts as having no entitlements.
 */
fun premiumContent(
    event: ArticleViewOpenedEvent,
    applicationTelxContext: TcApplicationTelxContext?,
    applicationTelxContextAddendum: TcRootTelxContext?,
): String {
    val isSubscriber = hasEntitlement(applicationTelxContext?.didSession?.entitlements)
    val hasEntitlements = applicationTelxContextAddendum != null &&
        applicationTelxContextAddendum.entitlements.isNotEmpty()
    return (event.premiumContent && !isSubscriber && !hasEntitlements).toYesNo()
}

/**
 * The entitlement string is computed once for the "Entitlements" key and again as input to
 * subscriberTypeName. That lets an "inactive" type with real entitlements be re-derived from the
 * SKU. "Referring App" and "PremiumContent" are fixed values here.
 */
fun commonContextData(
    applicationTelxContext: TcApplicationTelxContext?,
    rootTelxContext: TcRootTelxContext?,
    sku: String? = null,
): Map<String, String> = mapOf(
    "PurchaseMethod" to purchaseMethod(applicationTelxContext?.activeProviders, sku),
    "SubscriberType" to subscriberTypeName(rootTelxContext, sku, entitlementsString(rootTelxContext?.entitlements)),
    "Entitlements" to entitlementsString(rootTelxContext?.entitlements),
    "PushNotificationsEnabled" to applicationTelxContext?.notificationsEnabled.toYesNo(),
    "Referring App" to "No Referring App",
    "PremiumContent" to "No",
    "dssid" to dssId(applicationTelxContext),
)

/**
 * Active providers win when present, joined with commas. Otherwise a SKU containing "google" gives
 * "google", and anything else, including a null SKU, gives "no entitlements".
 */
fun purchaseMethod(activeProviders: Set<String>?, sku: String? = null): String {
    return activeProviders?.takeIf { it.isNotEmpty() }?.joinToString(",")
        ?: selectBySkuSource(sku, "google", "no entitlements")
}

/**
 * A null web app context leaves "Sport" as an empty string, not a placeholder.
 */
fun webAppContextData(
    eventName: String,
    contentType: String,
    webAppTelxContext: WebAppContext?,
): Map<String, String> = mapOf(
    "ContentType" to contentType,
    "Sport" to (webAppTelxContext?.sport ?: ""),
    "EventName" to eventName,
    "Referring App" to "No Referring App",
)

/**
 * For example, "Golf" gives "Golf - Story - Buy", while null or empty gives "Story - Buy".
 */
fun storyBuyName(sport: String?): String =
    if (sport.isNullOrEmpty()) "Story - Buy" else "$sport - Story - Buy"

/**
 * A null receiver is treated like false and yields "No".
 */
fun Boolean?.toYesNo(): String = if (this == true) "Yes" else "No"

/**
 * Returns a mutable map so the tracking helpers can overlay event values on it. Any orientation
 * other than ORIENTATION_LANDSCAPE, including the 0 default from buildAppInfo, is reported as
 * "Portrait". An empty carrier becomes "Not Applicable". purchaseMethod is called without a SKU,
 * so no providers gives "no entitlements".
 */
fun AppInfoSession.toContextData(): MutableMap<String, String> = mutableMapOf(
    "Registration Status" to if (isUserAuthenticated) "Logged In" else "Logged Out",
    "SWID" to userId,
    "Language Code" to languageCode,
    "Preview Time Remaining" to previewTimeRemaining,
    "orientation" to if (orientation == Configuration.ORIENTATION_LANDSCAPE) "Landscape" else "Portrait",
    "AppName" to appName,
    "User Agent" to userAgent,
    "edition" to edition,
    "AdID" to googleAdId,
    "Authentication Status" to authenticationStatus,
    "Autoplay Setting" to autoplaySetting,
    "Carrier Name" to carrierName.ifEmpty { "Not Applicable" },
    "Device" to deviceName,
    "TimeSinceLaunch" to timeSinceLaunch.toString(),
    "Network Connection" to networkConnection(),
    "Entitlements" to entitlementsString,
    "DisneyPlusBundle" to isDisneyPlusBundle.toYesNo(),
    "SubscriberType" to subscriberType,
    "PushNotificationsEnabled" to isPushEnabled.toYesNo(),
    "PurchaseMethod" to purchaseMethod(providers),
    "DarkMode" to isDarkModeOn.toYesNo(),
    "dssid" to dssId,
)

/**
 * Caller values in map overwrite base keys of the same name.
 */
fun OmnitureReceiver.trackEvent(
    event: String,
    omnitureApplicationContext: AppInfoSession,
    map: Map<String, String> = emptyMap(),
    excludeKeys: Set<String> = emptySet(),
) {
    // apply runs before the minus, so a key in excludeKeys is dropped even when map supplied it.
    // The minus returns a new map rather than changing the merged one.
    trackAction(event, omnitureApplicationContext.toContextData().apply { putAll(map) } - excludeKeys)
}

fun OmnitureReceiver.trackPage(
    pageName: String,
    context: AppInfoSession,
    properties: Map<String, String>,
) {
    // Properties overwrite base keys with the same name. toMap hands trackState a read-only copy
    // of the merged map, and no keys are excluded here.
    trackState(pageName, context.toContextData().apply { putAll(properties) }.toMap())
}
