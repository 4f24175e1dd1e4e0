package com.fentatia.player.exo

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.TextureView
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.video.VideoSize

/**
 * The view the engine renders video into: a SurfaceView with the subtitle layer above it. The
 * player's size and cue callbacks reach it through its [ComponentListener].
 */
class ExoSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val videoSurfaceView: SurfaceView? = SurfaceView(context)
    val textureView: TextureView? = null
    val subtitleView: SubtitleView = SubtitleView(context)
    val componentListener = ComponentListener()

    /** Width / height of the picture; 0 until the player reports a video size. */
    var activeAspectRatio: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    init {
        addView(videoSurfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(subtitleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    inner class ComponentListener : Player.Listener {

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            if (videoSize.height > 0) {
                activeAspectRatio = videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onCues(cues: List<Cue>) {
            subtitleView.setCues(cues)
        }
    }
}
