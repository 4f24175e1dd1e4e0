/*
 * Keeps stored alert init data in step with a fallback `SharedDataProvider` and the FCM bridge.
 * `initWithProvider` stores the provider and reads the app's version name. When init data is
 * already stored, it runs the FCM step and reapplies the provider's data if the language is empty
 * or the stored app version differs. Applying a provider writes its data and runs the FCM step
 * again. `onUserLogout` starts an asynchronous unregister and switches notifications off.
 */
package com.evtetec.notifications

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.evtetec.extensions.getPackageInfoCompat
import com.evtetec.log.LogRouter
import com.evtetec.notifications.fcm.FcmBridge2
import com.solrotix.alerts.SharedDataProvider
import com.solrotix.alerts.data.AlertsInitStore
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import org.json.JSONException

class NotificationAPIManager(
    internal val context: Context,
    private val fcmBridge: FcmBridge2,
    private val sharedData: AlertsInitStore
) {

    /**
     * Does nothing without stored init data; otherwise calls `registerDevice` only while
     * notifications are enabled.
     */
    private fun unregisterFromFcm() {
        if (sharedData.getApiInitData() == null) return

        if (fcmBridge.isNotificationsEnabled()) {
            fcmBridge.registerDevice()
        }
    }

    internal fun initWithProvider(provider: SharedDataProvider) {
        // Stored first, so `initWithSharedProvider` below reads this same provider.
        sharedData.setFallbackSource(provider)
        val pm = context.packageManager
        var packageVersionName: String? = null
         // If the lookup fails, the version name stays null, and the comparison below differs
         // unless `appVersion` is also null, which forces a refresh.
         try {
            packageVersionName = pm.getPackageInfoCompat(context.packageName, 0)?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            LogRouter.firstChannel.logMessage("initWithProvider PackageManager issue: " + e.localizedMessage)
        }
        val apiInitData = sharedData.getApiInitData()
        if (apiInitData != null) {
            unregisterFromFcm()
            if (TextUtils.isEmpty(apiInitData.lang) || !TextUtils.equals(
                    packageVersionName,
                    apiInitData.appVersion
                )
            ) {
                // `applyProvider` calls `unregisterFromFcm` again, so `registerDevice` can run
                // twice in one call.
                initWithSharedProvider()
            }
        }
    }

    @SuppressLint("CheckResult")
    @Throws(JSONException::class)
    internal fun onUserLogout() {
        // The returned subscription is not kept, so the unregister cannot be cancelled from here.
        fcmBridge.unregisterFromAlerts2(true, false, false)
            .subscribe(Action {
                LogRouter.fourthChannel.logMessage("Unregistered from alerts and cleared swid")
            }, Consumer { throwable ->
                LogRouter.firstChannel.logMessage("Failure unregistering from alert with error: $throwable")
            })
        // Runs right away, without waiting for the unregister above to finish.
        fcmBridge.setNotificationsEnabled(false)
    }

    fun initWithSharedProvider() = applyProvider(sharedData.getFallbackSource())

    private fun applyProvider(provider: SharedDataProvider?) {
        // A null fallback source leaves the stored data and the FCM state unchanged.
        if (provider != null) {
            sharedData.setApiInitData(provider.sharedData)
            unregisterFromFcm()
        }
    }


}
