/*
 * Restarts the app from an Application by starting RestartHelper with the package's launch intent
 * attached as an extra; RestartHelper then starts that intent and exits the process.
 */
@file:JvmName("RestartHelperKt")

package com.evtetec.mvi.view.helper.app

import android.app.Application
import android.content.Intent

internal const val EXTRA_RESTART_INTENT = "extra_restart_intent"

private fun Application.restartIntent(): Intent {
    val packageManager = packageManager
    val intent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
    // Throws IllegalStateException when the package declares no launcher activity.
    checkNotNull(intent) { "Unable to determine default activity for $packageName" }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    return intent
}

fun Application.restart() {
    val rebootIntent: Intent = Intent(this, RestartHelper::class.java)
    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-Activity context such as
    // Application, and CLEAR_TASK drops the activities of the existing task.
    rebootIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    rebootIntent.putExtra(EXTRA_RESTART_INTENT, restartIntent())
    startActivity(rebootIntent)
}
