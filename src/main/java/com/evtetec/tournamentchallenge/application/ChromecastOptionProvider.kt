/*
 * Supplies the Cast framework's options. It reads the receiver application id from a string
 * resource and names the media notification's target activity. It then passes both to the shared
 * buildCastOptions helper. It adds no extra session providers.
 */
package com.evtetec.tournamentchallenge.application

import android.content.Context
import com.evtetec.mediaplayer.cast.ChromecastNotificationMediatorActivity as CastTargetActivity
import com.evtetec.mediaplayer.cast.buildCastOptions
import com.evtetec.mediaplayer.data.ChromecastOptionProviderConfiguration
import com.solrotix.droid.bracket_bound.R
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class ChromecastOptionProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val appId = context.getString(R.string.espn_receiver_app_id)
        // Passes the unqualified class name, without its package.
        val mediaPlayerActivityName = CastTargetActivity::class.java.simpleName
        return buildCastOptions(
            ChromecastOptionProviderConfiguration(
                applicationId = appId,
                notificationTargetActivity = mediaPlayerActivityName
            )
        )
    }

    override fun getAdditionalSessionProviders(appContext: Context): List<SessionProvider>? {
        // Returning null adds no session providers beyond the default Cast one.
        return null
    }
}
