/*
 * Turns Android activity events and launch extras into TournamentViewAction values that drive the
 * main screen's MVI view model, and builds the helpers that screen needs. Each
 * provide...Observable method filters one event type out of the shared EventRelay (back presses,
 * new intents, permission results, activity results) and maps it to zero, one or two actions.
 * createIntentViewState picks the first action from the launch extras, preferring a notification
 * payload over app link data. createRouter builds the SideEffectRouter, which provideRouterBinding
 * then hands out as the side effect consumer.
 */
package com.evtetec.tournamentchallenge.injection

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import com.evtetec.common.DeviceInfo2
import com.evtetec.courier.BaseCourier
import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.dependencyinjection.ReconnectIntentSource
import com.evtetec.helper.activity.ShareLauncher
import com.evtetec.helper.app.ShareImageStorage
import com.evtetec.helper.app.StringResources
import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import com.evtetec.mvi.MviIntent
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.relay.ActivityResult
import com.evtetec.mvi.relay.BackEvent
import com.evtetec.mvi.relay.EventRelay
import com.evtetec.mvi.relay.IntentEvent
import com.evtetec.mvi.relay.PermissionResult
import com.evtetec.mvi.viewmodel.FragmentViewModelProvider2
import com.evtetec.notifications.espn.data.NotificationPayload
import com.evtetec.notifications.fcm.FcmBridge2
import com.evtetec.paywall.PAYWALL_REQUEST_CODE
import com.evtetec.paywall.paywall.nudge.AccountLinkToaster
import com.evtetec.paywall.paywall.nudge.REQUEST_CODE_NUDGE
import com.evtetec.paywall.paywall.nudge.RESULT_CODE_LINKED
import com.evtetec.paywall.paywall.nudge.RESULT_CODE_UNLINKED
import com.evtetec.paywall.paywall.nudge.ToastCreator
import com.evtetec.tournamentchallenge.notifications.model.ConfigAlertsResponse
import com.evtetec.tournamentchallenge.notifications.model.TcNotification
import com.evtetec.tournamentchallenge.router.SideEffectRouter
import com.evtetec.tournamentchallenge.view.MainActivityView
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewModel
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState
import com.solrotix.billing.BaseUserEntitlementManager
import io.reactivex.Observable

/**
 * Extends AndroidMviModule and also implements ReconnectIntentSource, which is why connect below
 * has to name the supertype whose implementation it forwards to.
 */
