package com.melrolio.ui.widgets.animation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.melrolio.ui.widgets.R

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Image view that reads an animated vector drawable and a looping flag from XML attributes, then
 * sets and starts the drawable during construction.
 */
open class AnimatedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Provides a means for observers to monitor the animation's intentions
     */
    private val animationIntentSubject: Subject<AnimationEvent> = PublishSubject.create<AnimationEvent>().toSerialized()

    /**
     * Resource ID of the animated vector drawable loop
     */
    var animatorResId: Int = 0
        private set

    /**
     * Determines whether the vector animation should start up again when it finishes
     */
    var loopAnimation: Boolean = false
        private set

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AnimatedImageView)

        loopAnimation = attributes.getBoolean(R.styleable.AnimatedImageView_loopAnimation, false)
        animatorResId = attributes.getResourceId(R.styleable.AnimatedImageView_vectorDrawableAnimator, 0)

        // The animation starts before any caller can subscribe, and a PublishSubject does not
        // replay, so an early AnimationStarted can be missed.
        applyLoopingAnimatedVectorDrawable(animatorResId, loopAnimation)

        attributes.recycle()
    }

    /**
     * Applies the animated vector drawable and starts it, restarting it whenever it finishes if looping is enabled
     */
    private fun applyLoopingAnimatedVectorDrawable(animatorResId: Int, loopAnimation: Boolean) {
        // 0 is the getResourceId default, meaning the attribute is absent; the view keeps whatever
        // drawable it already has.
        if (animatorResId == 0) {
            return
        }

        // If the resource cannot be inflated, no drawable is set and no events are ever emitted.
        val animatedVectorDrawableCompat = AnimatedVectorDrawableCompat.create(context, animatorResId) ?: return

        animatedVectorDrawableCompat.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationStart(drawable: Drawable?) {
                super.onAnimationStart(drawable)
                animationIntentSubject.onNext(AnimationEvent.AnimationStarted)
            }

            override fun onAnimationEnd(drawable: Drawable?) {
                // The restart is posted so start() runs on a later message, not from inside the
                // drawable's own end callback.
                post {
                    if (loopAnimation) {
                        animatedVectorDrawableCompat.start()
                        animationIntentSubject.onNext(AnimationEvent.AnimationLooping)
                    } else {
                        animationIntentSubject.onNext(AnimationEvent.AnimationComplete)
                    }
                }
            }
        })

        // The drawable is set before start() so it is already showing when the animation begins.
        setImageDrawable(animatedVectorDrawableCompat)
        animatedVectorDrawableCompat.start()
    }

    /**
     * Provides an interface for observing animation lifecycle states and events.
     *
     * [AnimationEvent.AnimationStarted] - the animation has started
     * [AnimationEvent.AnimationLooping] - the animation finished and was restarted
     * [AnimationEvent.AnimationComplete] - the animation finished without looping
     *
     * @return Substream of [AnimationEvent]
     */
    fun animationEvents(): Observable<AnimationEvent> = animationIntentSubject.hide()
}
