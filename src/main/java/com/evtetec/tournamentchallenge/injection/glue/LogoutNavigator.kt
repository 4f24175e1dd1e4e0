/*
 * Sends the app home by relaunching MainActivity, and ignores the Home arguments it is given.
 */
package com.evtetec.tournamentchallenge.injection.glue

import android.app.Activity
import android.content.Intent
import com.evtetec.navigation.ActivityArguments
import com.evtetec.navigation.HomeHandler
import com.evtetec.tournamentchallenge.MainActivity

/**
 * Restarts MainActivity with the logged-out extra set.
 */
class LogoutNavigator(private val activity: Activity): HomeHandler {

    override fun handle(arguments: ActivityArguments.Home) {
        // If a MainActivity already exists in the task, CLEAR_TOP with SINGLE_TOP removes the
        // activities above it and delivers this intent to it through onNewIntent instead of
        // creating a new instance.
        activity.startActivity(Intent(activity, MainActivity::class.java)
                .putExtra("com.evtetec.paywall.accounthold.router.EXTRA_USER_LOGGED_OUT", true)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }
}
