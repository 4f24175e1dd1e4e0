package com.fentatia.player

import android.view.View
import com.fentatia.player.subtitle.SubtitleWebView
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.SubtitleView

/**
 * A video view that holds the subtitle views (ExoPlayer's SubtitleView and the web renderer) and
 * the caption style it was laid out with.
 */
interface SubtitleViewProvider {
    fun exoSubtitleView(): SubtitleView?
    fun webSubtitleView(): SubtitleWebView?
    fun captionStyle(): CaptionStyleCompat?
}

/** The caption style of a subtitle-providing video view, else ExoPlayer's default style. */
fun View?.getSubtitleViewProviderCaptionStyleOrDefault(): CaptionStyleCompat =
    (this as? SubtitleViewProvider)?.captionStyle() ?: CaptionStyleCompat.DEFAULT
