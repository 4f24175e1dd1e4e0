/*
 * Groups an optional title and share icon into one composite and passes player binding, disposal
 * and media updates to them. Missing parts are dropped from the children list, so each call
 * reaches only what exists. PlayerTitle's attachTo must run before update, because setTitle writes
 * to a lateinit view.
 */
package com.evtetec.mediaplayer.player.shared.titlebar

import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ShareLauncher
import com.evtetec.mediaplayer.player.PlayerViewComponent
import com.evtetec.mediaplayer.player.PlayerViewComposite
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.controls.BindableControl
import com.evtetec.player.data.MediaData

open class MediaTitleBarComposite(private val courier: BaseCourier,
                                  private val shareHelper: ShareLauncher,
                                  private val title: PlayerTitle?,
                                  private val shareIcon: ShareIcon?) : PlayerViewComposite() {

    /**
     * listOfNotNull drops absent parts: a null share icon leaves a one-item list holding only the
     * title.
     */
    private val components: List<PlayerViewComponent> = listOfNotNull(title, shareIcon)

    override val children: List<PlayerViewComponent>
        get() = components

    fun bindPlayer(mediaPlayer: PlayerControl) {
        // Only BindableControl children get the player and courier; ShareIcon is not one, so here
        // only the title is bound.
        children.filterIsInstance<BindableControl>().forEach { control -> control.bindPlayer(mediaPlayer, courier) }
    }

    fun disposeControls() {
        children.filterIsInstance<BindableControl>().forEach { control -> control.dispose() }
    }

    fun update(mediaData: MediaData) {
        title?.setTitle(mediaData.title)

        if (shareIcon != null) {
            val shareData = mediaData.share
            // Media without share data hides the icon rather than dropping it, so a later update
            // with share data can show it again.
            if (shareData != null) {
                shareIcon.show()
                // Each update replaces the click listener, so a click shares the latest media's
                // data, after submitting the click event.
                shareIcon.setOnClick {
                    courier.submit(ShareClickEvent)
                    shareHelper.share(shareData)
                }
            } else {
                shareIcon.hide()
            }
        }
    }
}
