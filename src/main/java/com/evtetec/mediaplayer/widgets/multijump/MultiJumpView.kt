/*
 * Shows a brief seek indicator on the back or forward side. The icon and shared label fade in over
 * 300 ms as the side's image appears and starts its animated drawable; after a 600 ms hold they
 * fade out over 300 ms, everything goes GONE and the stored callback runs. Each phase is a pair of
 * fades in an AnimatorSet whose start and end lambdas change visibility and schedule the next
 * phase.
 */
package com.evtetec.mediaplayer.widgets.multijump

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.MediaPlayerLayouts
import com.evtetec.mediaplayer.MediaPlayerStrings

class MultiJumpView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds only the most recent callback; a later animate call replaces it, and each hide
     * sequence invokes whatever is stored when its fade-out ends.
     */
    private var animationCallback: (() -> Unit)? = null
    private val forwardImage: ImageView
    private val backImage: ImageView
    private val forwardIcon: View
    private val backIcon: View
    private val backLabel: TextView
    private val forwardLabel: TextView
    private val hideForwardRunnable: Runnable
    private val hideBackRunnable: Runnable

    init {

        val rootView = LayoutInflater.from(context).inflate(MediaPlayerLayouts.MULTI_JUMP, this, true)
        forwardImage = rootView.findViewById(MediaPlayerIds.FORWARD_IMAGE)
        backImage = rootView.findViewById(MediaPlayerIds.BACK_IMAGE)
        forwardIcon = rootView.findViewById(MediaPlayerIds.FORWARD_ICON)
        backIcon = rootView.findViewById(MediaPlayerIds.BACK_ICON)
        backLabel = rootView.findViewById(MediaPlayerIds.BACK_LABEL)
        forwardLabel = rootView.findViewById(MediaPlayerIds.FORWARD_LABEL)
        val labelText = context.getText(MediaPlayerStrings.MULTI_JUMP_LABEL)
        backLabel.text = labelText
        forwardLabel.text = labelText
        // Built once, so the same Runnable instance is posted on every run of that side.
        hideForwardRunnable = Runnable { hideForwardAnimation() }
        hideBackRunnable = Runnable { hideBackAnimation() }
    }

    fun animateBack(animatorListener: () -> Unit) {
        animationCallback = animatorListener
        playPair(
                createFadeIn(backIcon),
                createFadeIn(backLabel),
                {
                    // Runs at the set's start, so the whole view, icon and image are visible
                    // before alpha rises; the label is shown through its alpha only.
                    this.setVisible()
                    backIcon.setVisible()
                    backImage.setVisible()
                    val drawable = backImage.drawable
                    startDrawableAnimation(drawable)
                },
                {
                    // The delay counts from the end of the fade-in, so the fade-out starts about
                    // 900 ms after animateBack and the callback fires around 1200 ms.
                    backImage.postDelayed(hideBackRunnable, 600)
                }
        )
    }

    fun animateForward(animatorListener: () -> Unit) {
        animationCallback = animatorListener
        playPair(
                createFadeIn(forwardIcon),
                createFadeIn(forwardLabel),
                {
                    this.setVisible()
                    forwardIcon.setVisible()
                    forwardImage.setVisible()
                    val drawable = forwardImage.drawable
                    startDrawableAnimation(drawable)
                },
                {
                    forwardImage.postDelayed(hideForwardRunnable, 600)
                }
        )
    }

    private fun hideBackAnimation() {
        playPair(
                createFadeOut(backIcon),
                createFadeOut(backLabel),
                {},
                {
                    // Hiding the whole view leaves nothing on screen; the label stays at alpha 0
                    // from the fade-out.
                    this.setGone()
                    backIcon.setGone()
                    backImage.setGone()
                    invokeCallback()
                }
        )
    }

    private fun hideForwardAnimation() {
        playPair(
                createFadeOut(forwardIcon),
                createFadeOut(forwardLabel),
                {},
                {
                    this.setGone()
                    forwardIcon.setGone()
                    forwardImage.setGone()
                    invokeCallback()
                }
        )
    }

    private fun createFadeIn(view: View): ObjectAnimator {
        // ObjectAnimator finds the setter from the property name, so this drives View.setAlpha for
        // 300 ms.
        return ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(300)
    }

    private fun createFadeOut(view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(300)
    }

    private fun invokeCallback() {
        animationCallback?.invoke()
    }

    /**
     * Runs both animators together; start fires when the set starts, and end fires only once both
     * have finished.
     */
    private fun playPair(
            animator1: Animator,
            animator2: Animator,
            start: () -> Unit,
            end: () -> Unit
    ) {
        val set = AnimatorSet()
        // The listener is attached before start() so the start lambda is not missed.
        set.addListener(StartEndListener(start, end))
        set.playTogether(animator1, animator2)
        set.start()
    }

    /**
     * Drawables that are not Animatable are left as they are.
     */
    private fun startDrawableAnimation(drawable: Drawable) {
        (drawable as? Animatable)?.start()
    }
}
