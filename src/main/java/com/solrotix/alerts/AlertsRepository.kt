package com.solrotix.alerts

import com.evtetec.notifications.espn.data.AlertContent
import com.solrotix.alerts.data.AlertRecipient
import com.solrotix.alerts.data.AlertsPreferenceResponse
import io.reactivex.Completable
import io.reactivex.Single
import org.json.JSONException

/**
 * Network work behind the Single and Completable results runs on subscription. refreshRegistration
 * only rebuilds api headers and makes no request. unregisterUserFromAlerts and convertEdition
 * build their JSON payload before returning, so JSONException can surface at the call itself
 * rather than through the stream.
 */
interface AlertsRepository {
    /**
     * Register the user configured by the given [swid] for alerts
     * @param swid The user to enable
     * @param registrationId The GCM registration id
     * @param deliveryProfile The delivery profile to register with. Pass null or an empty string if not applicable to your app.
     * @return [Single] emitting the [AlertRecipient] containing data regarding the registration.
     */
    fun registerUserForAlerts(
        swid: String,
        registrationId: String,
        deliveryProfile: String?
    ): Single<AlertRecipient>

    /**
     * Fetches the saved alert preferences for the given [deliveryProfile] and [swid].
     *
     * @param deliveryProfile The delivery profile to query
     * @param swid The user's swid
     * @return data containing saved preferences
     */
    suspend fun updateAlertPreferences(
        deliveryProfile: String?,
        swid: String?
    ): AlertsPreferenceResponse

    /**
     * Fetches content for the given [notificationId]. This method provides the ESPN Fan notification
     * text and data included in the message body.
     *
     * @param notificationId The message id to fetch
     * @return The text and data for the given message
     */
    fun getAlertContentById(notificationId: String): Single<AlertContent>

    /**
     * Unregisters a user from ESPN Fan alerts via the alerts api
     * @param swid The user's swid
     * @param deliveryProfile The deliveryProfile to unregister
     * @return a [Completable] indicating the request was successful or not
     */
    @Throws(JSONException::class)
    fun unregisterUserFromAlerts(swid: String, deliveryProfile: String): Completable

    /**
     * Refreshes the given [registrationId] to the existing api headers. This method will
     * NOT call the api, but will recompute header data so that it will be saved in the interceptor.
     * @param registrationId The GCM id to refresh
     */
    fun refreshRegistration(registrationId: String?)

    /**
     * Converts to a new edition using the given [newLang], [newRegion], [swid], and [deliveryProfile]
     */
    @Throws(JSONException::class)
    fun convertEdition(
        newLang: String,
        newRegion: String?,
        swid: String,
        deliveryProfile: String,
        registrationId: String?
    ): Single<String>
}
