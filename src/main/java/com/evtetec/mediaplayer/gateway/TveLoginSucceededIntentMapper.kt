/*
 * Maps a login pair, whose contents it ignores, to a playback Intent. It first submits
 * LoginSucceededEvent to the activity's courier, then builds the Intent for the captured airing
 * with TVE authorization, the playlist and the target.
 */
package com.evtetec.mediaplayer.gateway

import android.content.Intent
import com.evtetec.mediaplayer.gateway.events.LoginSucceededEvent
import com.evtetec.player.data.AuthenticatedPlayback
import com.evtetec.player.data.AuthorizationType
import com.evtetec.player.data.MediaParcelable
import com.evtetec.player.data.PlaybackTarget
import com.solrotix.watchespn.sdk.Airing
import com.solrotix.watchsdk.data.LoginState

internal class TveLoginSucceededIntentMapper (
    private val activity: MediaGatewayActivity,
    private val airing: Airing,
    private val playlistContent: List<MediaParcelable>,
    private val playLocation: PlaybackTarget?
) : (Pair<LoginState, Boolean>) -> Intent {
    override fun invoke(it: Pair<LoginState, Boolean>): Intent {
        activity.courier.submit(LoginSucceededEvent)
        // A null target falls back to PlaybackTarget.Dismissed.
        return activity.buildPlaybackIntent(
            AuthenticatedPlayback(airing, AuthorizationType.TVE),
            playlistContent,
            playLocation ?: PlaybackTarget.Dismissed
        )
    }
}
