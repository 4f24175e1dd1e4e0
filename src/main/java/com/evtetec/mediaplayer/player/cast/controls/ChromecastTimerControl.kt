/*
 * Binds the current-position and duration text views to the cast session and also registers a
 * progress listener that records the latest position and duration. attachTo adds the listener and
 * unregisterListener removes it, so each attach needs a matching unregister, which the composite's
 * dispose performs.
 */
package com.evtetec.mediaplayer.player.cast.controls

import android.view.View
import android.widget.TextView
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.player.PlayerViewComponent as PlayerControl
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController

class ChromecastTimerControl(
    val uiMediaController: UIMediaController,
    val remoteMediaClient: RemoteMediaClient
) : PlayerControl {

    lateinit var currentTime: TextView
    lateinit var endTime: TextView
    /**
     * Both start at zero and change only when the progress listener fires.
     */
    var currentPosition: Long = 0L
    var duration = 0L

    // Keeps the latest position and duration reported by the cast session
    val progressListener = RemoteMediaClient.ProgressListener { position, progressDuration ->
        currentPosition = position
        duration = progressDuration
    }

    override fun attachTo(parentView: View) {

        remoteMediaClient.addProgressListener(progressListener, 0L)

        currentTime = parentView.findViewById(MediaPlayerIds.currentTime)
        endTime = parentView.findViewById(MediaPlayerIds.endTime)
        uiMediaController.bindTextViewToStreamDuration(endTime)
        uiMediaController.bindTextViewToStreamPosition(currentTime, false)
    }

    /**
     * Must follow attachTo, since both text views are lateinit; both labels are hidden together so
     * neither shows alone.
     */
    override fun hide() {
        endTime.setGone()
        currentTime.setGone()
    }

    override fun show() {
        endTime.setVisible()
        currentTime.setVisible()
    }

    fun unregisterListener() = remoteMediaClient.removeProgressListener(progressListener)
}
