/*
 * Builds the key-value settings map used for analytics. It combines the OneID session, the
 * entitlement manager's session info and the advertising ID with device, locale, connectivity and
 * entitlement state. The three async sources are zipped, and every other value is read inside the
 * combiner once all three have emitted, so the map reflects state at that moment. Private helpers
 * turn booleans, sets and empty strings into fixed text such as "Yes"/"No" or placeholder labels.
 */
package com.evtetec.tournamentchallenge.webapp

import android.app.Application
import android.content.res.Configuration
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.evtetec.ConnectivityService
import com.evtetec.AppDarkModeService
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.common.DeviceInfo2
import com.evtetec.helper.app.NotificationHelper
import com.evtetec.log.LogRouter
import com.evtetec.tournamentchallenge.application.telemetry.SessionTracker
import com.evtetec.tournamentchallenge.application.telemetry.buildSessionKey
import com.evtetec.webapp.core.repository.SettingsRepository
import com.jalnovo.sdk.orchestration.common.Session
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSession
import io.reactivex.Single
import java.util.Locale

class WebAppAnalyticsRepository(
    private val application: Application,
    private val notificationHelper: NotificationHelper,
    private val deviceInfo: DeviceInfo2,
    private val darkModeService: AppDarkModeService,
    private val connectivityService: ConnectivityService,
    private val baseUserEntitlementManager: BaseUserEntitlementManager,
    private val oneIdService: OneIdService,
    private val advertisingIdService: AdvertisingIdProvider2,
    private val sessionTelxBuilder: SessionTracker,
) : SettingsRepository {
    /**
     * This is a getter, so each read builds a new Single, and every source is queried again when
     * it is subscribed.
     */
    override val settings: Single<Map<String, String>> get() {
        // firstOrError takes only the first session info value. An error from any of the three
        // sources fails the whole map.
        return Single.zip(
            oneIdService.session(),
            baseUserEntitlementManager.sessionInfo.firstOrError(),
            advertisingIdService.getAdvertisingId(),
        ) { oneIdSession, bamSdkSession, advertisingId ->
            val sessionTelx = sessionTelxBuilder.buildSessionContext()
            // The entitlement cache and the provider names are read synchronously, after the async
            // sources have emitted.
            val entitlementCache = baseUserEntitlementManager.loadEntitlementCache()
            val providerNames = baseUserEntitlementManager.providerNames

            // AppID removes any "-DEBUG" text from the version string, so "12.0.1" gives
            // "Tournament Challenge App 12.0.1 (13032685)".
            mapOf(
                "adid" to advertisingId.id,
                "AppID" to "Tournament Challenge App ${"12.0.1".replace("-DEBUG", "").trim()} (13032685)",
                "AppName" to "Tournament Challenge",
                "AppNamePlatform" to if (deviceInfo.tablet) "AndroidTab" else "Android",
                "CarrierName" to carrierName(),
                "DarkMode" to darkModeService.isDarkModeEnabled().yesOrNo(),
                "DeviceName" to deviceInfo.name,
                "DSSID" to dssId(oneIdSession, bamSdkSession),
                "DisneyPlusBundle" to baseUserEntitlementManager.isBundle.yesOrNo(),
                "Edition" to getLanugageCode(),
                "Entitlements" to entitlementCache.joinEntitlements(),
                "InsiderStatus" to if (baseUserEntitlementManager.hasEspnPlus) "insider:yes" else "insider:no",
                "LanguageCode" to with(Locale.getDefault()) { language },
                "NetworkConnection" to connectivityService.connectionType(),
                "Orientation" to orientation(),
                "OSVersion" to "Android ${deviceInfo.releaseName}",
                "PurchaseMethod" to providerNames.joinProviders(),
                "PushNotificationsEnabled" to notificationHelper.areNotificationsEnabled().yesOrNo(),
                "RegistrationStatus" to if (oneIdSession.s2TokenPresent) "Logged In" else "Logged Out",
                "ReferringApp" to "No Referring App",
                "Resolution" to deviceInfo.screenDimens.toString(),
                "RunMode" to "Application",
                "SubscriberType" to subscriptionStatus(),
                "SWID" to oneIdSession.swid,
                "UserAgent" to (System.getProperty("http.agent") ?: ""),
                "TimesinceLaunch" to sessionTelx.timeSinceLaunchSeconds.toString(),
            )
        }
    }

    private fun Boolean?.yesOrNo(): String {
        // Null counts as false, so null and false both give "No".
        return if (this == true) "Yes" else "No"
    }

    /**
     * An empty status string is reported as "not subscribed".
     */
    private fun subscriptionStatus() = baseUserEntitlementManager.subscriptionStatus.ifEmpty { "not subscribed" }

    /**
     * An empty set gives the no-entitlements label. Otherwise the names are joined with commas and
     * no spaces in the set's iteration order, e.g. {"a","b"} gives "a,b".
     */
    private fun Set<String>.joinProviders() = if (isEmpty()) NO_ENTITLEMENTS_TEXT else joinToString(",")

    /**
     * An empty session key becomes "No DSS ID".
     */
    private fun dssId(oneIdSession: OneIdSession, bamSdkSession: Session) =
        bamSdkSession.buildSessionKey(oneIdSession.s2TokenPresent).ifEmpty { "No DSS ID" }

    private fun ConnectivityService.connectionType(): String {
        // Airplane mode is checked first, so Wi-Fi used while in airplane mode reports "Airplane
        // Mode - Wifi", not "WiFi".
        return if (isAirplaneModeOn()) {
            if (isWifiConnected()) "Airplane Mode - Wifi" else "Airplane Mode - No Service"
        } else {
            // Wi-Fi takes precedence, and any other active connection is labelled "Cell".
            when {
                isWifiConnected() -> "WiFi"
                isActiveNetworkConnected() -> "Cell"
                else -> "No Service"
            }
        }
    }

    /**
     * Returns a fixed code whatever the device locale is; the locale's language goes into
     * LanguageCode instead.
     */
    private fun getLanugageCode(): String {
        return "en-us"
    }

    /**
     * Uses the same rule as joinProviders, applied to the cached entitlements.
     */
    private fun Set<String>.joinEntitlements() =
        if (isEmpty()) NO_ENTITLEMENTS_TEXT else joinToString(",")

    /**
     * Only landscape is detected, and every other orientation value reports "Portrait".
     */
    private fun orientation(): String =
        if (application.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            "Landscape"
        } else {
            "Portrait"
        }

    /**
     * Returns the not-applicable label when there is no TelephonyManager, when the operator name
     * is null or empty, or when a RuntimeException is thrown.
     */
    private fun carrierName(): String {
        return try {
            ContextCompat
                .getSystemService(application, TelephonyManager::class.java)
                ?.networkOperatorName
                .let {
                    // let is not a safe call, so it also runs when the chain yields null, and the
                    // null case reaches isNullOrEmpty.
                    when {
                        it.isNullOrEmpty() -> NOT_APPLICABLE_TEXT
                        else -> it
                    }
                }
        } catch (runtimeException: RuntimeException) {
            // The error is logged and swallowed, so a failed carrier lookup never fails the
            // settings map.
            LogRouter.fourthChannel.log("WebAppAnalyticsRepository carrierName() error $runtimeException")
            NOT_APPLICABLE_TEXT
        }
    }

    companion object {
        /**
         * Shared by both set joins when their set is empty.
         */
        private const val NO_ENTITLEMENTS_TEXT = "no entitlements"
        /**
         * Used by carrierName for both missing and failed lookups.
         */
        private const val NOT_APPLICABLE_TEXT = "Not Applicable"
    }
}
