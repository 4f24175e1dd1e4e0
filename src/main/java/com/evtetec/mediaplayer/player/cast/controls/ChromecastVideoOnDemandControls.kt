/*
 * Builds the Chromecast controls for on-demand video by handing ChromecastMediaControlsComposite
 * five controls, all sharing one UIMediaController. The remote media client reaches only the
 * timer, and the media data and activity only the background image.
 */
package com.evtetec.mediaplayer.player.cast.controls

import androidx.appcompat.app.AppCompatActivity
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.player.data.MediaData
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController

/**
 * The constructor parameters are not kept as properties and only feed the superclass call. The
 * positional arguments must stay in the order the composite's constructor expects, with the shared
 * controller fourth.
 */
class ChromecastVideoOnDemandControls(activity: AppCompatActivity,
                                      mediaData: MediaData,
                                      remoteMediaClient: RemoteMediaClient,
                                      uiMediaController:UIMediaController,
                                      playerControlResources: PlayerControlResources,
                                      drawableHelper: DrawableHelper) : ChromecastMediaControlsComposite(
        ChromecastSpinnerControl(uiMediaController),
        ChromecastPlayPauseControl(uiMediaController, playerControlResources, drawableHelper),
        ChromecastBackgroundImageControl(mediaData, activity),
        uiMediaController,
        ChromecastSeekBarControl(uiMediaController),
        ChromecastTimerControl(uiMediaController, remoteMediaClient)
)
