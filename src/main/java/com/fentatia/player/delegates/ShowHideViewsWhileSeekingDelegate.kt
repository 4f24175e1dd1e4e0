/*
 * Swaps two tagged view layers while the seek bar is touched. On release, the hide-while-seeking
 * layer goes back to following the controls.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.fentatia.player.R

@SuppressLint("CheckResult")
class ShowHideViewsWhileSeekingDelegate(val events: PlayerEvents) : ControllerDelegate {

    init {
        // startWith(false) runs the release branch once at construction, so the show-while-seeking
        // layer starts hidden.
        events.onSeekBarTouched().startWith(false).subscribe(::onSeekBarTouched)
    }

    fun onSeekBarTouched(touched: Boolean) {
        if (touched) {
            events.hideLayer(R.id.tag_layer_hide_while_seeking)
            events.showLayer(R.id.tag_layer_show_while_seeking)
        } else {
            events.syncLayerWithControls(R.id.tag_layer_hide_while_seeking)
            events.hideLayer(R.id.tag_layer_show_while_seeking)
        }
    }
}
