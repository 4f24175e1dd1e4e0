/*
 * Shows and hides a view for one layer, driven by option keywords stored as a String in the view's
 * tag under that layer's id. Factory reads the tag for each layer id, builds an AnimationTag for
 * each String tag, and appends it to a list kept in the view's R.id.btmp_tags tag. animateIn
 * brings translation and alpha back to rest, makes the view visible and restores saved focus and
 * click state. animateOut slides, fades and hides the view as the flags say, and disables focus
 * and click unless pinBottom is set. A zero duration sends either call down its immediate path.
 */
package com.fentatia.player.animation

import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import com.fentatia.player.R
import timber.log.Timber

class AnimationTag(val view: View,
                   val layerId: Int,
                   val durationInMs: Long,
                   val durationOutMs: Long,
                   val fade: Boolean = false,
                   val invisible: Boolean = false,
                   val gone: Boolean = false,
                   val slideUp: Boolean = false,
                   val slideDown: Boolean = false,
                   val visible: Boolean = false,
                   val pinBottom: Boolean = false,
                   val debugInfo: String? = null) {

    class Factory {
        private var debugInfo: Boolean = false

        // Parses the options written in the view's tag for the given layer into an AnimationTag.
        private fun fromString(view: View,
                               defaultDurationInMs: Long,
                               defaultDurationOutMs: Long,
                               enableAlphaEffects: Boolean,
                               btmpLayerId: Int): AnimationTag? {
            // Options are found by substring containment, so a tag "slide_up fade" sets both
            // slideUp and fade; a tag that is not a String yields null.
            val tag = view.getTag(btmpLayerId)
            if (tag is String) {
                val debugInfo: String? = if (this.debugInfo) {
                    "${view.getStringId()} - ${view.getResourceNameString(btmpLayerId)} - tag:$tag"
                } else {
                    null
                }
                return AnimationTag(view,
                        btmpLayerId,
                        durationInMs = if ("duration0" in tag) 0L else defaultDurationInMs,
                        durationOutMs = if ("duration0" in tag) 0L else defaultDurationOutMs,
                        fade = ("fade" in tag) && enableAlphaEffects,
                        invisible = ("invisible" in tag),
                        gone = ("gone" in tag),
                        slideUp = ("slide_up" in tag),
                        slideDown = ("slide_down" in tag),
                        visible = ("visible_only" in tag),
                        pinBottom = ("pin_bottom" in tag),
                        debugInfo = debugInfo
                )
            }
            return null
        }

        fun fromTags(view: View,
                     layerIds: List<Int>,
                     durationInMs: Long,
                     durationOutMs: Long,
                     enableAlphaEffects: Boolean = true): List<AnimationTag> {
            // Layer ids with no String tag on the view are dropped.
            val tags = layerIds.mapNotNull { layerId ->
                fromString(view, durationInMs, durationOutMs, enableAlphaEffects, layerId)
            }
            // Each call appends to any list already stored on the view, so calling fromTags twice
            // for one view leaves both sets of AnimationTag objects in it. If the stored tag is
            // not a MutableList, the cast gives null and nothing is added.
            tags.forEach {
                var tags = view.getTag(R.id.btmp_tags)
                if (tags == null) {
                    tags = mutableListOf<AnimationTag>()
                }
                (tags as? MutableList<AnimationTag>)?.add(it)
                view.setTag(R.id.btmp_tags, tags)
            }
            return tags
        }

        fun fromViews(views: List<View>?,
                      layerIds: List<Int>,
                      durationInMs: Long,
                      durationOutMs: Long,
                      enableAlphaEffects: Boolean): List<AnimationTag> {
            // A null view list gives an empty result; tags are flattened in view order, then layer
            // order.
            return views?.map { view ->
                fromTags(view, layerIds, durationInMs, durationOutMs, enableAlphaEffects)
            }?.flatten() ?: emptyList()
        }
    }

    private inline fun ViewPropertyAnimator.animateViewDown() = translationY(totalHeight(view))

    /**
     * Gives an absolute translationY target; with bottomMargin 40 and current translationY 10, the
     * view animates to 30.
     */
    private inline fun ViewPropertyAnimator.animateViewToBottom() = translationY(view.translationToBottom())

    private inline fun ViewPropertyAnimator.animateViewUp() = translationY(-totalHeight(view))

    /**
     * pinBottom views keep their focus and click state throughout.
     */
    private fun disableView() {
        printDebugInfo { "disableView() $debugInfo" }
        if (pinBottom) {
            return
        }
        view.isFocusable = false
        view.isClickable = false
    }

    private fun enableView() {
        printDebugInfo { "enableView() $debugInfo" }
        if (pinBottom) {
            return
        }
        view.isFocusable = savedFocusable
        view.isClickable = savedClickable
    }

    private inline fun ViewPropertyAnimator.fadeOut() = alpha(0f)

    private inline fun ViewPropertyAnimator.goneAfter() = withEndAction(goneEndAction)

    private inline fun ViewPropertyAnimator.invisibleAfter() = withEndAction(invisibleEndAction)

    /**
     * Measures unconstrained only when the view has no laid-out height, so hidden views still
     * report a size.
     */
    private inline fun View.measure() {
        if (height == 0) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            measure(widthSpec, heightSpec)
        }
    }

    private fun printDebugInfo(msg: () -> String) {
        // The message lambda is only evaluated when debugInfo is non-null.
        debugInfo?.let { Timber.d(msg.invoke()) }
    }

    /**
     * With measuredHeight 100, topMargin 8 and bottomMargin 12, the result is 120, which moves the
     * view fully past its own edge.
     */
    private inline fun totalHeight(view: View): Float {
        view.measure()
        val measuredHeight = view.measuredHeight
        val layoutParams = view.layoutParams
        val bottomMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        val layoutParamsTop = view.layoutParams
        val topMargin = (layoutParamsTop as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val totalHeight = measuredHeight + bottomMargin + topMargin
        return totalHeight.toFloat()
    }

    private inline fun View.translationToBottom(): Float {
        val layoutParams = layoutParams
        val bottomMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        return bottomMargin - translationY
    }

    /**
     * End actions are held in fields, so every out animation reuses the same Runnable.
     */
    val goneEndAction = Runnable { view.visibility = View.GONE }

    val invisibleEndAction = Runnable { view.visibility = View.INVISIBLE }

    /**
     * Captured at construction and restored by enableView after disableView cleared it.
     */
    var savedFocusable = view.isFocusable

    var savedClickable = view.isClickable

    fun animateIn() {
        printDebugInfo { "animateIn() $debugInfo" }
        if (durationInMs == 0L) {
            animateInImmediately()
            return
        }
        // Cancelling first stops a pending out animation, whose end action would otherwise hide
        // the view after it is shown again.
        view.animate().cancel()
        enableView()
        // Visibility is set before animating so the fade and slide back are seen.
        if (gone || invisible || visible) {
            view.visibility = View.VISIBLE
        }
        view.animate()
                .apply {
                    duration = durationInMs
                    // Translation 0 and alpha 1 undo any out state, whichever flags produced it.
                    translationY(0f)
                    alpha(1f)
                }
                .start()
    }

    fun animateInImmediately() {
        printDebugInfo { "animateInImmediately() $debugInfo" }
        view.animate().cancel()
        enableView()
        if (gone || invisible || visible) {
            view.visibility = View.VISIBLE
        }
        view.translationY = 0f
        view.alpha = 1f
    }

    fun animateOut() {
        printDebugInfo { "animateOut() $debugInfo" }
        // visible_only views are only ever shown, never animated out.
        if (visible) {
            return
        }
        if (durationOutMs == 0L) {
            animateOutImmediately()
            return
        }
        view.animate().cancel()
        disableView()
        view.animate()
                .apply {
                    duration = durationOutMs
                    // Only one movement applies, with slideUp ahead of slideDown and slideDown
                    // ahead of pinBottom; likewise invisible wins over gone.
                    if (slideUp) {
                        animateViewUp()
                    } else if (slideDown) {
                        animateViewDown()
                    } else if (pinBottom) {
                        animateViewToBottom()
                    }
                    if (fade) {
                        fadeOut()
                    }
                    if (invisible) {
                        invisibleAfter()
                    } else if (gone) {
                        goneAfter()
                    }
                }.start()
    }

    fun animateOutImmediately() {
        printDebugInfo { "animateOutImmediately() $debugInfo" }
        // Unlike animateOut, this cancels a running animation even for visible_only views before
        // returning.
        view.animate().cancel()
        if (visible) {
            return
        }
        disableView()
        if (slideUp) {
            view.translationY = -totalHeight(view)
        } else if (slideDown) {
            view.translationY = totalHeight(view)
        } else if (pinBottom) {
            view.translationY = view.translationToBottom()
        }
        if (fade) {
            view.alpha = 0f
        }
        if (invisible) {
            view.visibility = View.INVISIBLE
        } else if (gone) {
            view.visibility = View.GONE
        }
    }

    /**
     * Updating the saved value makes later animateIn calls restore this choice rather than the
     * construction-time state.
     */
    fun setClickable(clickable: Boolean) {
        printDebugInfo { "setClickable() $clickable $debugInfo" }
        view.isClickable = clickable
        savedClickable = clickable
    }

    fun setFocusable(focusable: Boolean) {
        printDebugInfo { "setFocusable() $focusable $debugInfo" }
        view.isFocusable = focusable
        savedFocusable = focusable
    }
}
