/*
 * Shows one playlist row: thumbnail, title, duration and an up-next label, all filled from one
 * PlayableMediaContent by bind. The view lookups run once, when the holder is built, and each bind
 * call overwrites every field, so a recycled holder keeps nothing from its last item.
 */
package com.evtetec.mediaplayer.playlist.view.pinwheel

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.evtetec.extensions.showOrGone
import com.evtetec.mediaplayer.R
import com.evtetec.pinwheel.viewholder.PinwheelViewHolder
import com.evtetec.player.data.PlayableMediaContent
import com.evtetec.ui.widgets.iconfont.EspnImageView
import kotlinx.android.extensions.LayoutContainer

internal class MediaPlaylistViewHolder(
    view: View
) : PinwheelViewHolder(view), LayoutContainer {

    override val containerView: View = view
    /**
     * Set only by bind, so reading it before the first bind throws.
     */
    lateinit var playableMediaContent: PlayableMediaContent

    private val thumbnail: EspnImageView = containerView.findViewById(R.id.videoThumbnail)
    private val title: TextView = containerView.findViewById(R.id.videoTitle)
    private val duration: TextView = containerView.findViewById(R.id.videoDuration)
    private val upNextMessage: TextView = containerView.findViewById(R.id.upNext)

    fun bind(playableMediaContent: PlayableMediaContent) {
        this.playableMediaContent = playableMediaContent

        val mediaData = playableMediaContent.mediaData
        // With no URL the thumbnail is cleared, so a reused holder does not keep the image it
        // last showed.
        val thumbnailUrl = mediaData.thumbnailUrl
        if (thumbnailUrl != null) {
            thumbnail.loadImage(Uri.parse(thumbnailUrl))
        } else {
            thumbnail.setImageDrawable(null)
        }
        title.text = mediaData.title
        val durationMilliseconds = mediaData.durationMilliseconds
        // A null duration shows the "00:00" placeholder instead of a formatted time.
        duration.text = durationMilliseconds?.let { it.toTime() } ?: PLACEHOLDER_TIME_STAMP
        // showOrGone gets true only for the row at adapter position 0.
        upNextMessage.showOrGone(adapterPosition == 0)
    }
}
