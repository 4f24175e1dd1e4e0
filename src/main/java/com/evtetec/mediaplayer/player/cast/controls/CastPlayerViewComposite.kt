/*
 * Groups the non-null cast controls into one composite exposed as its children, and releases their
 * shared cast bindings in dispose, which should run once the view is no longer used.
 */
package com.evtetec.mediaplayer.player.cast.controls

import com.evtetec.mediaplayer.player.PlayerViewComponent
import com.evtetec.mediaplayer.player.PlayerViewComposite
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController

open class CastPlayerViewComposite(
    castSpinnerControl: ChromecastSpinnerControl?,
    castChromecastPlayPauseControl: ChromecastPlayPauseControl?,
    chromecastBackgroundImageControl: ChromecastBackgroundImageControl?,
    val uiMediaController: UIMediaController?,
    castChromecastSeekBarControl: ChromecastSeekBarControl?,
    val chromecastTimerControl: ChromecastTimerControl?
) : PlayerViewComposite() {
    /**
     * Null arguments are dropped, leaving zero to five entries in spinner, seek bar, play/pause,
     * background, timer order.
     */
    val controls: List<PlayerViewComponent> = listOfNotNull(
        castSpinnerControl,
        castChromecastSeekBarControl,
        castChromecastPlayPauseControl,
        chromecastBackgroundImageControl,
        chromecastTimerControl
    )

    fun dispose() {
        chromecastTimerControl?.unregisterListener()
        uiMediaController?.dispose()
    }

    override val children get() = controls
}
