/*
 * Tracks whether the OS allows this app's push notifications and publishes that flag to the web
 * app only when it changes. The cached value starts as null, so the first refresh in onStart
 * always publishes. onResume re-checks the flag because the user may have changed settings while
 * away, and permission results update it directly. Opening settings picks the per-app notification
 * screen on Android O and later, and the app details screen otherwise.
 */
package com.evtetec.cuento.webapp.pushnotification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.evtetec.helper.activity.PermissionRequestHelper
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.core.models.PermissionRequest

class PushNotificationBrain(
        val context: Context,
        val permissionsHelper: PermissionRequestHelper,
        val pushNotificationCommands: PushNotificationCommands
) : WebAppBrain() {
    /**
     * Null means the state is not yet known, so any boolean compares unequal to it.
     */
    var osPushEnabled: Boolean? = null

    override fun onStart() {
        super.onStart()
        refreshOsPushEnabled()
    }

    /**
     * Any result other than GRANTED is treated as disabled.
     */
    override fun onPermissionRequest(permissionRequest: PermissionRequest) {
        updateOsPushEnabled(permissionRequest == PermissionRequest.GRANTED)
    }

    override fun onResume() {
        refreshOsPushEnabled()
    }

    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // NEW_TASK lets startActivity run from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

    fun openNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        context.startActivity(intent)
    }

    fun openOsSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            openNotificationSettings()
        } else {
            openAppSettings()
        }
    }

    fun updateOsPushEnabled(enableOsPushNotifications: Boolean) {
        // This guard stops repeated equal values from being republished. For example, true
        // followed by true sends only once. The cache is written after sending.
        if (osPushEnabled != enableOsPushNotifications) {
            pushNotificationCommands.sendOsPushEnabled(enableOsPushNotifications)
            osPushEnabled = enableOsPushNotifications
        }
    }

    fun refreshOsPushEnabled() {
        val isGranted = permissionsHelper.isSecondaryPermissionGranted()
        if (osPushEnabled != isGranted) {
            updateOsPushEnabled(isGranted)
        }
    }
}
