/*
 * An image view that loads an animated vector drawable named by an XML attribute. It starts the
 * animation each time the view is attached to a window and can restart it whenever it ends. Start,
 * loop and finish are pushed to a subject as AnimationEvent values. The callback is registered on
 * attach and removed on detach, so attach and detach must come in pairs.
 */
package com.evtetec.ui.widgets.animation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.evtetec.common.ViewStyleables

import io.reactivex.subjects.PublishSubject

open class AnimatedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr){
    /**
     * Serialized so onNext calls from different threads are delivered one at a time.
     */
    private val stateSubject = PublishSubject.create<AnimationEvent>().toSerialized()

    var loopAnimation = false
        private set
    var animatorResId = 0
        private set

    init {
        context.obtainStyledAttributes(attrs, ViewStyleables.AnimatedImageView).apply {
            loopAnimation = getBoolean(ViewStyleables.AnimatedImageView_loopAnimation, false)
            animatorResId = getResourceId(ViewStyleables.AnimatedImageView_animatorResId, 0)
            // An id of 0 means the attribute is absent, and the current image is kept.
            setAnimatedVectorDrawable(animatorResId)
            recycle()
        }
    }

    private fun setAnimatedVectorDrawable(animatorResId: Int) {
        if (animatorResId == 0) return
        // If the drawable cannot be created, the method returns and the image is left as it is.
        val animatedVectorDrawable = AnimatedVectorDrawableCompat.create(context, animatorResId) ?: return
        setImageDrawable(animatedVectorDrawable)
    }

    /**
     * Only an AnimatedVectorDrawableCompat is animated; any other drawable is ignored.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (drawable as? AnimatedVectorDrawableCompat)?.apply {
            registerAnimationCallback(object: Animatable2Compat.AnimationCallback(){
                override fun onAnimationStart(drawable: Drawable?) {
                    super.onAnimationStart(drawable)
                    stateSubject.onNext(AnimationEvent.Started)
                }

                override fun onAnimationEnd(drawable: Drawable?) {
                    // The decision is deferred to a later pass of the main loop. When looping,
                    // start is called again and Looping is emitted; otherwise only Finished is
                    // emitted.
                    post {
                        if (loopAnimation) {
                            start()
                            stateSubject.onNext(AnimationEvent.Looping)
                        } else {
                            stateSubject.onNext(AnimationEvent.Finished)
                        }
                    }
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (drawable as? AnimatedVectorDrawableCompat)?.apply {
            // Removes the callback so the next attach does not add a second one; the animation
            // itself is not stopped here.
            clearAnimationCallbacks()
        }
    }
}
