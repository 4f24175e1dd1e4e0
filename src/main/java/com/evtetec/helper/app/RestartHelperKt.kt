package com.evtetec.helper.app

import android.app.Application
import android.content.Intent

const val EXTRA_RESTART_INTENT = "extra_restart_intent"

private fun Application.restartIntent(): Intent {
    // Throws when the package has no launcher activity, so restart() fails before any activity
    // starts.
    val pendingIntent = packageManager.getLaunchIntentForPackage(packageName)
            ?: throw IllegalStateException("Unable to determine default activity for $packageName")

    return pendingIntent.apply {
        // CLEAR_TASK with NEW_TASK drops the existing back stack, so the relaunch begins at the
        // launcher screen.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}

/**
 * Stops the entire [Application] process and starts a new instance of it.
 */
fun Application.restart() {
    // Create new intent to restart app
    val restartIntent = Intent(this, RestartHelper::class.java)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(EXTRA_RESTART_INTENT, this@restart.restartIntent())
            }

    startActivity(restartIntent)
}
