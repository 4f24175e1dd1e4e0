/*
 * Shows the media poster behind the cast controls, and falls back to a placeholder drawable when
 * the media has no poster image.
 */
package com.evtetec.mediaplayer.player.cast.controls

import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.mediaplayer.DrawableIds
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.player.PlayerViewComponent
import com.evtetec.player.data.MediaData
import com.evtetec.ui.widgets.iconfont.EspnImageView

class ChromecastBackgroundImageControl(
    val mediaData: MediaData,
    val appCompatActivity: AppCompatActivity
) : PlayerViewComponent {

    lateinit var imageView: EspnImageView

    /**
     * Must run before hide or show, since both use the lateinit imageView. A null or empty
     * posterImage sets the placeholder as the view's background; any other value is parsed as a
     * Uri and loaded into the image view.
     */
    override fun attachTo(parentView: View) {
        val posterImage = mediaData.posterImage
        imageView = parentView.findViewById(MediaPlayerIds.backgroundImage)
        if (posterImage.isNullOrEmpty()) {
            imageView.background =
                DrawableHelper(appCompatActivity.application).getDrawable(DrawableIds.placeholder)
        } else {
            imageView.loadImage(Uri.parse(mediaData.posterImage))
        }
    }

    override fun hide() = imageView.setGone()

    override fun show() = imageView.setVisible()
}
