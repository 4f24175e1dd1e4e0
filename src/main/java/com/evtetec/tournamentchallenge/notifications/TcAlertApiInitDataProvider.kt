/*
 * Supplies the alerts library with its setup data, combining the alerts config, device info and
 * the latest signed-in session. The session arrives from a stream subscribed at construction, and
 * each read of sharedData builds fresh data from whatever session is held at that moment.
 */
package com.evtetec.tournamentchallenge.notifications

import android.os.Build
import com.evtetec.common.DeviceInfo2
import com.evtetec.courier.BaseCourier
import com.evtetec.telx.event.DetailsProblemEvent
import com.evtetec.tournamentchallenge.notifications.model.ConfigAlertsResponse
import com.solrotix.alerts.SharedDataProvider
import com.solrotix.alerts.data.AlertsApiInitData
import com.solrotix.onboarding.OneIdSession
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class TcAlertApiInitDataProvider(private val configAlertsResponse: ConfigAlertsResponse, private val deviceInfo: DeviceInfo2, sessionUpdateEvents: Observable<OneIdSession>, compositeDisposable: CompositeDisposable, courier: BaseCourier) : SharedDataProvider {

    private var session: OneIdSession? = null

    init {
        // Only sessions with the token flag set replace the stored one, so a later session without
        // it keeps the previous one; a stream error goes to the courier and ends the subscription.
        val disposable = sessionUpdateEvents.subscribe(Consumer { if (it.s2TokenPresent) {
            session = it
        }}, Consumer {
            courier.submit(DetailsProblemEvent(it))
        })
        disposable.addTo(compositeDisposable)
    }

    /**
     * Before any qualifying session swid is empty; an app id left at its default 0 is sent as "0",
     * and the tablet flag picks both the id and the device type.
     */
    override val sharedData: AlertsApiInitData get() {

        val alertsInfo = configAlertsResponse.alerts

        return AlertsApiInitData(
                swid = session?.swid ?: "",
                apiKey = alertsInfo.apiKey ?: "",
                appId = (if (deviceInfo.tablet) alertsInfo.appIdTablet else alertsInfo.appId).toString(),
                deviceType = if (deviceInfo.tablet) "tablet" else "handset",
                deviceName = Build.MODEL,
                appVersion = "12.0.1",
                region = "us",
                lang = "en",
                appSource = "tcmen"
        )
    }
}
