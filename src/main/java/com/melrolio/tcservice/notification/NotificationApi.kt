/*
 * Declares the Retrofit endpoint for reporting an opened alert: a GET to {broadcastId}/view, with
 * channel, device id and app id sent as query parameters.
 */
package com.melrolio.tcservice.notification

import io.reactivex.Completable
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.GET

interface NotificationApi {
    /**
     * Notify server that an alert was opened.
     */
    @GET("{broadcastId}/view")
    fun trackView(@Path("broadcastId") broadcastId: String, @Query("ch") channel: String, @Query("devId") registrationId: String, @Query("appId") appId: String): Completable
}
