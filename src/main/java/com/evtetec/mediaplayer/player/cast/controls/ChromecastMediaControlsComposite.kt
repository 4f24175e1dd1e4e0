/*
 * Groups the optional cast controls as children of one composite and releases the timer listener
 * and media controller together.
 */
package com.evtetec.mediaplayer.player.cast.controls

import com.evtetec.mediaplayer.player.PlayerViewComponent as PlayerView
import com.evtetec.mediaplayer.player.PlayerViewComposite
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController

open class ChromecastMediaControlsComposite(
        castSpinnerControl: ChromecastSpinnerControl? = null,
        castChromecastPlayPauseControl: ChromecastPlayPauseControl? = null,
        chromecastBackgroundImageControl: ChromecastBackgroundImageControl? = null,
        private val uiMediaController : UIMediaController? = null,
        castChromecastSeekBarControl: ChromecastSeekBarControl? = null,
        private val chromecastTimerControl: ChromecastTimerControl? = null
) : PlayerViewComposite() {

    /**
     * Omitted controls are filtered out, so children holds only the controls actually passed, in
     * this order.
     */
    override val children : List<PlayerView> = listOf(
            castSpinnerControl,
            castChromecastSeekBarControl,
            castChromecastPlayPauseControl,
            chromecastBackgroundImageControl,
            chromecastTimerControl).filterNotNull()

    /**
     * Only the timer listener and the UIMediaController are released here. The other children are
     * left as they are.
     */
    fun dispose() {
        chromecastTimerControl?.unregisterListener()
        uiMediaController?.dispose()
    }

}
