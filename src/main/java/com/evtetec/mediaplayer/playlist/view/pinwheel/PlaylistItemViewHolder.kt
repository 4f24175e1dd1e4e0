/*
 * Holds one playlist row's binding and fills it from a media item, keeping that item for the
 * adapter's click handler.
 */
package com.evtetec.mediaplayer.playlist.view.pinwheel

import android.net.Uri
import android.view.View
import com.evtetec.extensions.showOrGone
import com.evtetec.mediaplayer.databinding.CardItemBinding
import com.evtetec.player.data.MediaItem2
import com.evtetec.pinwheel.viewholder.PinwheelViewHolder

class PlaylistItemViewHolder(val binding: CardItemBinding) : PinwheelViewHolder(binding.root) {
    lateinit var playableMediaContent: MediaItem2

    /**
     * Lets the adapter create a holder from an already inflated view by binding it to the card
     * layout.
     */
    constructor(view: View) : this(CardItemBinding.bind(view))

    fun render(playableMediaContent: MediaItem2) {
        this.playableMediaContent = playableMediaContent

        val mediaData = playableMediaContent.mediaData

        // With no URL the thumbnail is cleared, so a reused holder does not keep the image it last showed.
        mediaData.thumbnailUrl?.let { thumbnailUrl: String -> binding.imageView.loadImage(Uri.parse(thumbnailUrl)) }
            ?: binding.imageView.setImageDrawable(null)

        binding.titleView.text = mediaData.title
        // A missing duration shows as "00:00".
        binding.durationView.text = mediaData.durationMilliseconds?.formatDuration() ?: "00:00"

        // The up-next marker appears only on the row at position 0 when it is bound.
        binding.upNext.showOrGone(adapterPosition == 0)
    }
}
