package com.evtetec.mediaplayer.player.local

import com.evtetec.mediaplayer.R
import com.evtetec.mediaplayer.player.local.injection.MediaPlayerViewComponent
import com.evtetec.mvi.MviFragment

/**
 * Media player screen; only supplies its layout id to the MviFragment base.
 */
class DisneyMediaPlayerFragment : MviFragment<MediaPlayerViewComponent>() {

    ///////////////////////////////////////////////
    // region - Overrides
    ///////////////////////////////////////////////
    /**
     * Returns the xml layout id for this fragment.
     */
    fun getLayoutId(): Int = R.layout.fragment_disney_media_player

    // endregion
}
