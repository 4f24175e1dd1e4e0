/*
 * Turns native events and device or app facts into named messages for a web app, using the publish
 * and publishVariable calls inherited from WebAppCommands. One-off signals, such as going to the
 * background or a back press, go through publish with a name and sometimes a JSON string payload.
 * Values such as build number, OS, haptics or supported features go through publishVariable under
 * a fixed variable name. Several methods read from the given Context and its PackageManager, so
 * callers must pass a live Context.
 */
package com.evtetec.webapp.core.engine.commands

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Vibrator
import com.evtetec.extensions.getPackageInfoCompat
import org.json.JSONObject

class CoreWebAppCommands : WebAppCommands() {

    /**
     * This event has no payload. sendApplicationDidEnterBackground at the end of the class sends
     * the opposite event.
     */
    fun sendApplicationDidBecomeActive() = publish("applicationDidBecomeActive")

    fun sendBackButton() = publish("backButton")

    fun navigateWebApp(webAppUrl: String) {
        // JSONObject escapes the URL text, so a quote inside it cannot break the payload: a"b is
        // sent as {"url":"a\"b"}. openWebApp builds the same payload under a different event name.
        val payload = JSONObject().put("url", webAppUrl).toString()
        publish("navigateWebApp", payload)
    }

    fun openWebApp(webAppUrl: String) {
        val payload = JSONObject().put("url", webAppUrl).toString()
        publish("openWebApp", payload)
    }

    fun sendWebAppDidEnterBackground() {
        publish("webAppDidEnterBackground")
    }

    fun sendWebAppDidBecomeActive() {
        publish("webAppDidBecomeActive")
    }

    /**
     * Booleans, strings and JSONObjects are passed through as the variable's value. Only some
     * variable names differ from the parameter, as with "advertisingIdentifier" and "deviceOS".
     */
    fun sendAdTrackingEnabled(adTrackingEnabled: Boolean) = publishVariable("adTrackingEnabled", adTrackingEnabled)

    fun sendAdvertisingId(advertisingId: String) = publishVariable("advertisingIdentifier", advertisingId)

    /**
     * JSONObject(map) turns each entry into a JSON field, so mapOf("screen" to "home") is sent as
     * {"screen":"home"}. sendSupports does the same for its integer map.
     */
    fun sendAnalytics(analytics: Map<String, String>) = publishVariable("analytics", JSONObject(analytics))

    fun sendBundleIdentifier(context: Context) {
        // If the Context reports no package name, the method returns without publishing anything.
        val bundleIdentifier = context.packageName ?: return
        publishVariable("bundleIdentifier", bundleIdentifier)
    }

    fun sendColdBootComplete() = publishVariable("coldBootComplete", true)

    fun sendDeviceOs(deviceOsVersion: String) = publishVariable("deviceOS", deviceOsVersion)

    fun sendDeviceType(deviceType: String) = publishVariable("deviceType", deviceType)

    fun sendSupports(supportsMap: Map<String, Int>) = publishVariable("supports", JSONObject(supportsMap))

    /**
     * Publishes the app's version code as text. On API 28 and later it reads longVersionCode, and
     * below that the older int versionCode. If the PackageManager or the package info is null, the
     * value falls back to 1. So a version code of 42 is sent as "42", and a missing one as "1".
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun sendBuildNumber(context: Context) {
        val sdkInt = Build.VERSION.SDK_INT
        val versionCode = context.packageManager
            ?.getPackageInfoCompat(context.packageName, 0)?.run {
                if (sdkInt >= Build.VERSION_CODES.P) longVersionCode else this.versionCode
            }
            ?: 1L
        publishVariable("buildNumber", "${versionCode}")
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun sendVersionNumber(context: Context) {
        // A null versionName or null package info publishes an empty string, so a value is still
        // sent.
        val versionName = context.packageManager
            ?.getPackageInfoCompat(context.packageName, 0)?.versionName ?: ""
        publishVariable("versionNumber", "${versionName}")
    }

    /**
     * This method and sendDeviceHasTouchScreen publish the boolean from hasSystemFeature
     * unchanged. The value is false when the device lacks a microphone or a touch screen.
     */
    fun sendDeviceMicRecording(context: Context) =
        publishVariable("deviceMicRecording", context.packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE))

    fun sendDeviceHasTouchScreen(context: Context) =
        publishVariable("deviceHasTouchScreen", context.packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN))

    // True when the device has a vibrator the web app can use for haptic feedback.
    fun sendDeviceHasHaptics(context: Context) =
        publishVariable("deviceHasHaptics", (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.hasVibrator() ?: false)

    fun sendApplicationDidEnterBackground() {
        publish("applicationDidEnterBackground")
    }
}
