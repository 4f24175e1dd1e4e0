/*
 * Seek bar that keeps a reference position in its secondary progress and colour-animates the gap
 * between it and the current progress, both after a user drag and for programmatic jumps of ten
 * steps. An internal listener records where each drag starts, picks the drawable by direction and
 * forwards every callback to the outside listener; when the drag ends a 300 ms seek fade runs and
 * then resets tints, drawable and secondary progress. startJumpForward and startJumpBack cancel
 * any running animation and play a set: a 300 ms fade with the marker moved ten steps, a swap of
 * progress and secondary progress, then the same seek fade. The tracking and animating flags make
 * the overridden setters drop outside progress changes while a drag or animation owns the bar. A
 * separate thumb-alpha fade shows and hides the scrub ball while enabling or disabling the bar.
 */
package com.evtetec.mediaplayer.widgets.seekbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.evtetec.mediaplayer.DrawableIds
import com.evtetec.mediaplayer.MediaPlayerColorIds
import com.evtetec.mediaplayer.StyleableIds
import com.evtetec.mediaplayer.widgets.animations.ControlsAnimation

/**
 * A [SeekBar] that has the ability of traveling (jumping) it's progress forward or back. This is achieved
 * by two properties of a [SeekBar]:
 *
 *     [progress] and [secondaryProgress]
 *
 * Advancing or traveling back animates the [SeekBar.setProgressTintList] and [SeekBar.setSecondaryProgressTintList]
 * by alternating the order of the values, thus triggering the animations.
 *
 */
