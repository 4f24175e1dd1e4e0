/*
 * Wraps the injected Activity so callers can launch intents, finish with a result, read
 * configuration such as orientation and night mode, and switch system bar modes. Intent launches
 * check isFinishing so that no work is done on a closing activity. The bar modes branch by
 * version: API 30 and up go through WindowCompat and WindowInsetsControllerCompat, and older
 * versions write systemUiVisibility flags. restoreSystemUi writes back the flags captured when
 * this helper was built, so the helper should exist before any mode is applied.
 */
package com.evtetec.helper.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.provider.Telephony
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.evtetec.common.DeviceInfo2
import com.evtetec.extensions.showToast
import com.evtetec.log.LogRouter
import javax.inject.Inject

class ActivityHelper @Inject constructor(
    private val activity: Activity
) {
    val resourceHelper = DeviceInfo2(activity.resources)
    /**
     * Captured once at construction and read only by restoreSystemUi. On API 30 and up it is 0, so
     * restoring there clears every legacy flag.
     */
    private val initialSystemUiVisibility = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        activity.window.decorView.systemUiVisibility
    } else 0

    val context: Context get() = activity

    fun navigateBack(){
        activity.onBackPressed()
    }

    /**
     * returns true if an activity is found to handle the intent
     */
    fun openUrl(url: String) : Boolean{
        // A finishing activity returns false without launching. A URL that no app can open logs
        // the exception, shows a toast and also returns false.
        return if(!isFinishing){
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
                activity.startActivity(intent)
                true
            } catch (exception: ActivityNotFoundException) {
                LogRouter.firstChannel.e(exception)
                activity.showToast( com.evtetec.common.R.string.no_browser_app)
                false
            }
        }else{
            false
        }
    }

    fun openAppSettings(){
        activity.startActivity(Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)
        ))
    }

    fun startActivityIfNotFinishing(intent: Intent){
        if (!isFinishing) {
            activity.startActivity(intent)
        }
    }

    fun finishActivity() {
        activity.finish()
    }

    fun finishWithResult(resultCode: Int, intent: Intent?){
        // The result is set before finishing so that it is delivered to the caller.
        activity.setResult(resultCode, intent)
        finishActivity()
    }

    val isChangingConfigurations get() = activity.isChangingConfigurations

    // The default SMS app's package, or null when there is none.
    val defaultSmsPackageName: String? get() = Telephony.Sms.getDefaultSmsPackage(activity)

    // True when an installed application has this package name.
    fun appInstalled(packageName: String) = activity.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        .any { applicationInfo -> applicationInfo.packageName == packageName }

    val isFinishing get() = activity.isFinishing

    val isLandscape get() = orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Reads and writes the local night mode only on an AppCompatActivity. Other activities report
     * MODE_NIGHT_UNSPECIFIED and ignore writes.
     */
    var nightMode: Int
        get() = (activity as? AppCompatActivity)?.delegate?.localNightMode ?: AppCompatDelegate.MODE_NIGHT_UNSPECIFIED
        set(value) {
            if (activity is AppCompatActivity) {
                activity.delegate.setLocalNightMode(value)
            }
        }

    /**
     * The getter reads the current configuration, while the setter only requests an orientation,
     * so a read right after a write may still return the old value.
     */
    var orientation: Int
        get() = activity.resources.configuration.orientation
        set(value) { activity.requestedOrientation = value }

    /**
     * Masks uiMode with UI_MODE_NIGHT_MASK so that only the night bits are compared.
     */
    val isDarkMode get() = (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    // Hides the status and navigation bars in sticky immersive mode
    fun setImmersiveMode() {
        // Replaces every existing flag rather than adding to them, and the same holds for the
        // other flag setters below.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    // Restores the system UI flags the window had when this helper was created.
    fun restoreSystemUi() {
        activity.window.decorView.systemUiVisibility = initialSystemUiVisibility
    }

    // Lays the content out behind the status and navigation bars without hiding them.
    private fun setLayoutFullscreen() {
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
    // Hides the status and navigation bars in sticky immersive mode and dims the remaining system UI.
    private fun setLowProfileFlags() {
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LOW_PROFILE
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun setLowProfileInsets(lowProfile: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)

        WindowInsetsControllerCompat(activity.window, activity.window.decorView).apply {
            // lowProfile true hides all system bars, and false hides the status and navigation
            // bars.
            hide(if (lowProfile) WindowInsetsCompat.Type.systemBars() else WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            systemBarsBehavior = 2
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun setFitSystemWindowsCompat(fitSystemWindows: Boolean) {
        // Shows all system bars again whatever value is passed; only the decor fitting follows the
        // argument.
        WindowCompat.setDecorFitsSystemWindows(activity.window, fitSystemWindows)

        WindowInsetsControllerCompat(activity.window, activity.window.decorView).apply {
            show(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior = 0
        }
    }

    /**
     * Lets the content fit the system windows, or lays it out behind the system bars when false.
     */
    fun setFitSystemWindows(fitSystemWindows: Boolean = true, container: View? = null) {
        // Below API 30, false sets the flags that lay content behind the bars, and true restores
        // the flags captured at construction rather than clearing them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setFitSystemWindowsCompat(fitSystemWindows)
        } else {
            if (!fitSystemWindows) {
                setLayoutFullscreen()
            } else {
                restoreSystemUi()
            }
        }

        // The container's own fitsSystemWindows mirrors the argument, and a null container is
        // skipped.
        container?.fitsSystemWindows = fitSystemWindows
    }

    /**
     * Remove the status and navigation bars completely, then when the user swipes them are temporarily shown over the app and then hide again.
     */
    fun setLowProfileMode(lowProfile: Boolean = false, container: View? = null) {
        // Below API 30, lowProfile true adds LOW_PROFILE to the hiding flags and false falls back
        // to setImmersiveMode, so the bars are hidden in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setLowProfileInsets(lowProfile)
        } else {
            if (lowProfile) {
                setLowProfileFlags()
            } else {
                setImmersiveMode()
            }
        }

        // The container always stops fitting the system windows and loses its padding, so content
        // runs under where the bars were.
        container?.fitsSystemWindows = false
        container?.setPadding(0, 0, 0, 0)
    }
}
