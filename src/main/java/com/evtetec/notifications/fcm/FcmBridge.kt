/*
 * Connects Firebase Cloud Messaging tokens to an alerts backend. It obtains and stores the device
 * token, registers it under the user's swid and delivery profile, and then fetches and applies
 * alert preferences. Token, upgrade flag, delivery profiles and an on-server flag with an expiry
 * live in DeliveryProfileStore, while swid, lang and region live in AlertsInitStore; every method
 * reads and writes these shared stores. A typical path runs registerWithFcm, then
 * updateRegistrationId, then registerDevice, then registerForAlerts, then fetchAndUpdateAlerts.
 * Results go out as local broadcasts, and the registering and pendingRetries fields keep
 * registerDevice from starting a second request while one is marked as running.
 */
package com.evtetec.notifications.fcm

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.evtetec.log.LogRouter
import com.evtetec.notifications.repository.DeliveryProfileStore
import com.evtetec.notifications.utilities.LocalBroadcaster
import com.solrotix.alerts.AlertsRepository
import com.solrotix.alerts.data.AlertRecipient
import com.solrotix.alerts.data.AlertsInitStore
import com.solrotix.alerts.data.AlertsPreferenceResponse
import com.google.android.gms.common.ConnectionResult
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.sql.Timestamp
import kotlinx.coroutines.rx2.rxSingle
import org.json.JSONException
import retrofit2.HttpException

/**
 * The context is used only for local broadcasts and the Play services check. AlertsInitStore holds
 * the user identity and the persisted preferences, and DeliveryProfileStore holds the token and
 * server registration state.
 */