class MainActivityMviModule : AndroidMviModule<TournamentViewAction, MainActivityViewState, MainActivityView, MainActivityViewModel>(),
    ReconnectIntentSource<TournamentViewAction> {

    fun provideBackPressedObservable(relay: EventRelay): Observable<TournamentViewAction> {
        // Every back event becomes the same BackPressed object, whatever the event itself carries.
        return relay.observeType(BackEvent::class.java).map { TournamentViewAction.BackPressed }
    }

    fun createDefaultViewModelState(): MainActivityViewState {
        return MainActivityViewState()
    }

    fun createIntentViewState(
        extras: Bundle,
        appId: Int,
        notificationDeepLink: String,
        appLinkData: String,
        fcmBridge: FcmBridge2
    ): TournamentViewAction {
        // Starts from a bare Initialize and is replaced at most once; a notification payload wins
        // even when appLinkData is also set, because the app link branch is only reached in the
        // else.
        var initialState: TournamentViewAction =
            TournamentViewAction.Initialize()

        // check for push notification
        var notification: NotificationPayload? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed getParcelable overload is used; older releases only offer
                // the untyped one, hence the suppressed deprecation warning.
                extras.getParcelable(
                    "espnNotification", NotificationPayload::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable("espnNotification")
            }
        if (notification != null) {
            // Pairs notificationDeepLink with the payload; a missing FCM registration id is passed
            // as an empty string rather than null.
            initialState =
                TournamentViewAction.Initialize(notificationDeepLink, TcNotification(notification, appId = appId, registrationId = fcmBridge.getRegistrationId() ?: ""))

        } else if (appLinkData.isNotEmpty()) {
            initialState =
                TournamentViewAction.Initialize(appLinkData)
        }
        return initialState
    }

    fun createRouter(
        activity: FragmentActivity,
        courier: BaseCourier,
        marketingPrivacyService: MarketingPrivacyService,
        webAppViewModelProvider: FragmentViewModelProvider2,
        userEntitlementManager: BaseUserEntitlementManager,
        shareHelper: ShareLauncher,
        fileHelper: ShareImageStorage,
        toastHelper: AccountLinkToaster,
        stringHelper: StringResources,
        deviceInfo: DeviceInfo2,
    ): SideEffectRouter {
        return SideEffectRouter(
            activity,
            courier,
            webAppViewModelProvider,
            marketingPrivacyService,
            userEntitlementManager,
            shareHelper,
            fileHelper,
            toastHelper,
            stringHelper,
            deviceInfo
        )
    }

    fun provideRouterBinding(router: SideEffectRouter): MviSideEffectConsumer {
        return router
    }

    fun getAlertMessageId(deviceInfo: DeviceInfo2, configAlertsResponse: ConfigAlertsResponse): Int {
        // Tablets read appIdTablet and every other device reads appId, so the result depends only
        // on the tablet flag.
        return if (deviceInfo.tablet) configAlertsResponse.alerts.appIdTablet else configAlertsResponse.alerts.appId
    }

    fun getDeepLink(extras: Bundle): String {
        // An absent or null value gives an empty string, never null.
        return extras.getString("deepLink") ?: ""
    }

    fun provideOnNewIntentObservable(
        appId: Int,
        relay: EventRelay,
        fcmBridge: FcmBridge2,
    ): Observable<TournamentViewAction> {
        // Each new intent becomes one or more actions, tested in this order: notification extra,
        // then data URI, then the brought-to-front flag, then a fallback Initialize.
        return relay.observeType(IntentEvent::class.java).map { it.intent }
            .flatMap { intent: Intent ->
            return@flatMap if (intent.hasExtra("espnNotification")) {
                val notification: NotificationPayload? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            "espnNotification", NotificationPayload::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra("espnNotification")
                    }

                // If the extra key exists but the payload cannot be read, the intent falls back to
                // a plain Initialize, just like a launch with no extras.
                return@flatMap if (notification != null) {
                    val deepLink: TournamentViewAction =
                        TournamentViewAction.DeepLink(
                            intent.getStringExtra("deepLink") ?: "", fromNotification = true
                        )
                    val openNotification = TournamentViewAction.TrackOpenedAlert(TcNotification(notification, appId = appId, registrationId = fcmBridge.getRegistrationId() ?: ""))

                    // Emits DeepLink before TrackOpenedAlert, so the navigation action is
                    // delivered first; the deep link is an empty string when the intent carries no
                    // deepLink extra.
                    Observable.just<TournamentViewAction>(
                        deepLink, openNotification
                    )
                } else {
                    Observable.just<TournamentViewAction>(
                        TournamentViewAction.Initialize()
                    )
                }
            } else if (intent.data != null) {
                Observable.just<TournamentViewAction>(
                    TournamentViewAction.DeepLink(
                        intent.data.toString(), fromNotification = false
                    )
                )
            } else if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
                Observable.just<TournamentViewAction>(
                    TournamentViewAction.NoOp
                )
            } else {
                Observable.just<TournamentViewAction>(
                    TournamentViewAction.Initialize()
                )
            }
        }
    }


    fun providePermissionRequestResultObservable(relay: EventRelay): Observable<TournamentViewAction> {
        // Every permission result is mapped to exactly one action; results for other request codes
        // become NoOp rather than being dropped.
        return relay.observeType(PermissionResult::class.java).map { resolvePermissionState(it) }
    }

    fun provideIdleViewState(): TournamentViewAction {
        return TournamentViewAction.NoOp
    }

    fun createPaywallNudge(activity: Activity): ToastCreator {
        return ToastCreator(activity)
    }

    /**
     * The qualified super call selects ReconnectIntentSource's connect and passes the three
     * arguments through unchanged.
     */
    override fun connect(
        lifecycleOwner: ViewModelStoreOwner,
        reconnectIntent: TournamentViewAction,
        createViewIntent: TournamentViewAction,
    ): Observable<TournamentViewAction> {
        return super<ReconnectIntentSource>.connect(lifecycleOwner, reconnectIntent,
            createViewIntent)
    }

    private fun resolvePermissionState(event: PermissionResult): TournamentViewAction {
        // 569 is the request code of the notification permission request
        return if (event.requestCode == 569) {
            // Only the first entry of grantResults is read; an empty array, or any value other
            // than granted or denied, yields NoOp.
            val result = event.grantResults
            return when {
                result.isNotEmpty() && result[0] == PackageManager.PERMISSION_GRANTED -> TournamentViewAction.PermissionRequestGranted
                result.isNotEmpty() && result[0] == PackageManager.PERMISSION_DENIED -> TournamentViewAction.PermissionRequestDenied
                else -> TournamentViewAction.NoOp
            }
        } else {
            TournamentViewAction.NoOp
        }
    }

    fun provideActivityResultObservable(relay: EventRelay): Observable<TournamentViewAction> =
        relay.observeType(ActivityResult::class.java).flatMap {
            when (it.requestCode) {
                REQUEST_CODE_NUDGE -> {
                    // Result codes other than RESULT_CODE_LINKED and RESULT_CODE_UNLINKED are dropped.
                    when (it.resultCode) {
                        RESULT_CODE_LINKED -> {
                            Observable.just<TournamentViewAction>(
                            TournamentViewAction.AccountLinked)
                        }
                        RESULT_CODE_UNLINKED -> {
                            Observable.just<TournamentViewAction>(TournamentViewAction.AccountUnlinked)
                        }
                        else -> Observable.empty()
                    }
                }
                // This request code triggers an authentication refresh regardless of the result
                // code.
                37 -> {
                    Observable.just<TournamentViewAction>(TournamentViewAction.RefreshAuthentication(true))
                }
                PAYWALL_REQUEST_CODE -> {
                    // Any result except RESULT_CANCELED, including custom codes, counts as a
                    // return from the paywall.
                    if (it.resultCode != Activity.RESULT_CANCELED) {
                        Observable.just<TournamentViewAction>(TournamentViewAction.ReturnFromPaywall)
                    } else {
                        Observable.empty() // Do nothing
                    }
                }
                else -> {
                    Observable.empty()
                }
            }
        }

    fun getIntentDataUri(activity: Activity): String {
        // Only ACTION_VIEW intents yield their data URI; other actions, or a VIEW intent with no
        // data, give an empty string.
        return if (activity.intent.action == Intent.ACTION_VIEW) activity.intent.data?.toString()
            .orEmpty()
        else
            ""
    }
}
