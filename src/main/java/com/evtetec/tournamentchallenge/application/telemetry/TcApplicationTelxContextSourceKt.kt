/*
 * Builds the telemetry contexts and couriers for the app. The root courier's builder block gathers
 * device, connectivity, entitlement and build facts into a TcRootTelxContext and sends them
 * through a TelxDispatcher over the given Telx. The application context is a reactive stream. Each
 * change in the session update events or the entitlement session info is paired up, joined with
 * the latest advertising id and account event, and turned into a TcApplicationTelxContext.
 * createReactiveCourier wraps that stream around a given parent courier.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import android.app.Application
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.comscore.android.CommonUtils
import com.evtetec.ConnectivityService
import com.evtetec.PowerService
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.common.DeviceInfo2
import com.evtetec.courier.BaseCourier
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.ReactiveContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.AppDarkModeService
import com.evtetec.extensions.getPackageInfoCompat
import com.evtetec.helper.app.NotificationHelper
import com.evtetec.log.LogRouter
import com.evtetec.telx.Telx
import com.evtetec.util.Optionals
import com.evtetec.util.SimpleOptional
import com.google.android.gms.common.ConnectionResult
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Returns the full English weekday name for the current time in the default time zone, for example
 * "Tuesday". The fixed English/US locale keeps the name from following the device language.
 */
private fun currentDayName(): String {
    val sdf = SimpleDateFormat("EEEE", Locale(Locale.ENGLISH.language, Locale.US.country))
    return sdf.format(Date())
}

/**
 * Checks for the package by looking it up. A successful lookup means it is installed. A
 * NameNotFoundException is logged, as an empty text if it has no message, and the method returns
 * false.
 */
private fun Application.isScoreCenterInstalled(): Boolean {
    return try {
        packageManager.getPackageInfoCompat("com.solrotix.score_center", PackageManager.GET_META_DATA)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        LogRouter.logger().logMessage(e.message ?: "")
        false
    }
}

/**
 * combineLatest emits a pair only after both session streams have emitted once, and again on each
 * later change of either. withLatestFrom drops those pairs until the advertising id has arrived.
 * The account event stream starts with an empty optional, so it never holds back emission, and its
 * value is passed on as it is. The entitlement cache, notification state, subscription flags and
 * provider names are read at emission time, so a change to them alone emits nothing.
 */
internal fun createApplicationContextSource(
    oneIdService: OneIdService,
    notificationHelper: NotificationHelper,
    advertisingIdService: AdvertisingIdProvider2,
    baseUserEntitlementManager: BaseUserEntitlementManager
) = Observable.combineLatest(
    oneIdService.sessionUpdateEvents,
    baseUserEntitlementManager.sessionInfo,
    ({ didSession, bamSession ->
        didSession to bamSession
    })
).withLatestFrom(
    advertisingIdService.getAdvertisingId()
        .map({ it.id })
        .toObservable(),
    oneIdService.events
        .map({ SimpleOptional(it) })
        .startWith(Optionals.empty()),
    ({ userSession, googleAdId, oneIdEventOptional ->
        TcApplicationTelxContext(
            currentDayName(),
            userSession.first,
            oneIdEventOptional.value,
            userSession.second,
            baseUserEntitlementManager.loadEntitlementCache(),
            notificationHelper.areNotificationsEnabled(),
            baseUserEntitlementManager.hasActiveSubscriptions,
            baseUserEntitlementManager.hasSessionEntitlements,
            googleAdId,
            baseUserEntitlementManager.providerNames
        )
    })
)

internal fun createReactiveCourier(
    parentCourier: BaseCourier,
    oneIdService: OneIdService,
    notificationHelper: NotificationHelper,
    advertisingIdService: AdvertisingIdProvider2,
    baseUserEntitlementManager: BaseUserEntitlementManager
): ReactiveContextCourier {
    return ReactiveContextCourier(
        parentCourier,
        createApplicationContextSource(
            oneIdService,
            notificationHelper,
            advertisingIdService,
            baseUserEntitlementManager
        )
    )
}

/**
 * Each run of the builder block reads the current device, connectivity, power and entitlement
 * state and generates a new random UUID. The operator name falls back to an empty string when no
 * TelephonyManager is available. Play services count as available only when the check returns
 * ConnectionResult.SUCCESS.
 */
internal fun createRootCourier(
    telx: Telx, application: Application, deviceInfo: DeviceInfo2,
    connectivityService: ConnectivityService, powerService: PowerService,
    baseUserEntitlementManager: BaseUserEntitlementManager,
    darkModeService: AppDarkModeService
): BuilderContextCourier {
    return BuilderContextCourier(
        TelxDispatcher(telx)
    ) {
        TcRootTelxContext(
            UUID.randomUUID().toString(),
            deviceInfo.name,
            deviceInfo.tablet,
            connectivityService.isAirplaneModeOn(),
            connectivityService.isWifiConnected(),
            connectivityService.isActiveNetworkConnected(),
            ContextCompat.getSystemService(application, TelephonyManager::class.java)
                ?.networkOperatorName.orEmpty(),
            application.isScoreCenterInstalled(),
            application.resources.configuration.orientation,
            System.getProperty("http.agent"),
            Locale.getDefault().language,
            android.os.Build.MODEL,
            baseUserEntitlementManager.isBundle,
            baseUserEntitlementManager.subscriptionStatus,
            baseUserEntitlementManager.loadEntitlementCache(),
            CommonUtils.isDeviceRooted(),
            (com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS),
            powerService.isPowerSaveMode(),
            connectivityService.isCaptivePortal(),
            // Application id, version name and version code
            "com.solrotix.droid.bracket_bound",
            "12.0.1",
            13032685,
            baseUserEntitlementManager.hasEspnPlus,
            darkModeService.isDarkModeEnabled()
        )
    }
}