class FcmBridge(private val context: Context,private val sharedData: AlertsInitStore,
                private val notificationRepository: DeliveryProfileStore,
                private val alertsRepository: AlertsRepository) : FcmBridge2 {

    /**
     * Set to true when registerDevice starts a request, and set back to false only by
     * onRegistrationAttemptFinished. While it is true, registerDevice only counts the call.
     */
    private var registering: Boolean = false
    /**
     * Counts registerDevice calls made while a request was running. A failed attempt uses one of
     * them to start another request, and a success drops them all; for example, two calls during a
     * request that fails start one retry and leave 1.
     */
    private var pendingRetries: Int = 0

    /**
     * Clears the registration id and returns the old one.
     * @return - the registration id that was cleared.
     */
    fun clearRegistrationId() = swapRegistrationId("")

    /**
     * Fails before any network call when init data, swid or the stored delivery profile is
     * missing. On success it may blank the swid and always broadcasts ALERTS_DISABLED with
     * is_retry. On error it broadcasts the same action through sendAlertsDisabledBroadcast. The
     * inner return exits the whole function with the repository chain.
     */
    @Throws(JSONException::class)
    override fun unregisterFromAlerts2(clearSwid: Boolean, disableOldSwid: Boolean, isRetryCall:Boolean, oldSwid:String?): Completable {
        return sharedData.getApiInitData()?.let {
            it.swid?.let { newSwid ->
                val deliveryProfile = notificationRepository.getDeliveryProfile(newSwid)
                if(newSwid.isEmpty() || deliveryProfile.isNullOrEmpty()) {
                    Completable.error(IllegalStateException("The delivery profile was null. Cannot build url for getting alert preferences."))
                } else {
                    // Example: disableOldSwid true with oldSwid "a" and newSwid "b" unregisters
                    // "a", while a null oldSwid falls back to "b"; with disableOldSwid false it
                    // always uses "b".
                    val alertId = if (disableOldSwid) oldSwid ?: newSwid else newSwid
                    return alertsRepository.unregisterUserFromAlerts(alertId,deliveryProfile)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete {
                                LogRouter.fourthChannel.log("unregisterFromAlerts() success")
                                // A blank swid makes a later fetchAndUpdateAlerts a no-op, which
                                // is why the fetch chained below runs only when the swid is kept.
                                if (clearSwid) {
                                    it.swid = ""
                                    sharedData.setApiInitData(it)
                                }
                                val bundle = Bundle()
                                bundle.putBoolean("is_retry", isRetryCall)
                                LocalBroadcaster.sendBroadcast(context, "com.evtetec.notifications.ALERTS_DISABLED", bundle)
                            }.doOnError {
                                LogRouter.firstChannel.log("unregisterFromAlerts() Error: $it")
                                sendAlertsDisabledBroadcast(context, isRetryCall)
                            }.andThen(if(!clearSwid) fetchAndUpdateAlerts() else Completable.complete())
                }
            }
        } ?: return Completable.error(IllegalStateException("Null SWID in alert request"))
    }


    /**
     * Runs only with Play services present. It registers with the server unless the token is
     * unchanged and the on-server flag is still valid, then subscribes to topics either way. Any
     * exception is logged and marks notifications disabled, so the next registerWithFcm posts
     * again.
     */
    override fun updateRegistrationId(newRegistrationId: String) {
        try {
            if (!isPlayServicesAvailable()) {
                return
            }
            // The old token is read before the swap so the comparison below sees the previous
            // value and not the new one.
            val registrationId = getStoredRegistrationId()
            swapRegistrationId(newRegistrationId)
            // Example: stored "t1", new "t1" and an unexpired flag skip registration, while a new
            // "t2" or an expired flag calls registerDevice.
            if (isRegisteredOnServer() && registrationId == newRegistrationId) {
                LogRouter.fourthChannel.log("Already registered with Northwind Servers.")
            } else {
                LogRouter.fourthChannel.log("About to register token on Northwind servers")
                registerDevice()
            }
            subscribeToTopics()
        } catch (e: Exception) {
            LogRouter.firstChannel.logException(e, "Failed to complete token refresh")
            setNotificationsEnabled(false)
            return
        }
        LogRouter.fourthChannel.log("FCM Registration process has been completed!")
    }

    /**
     * Saves the new lang and region locally before the request, so they stay even if the remote
     * conversion fails. On success it stores the returned delivery profile, refreshes the
     * registration, re-registers the swid when called for a mismatch, and then fetches
     * preferences. On any error the swid's stored delivery profile is removed.
     */
    @Throws(JSONException::class)
    override fun convertEdition(newLang:String, newRegion:String, isEditionProfileMismatch:Boolean):Completable {
        val swid = sharedData.getApiInitData()?.swid.orEmpty()
        val deliveryProfile:String? = if(swid!=null) notificationRepository.getDeliveryProfile(swid) else null
        return if(deliveryProfile.isNullOrEmpty()) {
            Completable.error(IllegalStateException("The delivery profile was null. Cannot build url for getting alert preferences."))
        } else {
            val apiInitData = sharedData.getApiInitData()
            apiInitData?.lang = newLang
            apiInitData?.region = newRegion
            sharedData.setApiInitData(apiInitData)
            // The registration is refreshed before the convert call and again after the new
            // profile is stored, so both requests see the current token.
            alertsRepository.refreshRegistration(getRegistrationId())
            return alertsRepository.convertEdition(newLang,newRegion,swid,deliveryProfile,getRegistrationId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { notificationRepository.removeDeliveryProfile(swid) }
                    .doOnError { LogRouter.firstChannel.log("Error converting edition: $it") }
                    .map { newDeliveryProfile ->
                        LogRouter.fourthChannel.log("Convert Edition SUCCESS ")
                        notificationRepository.setDeliveryProfile(swid,newDeliveryProfile)
                    }
                    .map {
                        alertsRepository.refreshRegistration(getRegistrationId())
                        // registerSwid clears the on-server flag and runs registerWithFcm, which
                        // sends a fresh registration with the new profile.
                        if(isEditionProfileMismatch) {
                            registerSwid(swid)
                        }
                    }
                    .flatMapCompletable { fetchAndUpdateAlerts() }
                    .doOnError { error ->
                        LogRouter.firstChannel.log("Error fetching alerts after convert edition: $error")
                    }
        }
    }

    /**
     * Each subscription is fired without waiting for its result.
     */
    private fun subscribeToTopics() {
        for (topic in topics) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
        }
    }

    /**
     * Needs both swid and token; if either is missing it releases the registering guard and
     * broadcasts REGISTRATION_COMPLETE with no extras. The delivery profile may be null, as on a
     * first registration. On success the returned id becomes the swid's delivery profile, the flag
     * is set enabled and preferences are fetched.
     */
    override fun registerForAlerts(): Completable {
        val swid = sharedData.getApiInitData()?.swid
        val deliveryProfile:String? = if(swid!=null) notificationRepository.getDeliveryProfile(swid) else null
        val registrationId = getRegistrationId()
        return if(swid.isNullOrEmpty() || registrationId.isNullOrEmpty()) {
            broadcastRegistrationComplete()
            Completable.error(IllegalStateException("The swid or registration id is null"))
        } else
            alertsRepository.registerUserForAlerts(swid,registrationId,deliveryProfile)
                    .doOnError {
                        LogRouter.firstChannel.log("Error making register for alerts request: $it")
                        // Marks the flag disabled and releases the guard, which may start a queued
                        // retry, before the error reaches the subscriber.
                        notifyRegistrationFailed()
                        if (it is HttpException) {
                            // A mismatch error body starts a fire-and-forget edition conversion
                            // with the stored lang and region, where region defaults to an empty
                            // string. This is skipped when lang is unknown.
                            if (it.response()?.errorBody()?.string()?.contains("EDITION_PROFILE_MISMATCH") == true) {
                                val lang = sharedData.getApiInitData()?.lang
                                val region = sharedData.getApiInitData()?.region ?: ""
                                if(!lang.isNullOrEmpty()) {
                                    convertEdition(lang, region,true).subscribe({}, { err ->
                                        LogRouter.firstChannel.log("Error converting edition after mismatch: $err")
                                    })
                                }
                            }
                        }
                    }
                    .map {
                        LogRouter.fifthChannel.log("registerUserForAlerts() Success: Registered device token with Tailspin servers.")
                        if (!it.id.isNullOrEmpty()) {
                            notificationRepository.setDeliveryProfile(swid,it.id)
                            alertsRepository.refreshRegistration(getRegistrationId())
                        }
                        setNotificationsEnabled(true)
                        val bundle = buildDeviceBundle(it) ?: Bundle()
                        bundle.putBoolean("registration_status", true)
                        LocalBroadcaster.sendBroadcast(context, "com.evtetec.notifications.REGISTRATION_COMPLETE", bundle)
                        // Success clears every queued retry as well as the guard.
                        onRegistrationAttemptFinished(true)
                    }
                    .flatMapCompletable {
                        fetchAndUpdateAlerts()
                    }
    }

    /**
     * Until the upgrade flag is set, this wipes the stored token and returns an empty id. Because
     * swapRegistrationId sets the flag, only the first such call wipes; for example, with the flag
     * false and "abc" stored, the first call clears "abc" and returns empty, and later calls
     * return whatever is stored.
     */
    override fun getRegistrationId():String {
        val id = getStoredRegistrationId()
        return if(!notificationRepository.isFcmUpgraded()) {
            LogRouter.fourthChannel.log("FCM Upgrade has not been done, clearing the current registration id")
            clearRegistrationId()
            ""
        } else {
            id
        }
    }

    /**
     * A null stored token reads as an empty string.
     */
    private fun getStoredRegistrationId() = notificationRepository.getRegistrationId().orEmpty()

    /**
     * Returns null when the response has no id, and the caller then sends an empty bundle.
     */
    private fun buildDeviceBundle(response: AlertRecipient):Bundle?{
        response.id?.let {
            val b = Bundle()
            b.putString("device_profile_id", response.id)
            return b
        }
        return null
    }

    fun getRegistrationLifespan() = notificationRepository.getOnServerLifeSpan()

    fun sendAlertsDisabledBroadcast(context: Context, isRetry: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("is_retry", isRetry)
        LocalBroadcaster.sendBroadcast(context, "com.evtetec.notifications.ALERTS_DISABLED", bundle)
    }

    /**
     * Does nothing when there is no init data. Otherwise it saves the swid, marks the device as
     * not on the server, and starts registration, so a token that already exists is posted again.
     */
    override fun registerSwid(swid:String) {
        LogRouter.fourthChannel.log("registerSwidWithAlertApi is called")
        val apiInitData = sharedData.getApiInitData() ?: return
        apiInitData.swid = swid
        sharedData.setApiInitData(apiInitData)
        setNotificationsEnabled(false)
        registerWithFcm()
    }

    /**
     * Empty swids are ignored. The stored swid entry is removed before registration runs again.
     */
    private fun storeSwid(swid:String) {
        if(swid.isNotEmpty()) {
            notificationRepository.removeSwid(swid)
            registerSwid(swid)
        }
    }

    /**
     * A device that only needs a Play services update still counts as available.
     */
    private fun isPlayServicesAvailable():Boolean {
        val status = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        if (status != ConnectionResult.SUCCESS && status != ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
            LogRouter.secondChannel.log("This device does not have google play services installed, will not be registering for FCM messages.")
            return false
        }
        return true
    }

    fun hasRegistrationId(): Boolean {
        return !(getRegistrationId().isNullOrEmpty())
    }

    /**
     * The stored flag counts only until its expiration time. Example: a flag set true with an
     * expiry of 1,500 ms reads true at 1,400 ms and false at 1,600 ms.
     */
    fun isRegisteredOnServer(): Boolean {
        var registered = notificationRepository.isOnServer()
        LogRouter.fifthChannel.log("Is registered on server: $registered")
        if(registered) {
            val expiration = notificationRepository.getOnServerExpirationTime()
            if(System.currentTimeMillis() > expiration) {
                LogRouter.fifthChannel.log("flag expired on: ${Timestamp(expiration)}")
                registered = false
            }
        }
        return registered
    }

    override fun isNotificationsEnabled(): Boolean {
        val hasId = hasRegistrationId()
        val registered = isRegisteredOnServer()
        return hasId && registered
    }

    /**
     * With no token, it requests one asynchronously, and the token reaches updateRegistrationId in
     * the success listener; a failed token request is not handled here. With a token, it posts to
     * the server only when the on-server flag is false or expired.
     */
    override fun registerWithFcm() {
        if (!isPlayServicesAvailable()) {
            return
        }
        if (getRegistrationId().isNullOrEmpty()) {
            LogRouter.fifthChannel.log("Registering with FCM...")
            val instanceIdResult = FirebaseMessaging.getInstance().token
            instanceIdResult.addOnSuccessListener { token ->
                updateRegistrationId(token)
            }
        } else {
            LogRouter.fifthChannel.log("Already registered with FCM.")
            //Even if we have a registration id, we still need to post it to the server
            if (isRegisteredOnServer()) {
                LogRouter.fifthChannel.log("Already registered with Northwind Servers.")
            } else {
                registerDevice()
                LogRouter.fifthChannel.log("Registering with Northwind server")
            }
        }
    }

    /**
     * The lifespan is rewritten on every call, so disabling also gets a fresh expiration time;
     * isRegisteredOnServer still returns false because the flag itself is false.
     */
    override fun setNotificationsEnabled(enabled: Boolean) {
        setRegistrationLifespan(157800000000)
        storeRegisteredOnServerFlag(enabled)
    }

    private fun setRegistrationLifespan(lifespan: Long) {
        notificationRepository.setOnServerLifeSpan(lifespan)
    }

    private fun storeRegisteredOnServerFlag(flag: Boolean) {
        notificationRepository.setOnServer(flag)
        val lifeSpan = getRegistrationLifespan()
        // Example: a lifespan of 500 stored at 1,000 ms gives an expiration of 1,500 ms.
        val expirationTimestamp = System.currentTimeMillis() + lifeSpan
        LogRouter.fifthChannel.log("Setting registeredOnServer status as $flag until ${Timestamp(expirationTimestamp)}")
        notificationRepository.setOnServerExpirationTime(expirationTimestamp)
    }

    @SuppressLint("CheckResult")
    override fun registerDevice() {
        if (!registering) {
            registering = true
            registerForAlerts().subscribe({
                LogRouter.fourthChannel.log("Success registering for alerts")
            }, { err ->
                LogRouter.firstChannel.log("Error registering for alerts with error: $err")
            })
        } else {
            pendingRetries++
        }
    }

    /**
     * The flag is cleared before the guard is released, so a retry started here checks
     * registration with the flag already off.
     */
    private fun notifyRegistrationFailed() {
        val bundle = Bundle()
        bundle.putBoolean("registration_status", false)
        setNotificationsEnabled(false)
        onRegistrationAttemptFinished(false)
        LocalBroadcaster.sendBroadcast(context, "com.evtetec.notifications.REGISTRATION_COMPLETE", bundle)
    }

    private fun broadcastRegistrationComplete(bundle: Bundle? = null) {
        onRegistrationAttemptFinished(false)
        LocalBroadcaster.sendBroadcast(context, "com.evtetec.notifications.REGISTRATION_COMPLETE", bundle)
    }

    /**
     * Example: with two queued calls, a failure drops the count to 1 and calls registerDevice,
     * which sees the guard released and starts a new request.
     */
    override fun onRegistrationAttemptFinished(isSuccess: Boolean) {
        registering = false
        if (isSuccess) {
            pendingRetries = 0
        } else if (pendingRetries > 0) {
            pendingRetries--
            registerDevice()
        }
    }


    /**
     * Completes without work when there is no swid or delivery profile. Otherwise it refreshes the
     * registration, loads preferences inside a coroutine and applies them. An error body equal to
     * "expired_profile", ignoring case, triggers storeSwid, which re-registers the swid.
     */
    override fun fetchAndUpdateAlerts():Completable {
        val swid = sharedData.getApiInitData()?.swid
        val deliveryProfile:String? = if(swid!=null) notificationRepository.getDeliveryProfile(swid) else null

        return if(swid.isNullOrEmpty() || deliveryProfile.isNullOrEmpty()) {
            Completable.complete()//nothing to fetch until registration has completed
        } else {
            alertsRepository.refreshRegistration(getRegistrationId())
            rxSingle { alertsRepository.updateAlertPreferences(deliveryProfile,swid) }
                    .doOnError {
                        LogRouter.firstChannel.log("Error getting preferences: $it")
                        if (it is HttpException) {
                            if (it.response()?.errorBody()?.string().equals("expired_profile", true)) {
                                storeSwid(swid)
                            }
                        }
                    }
                    .map { prefs -> applyAlertPreferences(prefs,swid) }
                    .ignoreElement()
        }
    }

    @SuppressLint("CheckResult")
    private fun applyAlertPreferences(response: AlertsPreferenceResponse, swid:String) {
        LogRouter.fourthChannel.log("updateAlertPreferences Success")
        val registrationId = getRegistrationId()
        if (!registrationId.isNullOrEmpty() && registrationId != response.alertId) {
            registerSwid(swid)
        }
        // Re-register when the stored value no longer matches the response.
        if (sharedData.getApiInitData()?.appVersion != response.deviceToken) {
            registerForAlerts().subscribe( {
                LogRouter.fourthChannel.log("Success registering for alerts")
            }, { err ->
                LogRouter.fourthChannel.log("Error registering for alerts with error: $err")
            })
        }
        sharedData.persistPreferences(response)
        LocalBroadcaster.sendBroadcast(context, "com.evtetec.notifications.PREFERENCES_CHANGED", null)
    }
    /**
     * Used for initial device registration, works like "swap"
     * it returns the previous registration id, and then swaps it out for
     * the new reg id.
     * @return - the previous registration id.
     */
    private fun swapRegistrationId(regId: String?):String {
        // The stored token is read before it is overwritten so the previous value can be returned.
        // The upgrade flag is set here, which stops getRegistrationId from wiping the token.
        val registrationId = getStoredRegistrationId()
        notificationRepository.setRegistrationId(regId)
        notificationRepository.setFcmUpgraded(true)
        return registrationId
    }
}
