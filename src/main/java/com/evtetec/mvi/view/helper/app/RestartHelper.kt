/*
 * Relaunches the app by starting the Intent passed under EXTRA_RESTART_INTENT, finishing itself,
 * and then ending the process.
 */
package com.evtetec.mvi.view.helper.app

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class RestartHelper : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationIntent: Intent? = intent.getParcelableExtra(EXTRA_RESTART_INTENT)
        startActivity(applicationIntent)
        finish()
        // Exiting after startActivity makes the relaunched activity come up in a new process
        // rather than in the current one.
        Runtime.getRuntime().exit(0)
    }
}
