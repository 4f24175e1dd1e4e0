package com.evtetec.helper.app

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Intermediate [Activity] that will restart the [Application].
 */
class RestartHelper : AppCompatActivity() {

    /**
     * Start specified [Intent] to restart [Application].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startActivity(intent.getParcelableExtra<Intent>(EXTRA_RESTART_INTENT))
        finish()
        // The relaunch is handed to the system before the process exits, so the app returns in a
        // fresh process.
        Runtime.getRuntime().exit(0)
    }
}
