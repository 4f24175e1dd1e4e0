/*
 * Builds the Intent that starts MediaGatewayActivity. It packs the videos, roster player ids,
 * playback target, paywall flag, origin and sport id into extras under fixed keys.
 */
package com.evtetec.mediaplayer.gateway

import android.content.Context
import android.content.Intent
import com.evtetec.player.data.MediaParcelable
import com.evtetec.player.data.PlaybackTarget

object MediaGatewayIntents {
    fun createIntent(
        context: Context,
        authVideos: List<MediaParcelable>,
        playLocation: PlaybackTarget,
        contentSpecificPaywallSupported: Boolean = true,
        rosterPlayerIds: List<String> = emptyList(),
        playbackOrigin: String? = null,
        sportId: String? = null
    ): Intent = Intent(context, MediaGatewayActivity::class.java).also {
        // The lists are copied into ArrayLists because the Intent list extras take ArrayList; an
        // empty roster still adds an empty list extra.
        it.putParcelableArrayListExtra(
            "argument_videos_auth",
            ArrayList(authVideos)
        )
        it.putStringArrayListExtra("argument_roster_player_ids", ArrayList(rosterPlayerIds))
        it.putExtra("argument_play_location", playLocation)
        it.putExtra("argument_content_specific_paywall_supported", contentSpecificPaywallSupported)
        it.putExtra("argument_playback_origin", playbackOrigin)
        it.putExtra("argument_sport_id", sportId)
    }
}