open class TravelSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    // Seek bar state values
    private var tracking = false
    /**
     * True while any colour animator runs; the overridden setters ignore outside calls then, so
     * internal code uses applyProgress and applySecondaryProgress instead.
     */
    private var animating = false
    /**
     * Whether the drag has moved past the position recorded at touch start; selects which seek
     * fade runs when the drag ends.
     */
    private var progressAhead = false
    /**
     * Both stay 0 until createControlsFadeAnimation stores them, so animators built earlier by
     * setThumbForTouch fade from 0 to 0.
     */
    private var thumbAlphaStart = 0
    private var thumbAlphaEnd = 0

    // Animation
    private lateinit var scrubBallAnimIn: ObjectAnimator
    /**
     * Set only by createScrubBallAnimators, reached from createControlsFadeAnimation or
     * setThumbForTouch; one of these must run before show or hide, or the lateinit access throws.
     */
    private lateinit var scrubBallAnimOut: ObjectAnimator

    // Seek bar listeners
    private var baseListener: OnSeekBarChangeListener? = null
    /**
     * Always the latest listener passed in; the internal listener forwards every callback to it.
     */
    private var seekBarListener: OnSeekBarChangeListener? = null

    // Values
    private var lastProgress = 0

    // Progress colors
    private val defaultProgressDrawable = progressDrawable
    /**
     * These colours must be declared before the animator fields, which read them while the object
     * is constructed; highlight is one end of every fade.
     */
    private val baseColor = ContextCompat.getColor(context, MediaPlayerColorIds.backgroundColor)
    private val highlightColor = ContextCompat.getColor(context, MediaPlayerColorIds.textColor)
    private val dimColor = ContextCompat.getColor(context, MediaPlayerColorIds.accentColor)

    // Animators
    private val forwardColorAnimator = createSeekColorAnimator()
    private val reverseColorAnimator = createSeekColorAnimator(forward = false)
    /**
     * The jump sets must come after both seek animators, since each set plays one of them as its
     * second step.
     */
    private val jumpForwardSet = createJumpColorAnimator()
    private val jumpBackSet = createJumpColorAnimator(forward = false)

    // Custom progress
    private val customProgressDrawable: Drawable?

    // Seek bar thumbs
    private val defaultThumb: Drawable?
    private val pressedThumb: Drawable?

    init {

        // Get custom attributes
        val styles = context.obtainStyledAttributes(attrs, StyleableIds.travelSeekBar)
        // Optional; when absent, a forward drag or jump keeps the default drawable.
        customProgressDrawable = styles.getDrawable(StyleableIds.travelSeekBarCustomProgressDrawable)
        styles.recycle()

        // Set thumbs
        defaultThumb = thumb
        pressedThumb = ContextCompat.getDrawable(context, DrawableIds.seekBarThumbPressed)

        // Set default listener
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {

            // Attached through super.setOnSeekBarChangeListener so the override below never
            // replaces it; each callback does its own work, then forwards.
            override fun onProgressChanged(seekBar: SeekBar?, seekProgress: Int, fromUser: Boolean) {

                // During a drag the secondary progress still holds the start position, so dragging
                // from 40 to 55 sets progressAhead and uses the custom drawable, while dragging to
                // 30 keeps the default one.
                if (tracking) {

                    // Make sure we update the current progress against the secondary progress to know the position values
                    progressAhead = seekProgress > secondaryProgress

                    // Progress drawable
                    progressDrawable = when {
                        progressAhead && customProgressDrawable != null -> customProgressDrawable
                        else -> defaultProgressDrawable
                    }
                }

                // Seek bar listener
                seekBarListener?.onProgressChanged(seekBar, seekProgress, fromUser)

                // Update the progress
                lastProgress = seekProgress
                // Goes through the overridden setProgress, so the value is dropped while an
                // animation runs.
                progress = seekProgress
                onProgressUpdated()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Cancelling first clears animating and lets a stopped seek fade reset the
                // secondary progress before the snapshot; the snapshot must also precede tracking
                // = true, since setSecondaryProgress ignores calls while tracking.
                cancelAnimations()
                secondaryProgress = progress

                tracking = true
                seekBarListener?.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                tracking = false
                // Forward drags fade the progress tint, backward drags the secondary tint.
                when (progressAhead) {
                    true -> forwardColorAnimator
                    else -> reverseColorAnimator
                }.start()
                seekBarListener?.onStopTrackingTouch(seekBar)
            }

        })

    }

    /*
    Public Functions
     */

    open fun createControlsFadeAnimation(
        startAlpha: Int = 0, endAlpha: Int = 255
    ): ControlsAnimation {

        // Scrub ball
        val thumb = thumb.mutate()

        // Animation objects
        thumb.alpha = 0
        // The thumb is mutated so alpha changes stay on this bar's drawable and hidden at once;
        // the bounds are stored before createScrubBallAnimators reads them.
        thumbAlphaStart = startAlpha
        thumbAlphaEnd = endAlpha

        // Animators
        createScrubBallAnimators()

        // Animator
        return object : ControlsAnimation {

            override fun show() {
                // Enable the seek bar and fade the scrub ball in
                this@TravelSeekBar.isEnabled = true
                scrubBallAnimIn.start()
            }

            override fun hide() {
                // Disable the seek bar and fade the scrub ball out
                this@TravelSeekBar.isEnabled = false
                // Skips the fade-out when the ball already sits at the start alpha, such as right
                // after creation with the default bounds.
                if (this@TravelSeekBar.thumb.alpha != startAlpha) {
                    scrubBallAnimOut.start()
                }
            }
        }
    }

    @SuppressLint("Recycle")
    private fun createJumpColorAnimator(forward: Boolean = true): AnimatorSet {
        // Fades the secondary tint (forward) or the progress tint (back) into highlight over 300
        // ms.
        val colorAnim = ValueAnimator.ofArgb(if (forward) dimColor else baseColor, highlightColor)
            .setDuration(300)
        colorAnim.addUpdateListener { animateSecondaryTint(forward, this, it) }
        colorAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Moves the marker with applySecondaryProgress, bypassing the guard: from progress
                // 40 a forward jump marks 50, a back jump 30; a back jump keeps the current
                // drawable.
                secondaryProgressTintList = toTintList(if (forward) dimColor else baseColor)
                applySecondaryProgress(this@TravelSeekBar.progress + if (forward) 10 else -10)
                progressDrawable = if (forward) defaultProgressDrawable else progressDrawable
                animating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // Forward from 40, progress becomes 50 and secondary 40, so the old position
                // becomes the reference for the fade that follows.
                swapProgressValues()
                progressDrawable = if (forward) customProgressDrawable ?: defaultProgressDrawable else defaultProgressDrawable
                progressTintList = toTintList(if (forward) highlightColor else baseColor)
                secondaryProgressTintList = toTintList(if (forward) baseColor else highlightColor)
                animating = false
            }

        })

        // Create animation set
        val animSet = AnimatorSet()
        // The forward set ends with forwardColorAnimator and the back set with reverseColorAnimator,
        // each after the 300 ms jump colour fade.
        val fadeAnim = if (forward) forwardColorAnimator else reverseColorAnimator
        animSet.playSequentially(colorAnim, fadeAnim)
        animSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // The 600 ms delay applies only inside the set and is cleared at its end, so the
                // same animator started after a drag has none.
                fadeAnim.startDelay = 600
            }

            override fun onAnimationEnd(animation: Animator) {
                fadeAnim.startDelay = 0
            }
        })
        return animSet
    }

    private fun createScrubBallAnimators() {
        // Each ObjectAnimator targets the thumb current at build time, which is why
        // setThumbForTouch rebuilds both.
        scrubBallAnimIn = createScrubBallAnimator(startAlpha = thumbAlphaStart, thumbAlphaEnd)
        scrubBallAnimOut = createScrubBallAnimator(startAlpha = thumbAlphaEnd, thumbAlphaStart)
    }

    private fun createScrubBallAnimator(startAlpha: Int, endAlpha: Int): ObjectAnimator {
        return ObjectAnimator.ofInt(thumb.mutate(), "alpha", startAlpha, endAlpha)
            .setDuration(300)
    }

    @SuppressLint("Recycle")
    private fun createSeekColorAnimator(forward: Boolean = true): ValueAnimator {
        // Fades from highlight to base (forward) or to dim (back) over 300 ms; animateProgressTint
        // picks the tint list by direction.
        val seekColorAnimator = ValueAnimator.ofArgb(highlightColor, if (forward) baseColor else dimColor)
            .setDuration(300)
        seekColorAnimator.addUpdateListener { animateProgressTint(forward, this, it) }
        seekColorAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                animating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                animating = false
                // After the fade the bar returns to plain state, hiding the marker.
                resetStyleValues()
            }

        })
        return seekColorAnimator
    }

    /**
     * Calls the platform setter directly, skipping the animating guard in the override.
     */
    private fun applyProgress(progress: Int) {
        super.setProgress(progress)
    }

    private fun applySecondaryProgress(progress: Int) {
        super.setSecondaryProgress(progress)
    }

    private fun resetStyleValues() {
        progressTintList = null
        secondaryProgressTintList = null
        progressDrawable = defaultProgressDrawable
        // Secondary progress 0 removes the marker until the next drag or jump sets it.
        applySecondaryProgress(0)
    }

    private fun swapProgressValues() {
        // Progress 40 with secondary 50 becomes progress 50 with secondary 40; both writes bypass
        // the guards.
        val tempProgress = secondaryProgress
        applySecondaryProgress(this.progress)
        applyProgress(tempProgress)
    }

    fun setThumbForTouch(touchDown: Boolean) {
        // A null pressed drawable leaves the bar without a thumb while touched.
        thumb = if (touchDown) pressedThumb else defaultThumb
        createScrubBallAnimators()
    }

    private fun onProgressUpdated() {
        // no-op
    }

    private fun toTintList(@ColorInt color: Int): ColorStateList {
        return ColorStateList.valueOf(color)
    }

    companion object {
        /**
         * The two helpers mirror each other: forward sets progress and secondary tints, back the
         * other one; each redraws the drawable.
         */
        private fun animateProgressTint(forward: Boolean, seekBar: TravelSeekBar, animator: ValueAnimator) {
            if (animator.animatedValue !is Int) return
            (animator.animatedValue as Int).also {
                when (forward) {
                    true -> seekBar.progressTintList = seekBar.toTintList(it)
                    else -> seekBar.secondaryProgressTintList = seekBar.toTintList(it)
                }
                seekBar.progressDrawable.invalidateSelf()
            }
        }

        private fun animateSecondaryTint(forward: Boolean, seekBar: TravelSeekBar, animator: ValueAnimator) {
            if (animator.animatedValue !is Int) return
            (animator.animatedValue as Int).also {
                when (forward) {
                    true -> seekBar.secondaryProgressTintList = seekBar.toTintList(it)
                    else -> seekBar.progressTintList = seekBar.toTintList(it)
                }
                seekBar.progressDrawable.invalidateSelf()
            }
        }
    }

    /*
    Overrides
     */

    override fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener?) {
        // baseListener keeps the first non-null listener passed; callbacks go only to
        // seekBarListener.
        if (baseListener == null) {
            baseListener = listener
        }
        seekBarListener = listener
    }

    override fun setProgress(progress: Int) {
        // Outside updates are ignored while an animation owns the progress.
        if (!animating) {
            applyProgress(progress)
        }
    }

    override fun setSecondaryProgress(progress: Int) {
        // Also ignored during a drag, so the start-of-drag marker stays put.
        if (!tracking && !animating) {
            applySecondaryProgress(progress)
        }
    }

    /*
    Jump animations
     */

    fun startJumpBack() {
        // Cancelling first keeps only one set or fade driving the tints and flags.
        cancelAnimations()
        jumpBackSet.start()
    }

    fun startJumpForward() {
        cancelAnimations()
        jumpForwardSet.start()
    }

    fun cancelAnimations() {
        // A cancelled seek fade still runs its end listener, resetting the style values and
        // clearing animating.
        if (jumpForwardSet.isRunning) {
            jumpForwardSet.cancel()
        }
        if (jumpBackSet.isRunning) {
            jumpBackSet.cancel()
        }
        if (forwardColorAnimator.isRunning) {
            forwardColorAnimator.cancel()
        }
        if (reverseColorAnimator.isRunning) {
            reverseColorAnimator.cancel()
        }
    }

}
