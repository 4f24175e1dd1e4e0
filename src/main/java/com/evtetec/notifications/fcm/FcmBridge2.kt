package com.evtetec.notifications.fcm

import io.reactivex.Completable
import org.json.JSONException

interface FcmBridge2 {

    fun getRegistrationId(): String

    fun updateRegistrationId(newRegistrationId: String)

    fun registerDevice()

    fun isNotificationEnabled() : Boolean

    fun setNotificationEnabled(arePushNotificationsEnabled: Boolean)

    fun registerSwid(swid: String)

    /**
     * Java callers must handle JSONException; oldSwid is null when omitted.
     */
    @Throws(JSONException::class)
    fun unregisterFromAlerts(clearSwid: Boolean, disableOldSwid: Boolean, isRetryCall: Boolean, oldSwid: String? = null): Completable

}
