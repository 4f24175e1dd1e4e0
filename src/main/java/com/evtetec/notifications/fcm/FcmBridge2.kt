/*
 * Declares the contract for FCM registration, the notification on/off setting and alert
 * subscription. In the shown code, FcmMessagingService calls only updateRegistrationId, passing
 * each refreshed token to it.
 */
package com.evtetec.notifications.fcm

import io.reactivex.Completable
import org.json.JSONException

interface FcmBridge2 {

    fun getRegistrationId(): String

    fun updateRegistrationId(newRegistrationId: String)

    fun registerDevice()

    fun isNotificationsEnabled() : Boolean

    fun setNotificationsEnabled(arePushNotificationsEnabled: Boolean)

    fun registerSwid(swid: String)

    /**
     * Both this method and convertEdition are declared to throw JSONException, so Java callers
     * must handle it.
     */
    @Throws(JSONException::class)
    fun unregisterFromAlerts2(clearSwid: Boolean, disableOldSwid: Boolean, isRetryCall: Boolean, oldSwid: String? = null): Completable

    fun registerWithFcm()

    fun registerForAlerts(): Completable

    fun fetchAndUpdateAlerts(): Completable

    fun onRegistrationAttemptFinished(isSuccess: Boolean)

    @Throws(JSONException::class)
    fun convertEdition(newLang: String, newRegion: String, isEditionProfileMismatch: Boolean): Completable
}
