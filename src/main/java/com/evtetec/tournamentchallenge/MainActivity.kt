/*
 * Passes Android activity callbacks (activity results, back presses, new intents and permission
 * results) to the MVI components as system events through sendSystemEvent. On Android 12 and later
 * it also takes over the splash screen exit and fades the splash view out before removing it.
 */
package com.evtetec.tournamentchallenge

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.window.SplashScreenView
import androidx.annotation.RequiresApi
import com.evtetec.mvi.MviActivity
import com.evtetec.mvi.relay.ActivityResult
import com.evtetec.mvi.relay.BackEvent
import com.evtetec.mvi.relay.IntentEvent
import com.evtetec.mvi.relay.PermissionResult
import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent

/**
 * Main activity; forwards system events to the MVI components.
 */
class MainActivity : MviActivity<ArticleViewerComponent>() {

    companion object {
        /**
         * Fade-out length in milliseconds.
         */
        private const val SPLASH_SCREEN_EXIT_ANIMATION_DURATION = 600L

        /**
         * SplashScreenView exists only from API 31, so callers must check the SDK version first.
         */
        @RequiresApi(Build.VERSION_CODES.S)
        private fun animateSplashScreenOut(splashScreenView: SplashScreenView) {
            // Animates alpha from its current value to 0 at a linear rate over 600 ms. The view is
            // removed only in the end action, so the fade finishes before the splash screen
            // disappears.
            splashScreenView.animate()
                .alpha(0f)
                .setDuration(SPLASH_SCREEN_EXIT_ANIMATION_DURATION)
                .setInterpolator(LinearInterpolator())
                .withEndAction { removeSplashScreen(splashScreenView) }
                .start()
        }

        @RequiresApi(Build.VERSION_CODES.S)
        private fun removeSplashScreen(splashScreenView: SplashScreenView) {
            splashScreenView.remove()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Runs after super so the base class handles the result first; data may be null.
        sendSystemEvent(ActivityResult(requestCode, resultCode, data))
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // super is not called, so the default back behavior (finishing the activity) does not run,
        // and back handling rests with whatever receives BackEvent.
        sendSystemEvent(BackEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Watch for the splash screen exit to animate out
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Once this listener is set, the app must remove the splash view itself, which the end
            // action of the fade does.
            splashScreen.setOnExitAnimationListener { animateSplashScreenOut(it) }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Notify the MVI architecture components of the new intent.
        intent?.let { sendSystemEvent(IntentEvent(it)) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code and grant results are forwarded; the permission names are dropped.
        sendSystemEvent(PermissionResult(requestCode, grantResults))
    }

}
