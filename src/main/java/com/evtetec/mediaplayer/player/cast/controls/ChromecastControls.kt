/*
 * Builds the full set of Chromecast controls from one UIMediaController, so the spinner,
 * play/pause, seek bar and timer all share bindings that the inherited dispose later releases.
 * Every control is non-null here, so the inherited controls list always holds five entries.
 */
package com.evtetec.mediaplayer.player.cast.controls

import androidx.appcompat.app.AppCompatActivity
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.player.data.MediaData
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController

/**
 * drawableHelper reaches only the play/pause control, and the RemoteMediaClient reaches only the
 * timer.
 */
class ChromecastControls(
    activity: AppCompatActivity,
    mediaData: MediaData,
    remoteMediaClient: RemoteMediaClient,
    uiMediaController: UIMediaController,
    playerControlResources: PlayerControlResources,
    drawableHelper: DrawableHelper
) : CastPlayerViewComposite(
    castSpinnerControl = ChromecastSpinnerControl(uiMediaController),
    castChromecastPlayPauseControl = ChromecastPlayPauseControl(
        uiMediaController,
        playerControlResources,
        drawableHelper
    ),
    chromecastBackgroundImageControl = ChromecastBackgroundImageControl(
        mediaData,
        activity
    ),
    uiMediaController = uiMediaController,
    castChromecastSeekBarControl = ChromecastSeekBarControl(uiMediaController),
    chromecastTimerControl = ChromecastTimerControl(uiMediaController, remoteMediaClient)
)
