package com.evtetec.mvi.view.helper.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.provider.Settings
import android.provider.Telephony
import android.view.View

import com.evtetec.common.DeviceInfo
import com.evtetec.log.DevLog

import javax.inject.Inject

/**
 * A helper that provides helpful utilities for interacting with an [Activity].
 */
class ActivityHelper @Inject constructor(private val activity: Activity) {
    /**
     * Returns `true` if [Activity.isFinishing]. Otherwise, `false`.
     */
    val finishing
        get() = activity.isFinishing

    /**
     * Returns `true` if [Activity.isChangingConfigurations]. Otherwise, `false`.
     */
    val changingConfigurations
        get() = activity.isChangingConfigurations

    /**
     * Provides the orientation of the device based on the current resource configuration.
     */
    val orientation
        get() = activity.resources.configuration.orientation

    /**
     * Returns `true` if the device is in landscape. Otherwise, `false`.
     */
    val landscape
        get() = orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Provides a helper class for accessing [DeviceInfo] of the current context.
     */
    val deviceInfo = DeviceInfo(activity.resources)

    /**
     * Provides access to the default sms package name if it exists.
     */
    val defaultSmsPackageName
        get() = Telephony.Sms.getDefaultSmsPackage(activity)

    /**
     * Provides the [View.SYSTEM_UI_FLAG_*][View.SYSTEM_UI_FLAG_LOW_PROFILE] that are currently set for the [View] that
     * the [Window.getDecorView] returns.
     */
    var systemUiVisibility: Int = 0
        get() = activity.window.decorView.systemUiVisibility
        set(value) {
            // The getter reads the decor view on every call. It therefore reflects flags changed
            // elsewhere, not just the last value set here.
            activity.window.decorView.systemUiVisibility = value
            field = value
        }

    /**
     * Performs [Activity.finish].
     */
    fun finish() {
        activity.finish()
    }

    /**
     * Provides a helpful approach for setting an activity result via [Activity.setResult] and then calling [Activity.finish].
     *
     * @param resultCode The resultCode for [Activity.setResult].
     * @param intent The intent for [Activity.setResult].
     */
    fun finishWithResult(resultCode: Int, intent: Intent? = null) {
        // The result is set before finish so it is in place when the activity closes.
        activity.setResult(resultCode, intent)
        finish()
    }

    /**
     * Performs [android.app.Activity.startActivity] but only if the activity is not [finishing].
     *
     * @param intent The intent that should start the activity.
     */
    fun startIntent(intent: Intent) {
        // While finishing, the launch is silently dropped, not queued.
        if (!finishing) {
            activity.startActivity(intent)
        }
    }

    /**
     * Updates the [Activity.requestedOrientation] on the [activity] using the [ActivityInfo] specified by [value].
     *
     * @param value For example, [ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE].
     */
    fun requestOrientation(value: Int) {
        activity.requestedOrientation = value
    }

    /**
     * Updates the [systemUiVisibility] to ensure that the app remains in immersive mode.
     */
    fun enterImmersiveMode() {
        // SYSTEM_UI_FLAG_IMMERSIVE only takes effect together with HIDE_NAVIGATION. Without it,
        // the first touch brings the navigation bar back.
        systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    /**
     * Updates the [systemUiVisibility] to ensure that the app can exit immersive mode.
     */
    fun exitImmersiveMode() {
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every flag, not just the three set by
        // enterImmersiveMode.
        systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    /**
     * Updates the [requestedOrientation][Activity.setRequestedOrientation] of the [activity].
     */
    fun rotate() {
        // Any orientation other than portrait, including undefined, switches to portrait. The
        // sensor variants allow either side of landscape or portrait.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            requestOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
        } else {
            requestOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
        }
    }

    /**
     * Performs [Activity.onBackPressed] on the current [activity]
     */
    fun performBackPress() {
        activity.onBackPressed()
    }

    /**
     * Launches the system or user settings required so that the user can grant permissions to the current application.
     */
    fun showApplicationDetailsSettings() {
        // Unlike startIntent, this ignores finishing. It throws ActivityNotFoundException if
        // nothing handles the settings intent.
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${activity.packageName}")))
    }

    /**
     * Checks the list of currently installed apps on the device to see if the provided package name is installed.
     *
     * @param packageName A package name value that belongs to another app installed on the device.
     *
     * @return `true` if the package name is found, otherwise `false`
     */
    fun appInstalled(packageName: String) = activity.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        .any { applicationInfo -> applicationInfo.packageName == packageName }

    /**
     * Returns true if Android is currently in Night Mode.
     */
    fun nightMode() = (activity.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES

    /**
     * opens a url in a browser app
     * @param url - url to open
     */
    fun browse(url: String): Boolean {
        try {
            // Returns false in two cases: while finishing, and when no app handles the url. Only
            // the second case is logged.
            if (!finishing) {
                val intent = Intent(Intent.ACTION_VIEW)
                // Uri.parse does not validate, so a malformed url only fails at startActivity, if
                // at all.
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
                return true
            }
        } catch (e: ActivityNotFoundException) {
            DevLog.error(e)
        }
        return false
    }

    /**
     * Returns the activity itself, not the application context, so it is only valid for the
     * activity's lifetime.
     */
    fun context(): Context = activity
}
