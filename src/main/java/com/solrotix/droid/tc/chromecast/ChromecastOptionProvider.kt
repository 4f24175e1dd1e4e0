/*
 * Builds the Cast framework options for the app. getCastOptions reads a receiver app id and one
 * namespace from string resources. It adds two true flags, the mediator activity's simple class
 * name and two notification action lists. It then passes that configuration to
 * createCastOptionBuilder. No additional session providers are offered, since that method returns
 * null.
 */
package com.solrotix.droid.tc.chromecast

import android.content.Context

import com.evtetec.dtci.liba2.R
import com.evtetec.mediaplayer.cast.createCastOptionBuilder
import com.evtetec.mediaplayer.cast.ChromecastNotificationMediatorActivity
import com.evtetec.mediaplayer.data.ChromecastOptionProviderConfiguration
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.MediaIntentReceiver

class ChromecastOptionProvider: OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions =
        createCastOptionBuilder(
            ChromecastOptionProviderConfiguration(
                context.getString(R.string.espn_receiver_app_id),
                true,
                true,
                ChromecastNotificationMediatorActivity::class.java.simpleName,
                supportNameSpaces(context),
                notificationActions(),
                compactNotificationActions()
            )
        )

    override fun getAdditionalSessionProviders(appContext: Context): MutableList<SessionProvider>? = null

    private fun notificationActions(): List<String> =
        listOf(
            MediaIntentReceiver.ACTION_SKIP_NEXT,
            MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
            MediaIntentReceiver.ACTION_STOP_CASTING
        )
    private fun supportNameSpaces(appContext: Context): List<String> =
        listOf(appContext.getString(R.string.espn_receiver_name_space))

    /**
     * The values 1 and 2 equal the positions of toggle playback and stop casting in
     * notificationActions, where skip next is 0, so keep both lists in step when reordering
     * either.
     */
    private fun compactNotificationActions(): List<Int> =
        listOf(TOGGLE_PLAYBACK_ACTION, STOP_CASTING_ACTION)
}
