/*
 * Reports opened notification alerts by calling NotificationApi through a Retrofit instance built
 * from the configured URL. Request errors are sent to the courier and then turned into normal
 * completion.
 */
package com.melrolio.tcservice.notification

import com.evtetec.courier.BaseCourier
import com.evtetec.telx.event.WrappedProblemEvent
import com.melrolio.tcservice.TcRetrofitService
import io.reactivex.Completable
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Service that reports opened notification alerts.
 */
class NotificationService(
    private var notificationUrl: String,
    private val tcRetrofitService: TcRetrofitService,
    private val courier: BaseCourier
) {
    /**
     * The getter has no backing field, so each access parses the URL again and builds a new
     * Retrofit instance and API.
     */
    private val api
        get() = createApi(notificationUrl)

    private fun createApi(notificationUrl: String): NotificationApi {
        val retrofit = tcRetrofitService.createRetrofit(
            notificationUrl.toHttpUrl()
        )
        return retrofit.create(NotificationApi::class.java)
    }

    fun trackOpenedAlert(broadcastId: String, registrationId: String, appId: String): Completable {
        // The channel is fixed to "GCM".
        return api.trackView(broadcastId, "GCM", registrationId, appId)
            .doOnError {
                // Each error is submitted first, and then onErrorComplete hides it from the
                // subscriber.
                courier.submit(WrappedProblemEvent("NotificationService error tracking opened alert: ", it))
            }
            .onErrorComplete()
    }
}
