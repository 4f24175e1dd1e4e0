package com.fentatia.dyna_ui.view.support

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.fentatia.dyna_ui.model.JsonUtil

/**
 * This interface defines the capabilities for an object to support the auto-in/auto-out capability.
 *
 * When auto-in is called, the view should animate in from the specified direction.
 * When auto-out is called, the view should animate out to the specified direction.
 * When toggle-ao is called, the view should toggle each corresponding in/out state based on whatever its current state is.
 * For example, if the View were to use slideIn and slideOut and right, then (at a basic level)
 *     auto-in > slide in from right
 *     auto-out > slide out to the right
 *     toggle-ao > if in, slide out to right; if out, slide in from right
 */
interface AutoInOutSupport {
    /**
     * Controls the horizontal side the view leaves towards and enters from.
     */
    interface DirectionControl {
        /**
         * @return true if the view goes out to the left side and comes in from the left side.
         */
        fun isOutLeft(): Boolean

        /**
         * @param outIsLeft true to set "out" on left
         */
        fun setOutIsLeft(outIsLeft: Boolean)

        /**
         * Reads "outIsLeft". A null map or missing key yields def.
         */
        object Deserializer {
            fun deserialize(jsonElement: Map<Any, Any>?, def: Boolean): Boolean {
                return jsonElement?.let { JsonUtil.getBlnFromJsonObject(it, "outIsLeft", def) } ?: def
            }
        }
    }

    /**
     * Determines whether the view is hidden with GONE or INVISIBLE.
     */
    interface GoneVsInvisibleControl {
        /**
         * Whether to use GONE or INVISIBLE.
         * @return true to use gone, else use invisible. Note default return thru the helper is "true" or "gone".
         */
        fun useGoneForOut(): Boolean
        fun setUseGoneForOut(useGoneForOut: Boolean)

        object Deserializer {
            fun deserialize(jsonElement: Map<Any, Any>?, def: Boolean): Boolean {
                // The key is "goneIsOut", not the method's name. A null map or missing key yields
                // def.
                return jsonElement?.let { JsonUtil.getBlnFromJsonObject(it, "goneIsOut", def) } ?: def
            }
        }
    }

    object Helper {
        enum class Mode {
            IN, OUT, TOGGLE
        }

        /**
         * Animation length in milliseconds.
         */
        private const val DEF_IN_OUT_DURATION: Long = 200

        @SuppressLint("Recycle")
        @JvmStatic
        fun autoInOutImpl(currentCandidate: View?, mode: Mode) {
            // A null view is ignored.
            if (currentCandidate != null) {
                // default for going in/out is based off of Boolean.TRUE
                val isOutLeft = if (currentCandidate is DirectionControl) currentCandidate.isOutLeft() else true
                // default for visibility control for gone is Boolean.true (which means it is GONE)
                val goneIsOut = if (currentCandidate is GoneVsInvisibleControl) currentCandidate.useGoneForOut() else true

                var actualAction = mode
                if (actualAction === Mode.TOGGLE) {
                    // just see if it is in use.
                    val vis: Int = currentCandidate.visibility
                    // Toggle decides from the visibility at call time. Visibility only changes
                    // when an animation ends, so a toggle during a running animation acts on the
                    // state from before it.
                    actualAction = if (vis == View.INVISIBLE || vis == View.GONE) Mode.IN else Mode.OUT
                }
                var a: Animation

                when (actualAction) {
                    Mode.OUT -> {
                        // makeOutAnimation takes a to-right flag, so the negation sends an
                        // out-left view to the left.
                        a = AnimationUtils.makeOutAnimation(currentCandidate.context, !isOutLeft)
                        val fUseGone: Boolean = goneIsOut
                        a.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationEnd(animation: Animation) {
                                // Visibility changes only when the slide finishes, so the view
                                // stays visible while it leaves.
                                currentCandidate.visibility = if (fUseGone) View.GONE else View.INVISIBLE
                            }

                            override fun onAnimationRepeat(animation: Animation) {
                            }

                            override fun onAnimationStart(animation: Animation) {
                            }
                        })
                    }
                    Mode.IN -> {
                        // makeInAnimation takes a from-left flag, so an out-left view also enters
                        // from the left.
                        a = AnimationUtils.makeInAnimation(currentCandidate.context, isOutLeft)
                        a.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationEnd(animation: Animation) {
                                currentCandidate.visibility = View.VISIBLE
                            }

                            override fun onAnimationRepeat(animation: Animation) {
                            }

                            override fun onAnimationStart(animation: Animation) {
                            }
                        })
                    }
                    else -> {
                        // Only TOGGLE could reach here, and it is already resolved to IN or OUT
                        // above. This branch repeats the IN case.
                        a = AnimationUtils.makeInAnimation(currentCandidate.context, isOutLeft)
                        a.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationEnd(animation: Animation) {
                                currentCandidate.visibility = View.VISIBLE
                            }

                            override fun onAnimationRepeat(animation: Animation) {
                            }

                            override fun onAnimationStart(animation: Animation) {
                            }
                        })
                    }
                }
                a.duration = DEF_IN_OUT_DURATION
                // Keeps the final transform after the animation ends, so an out slide leaves the
                // view at its off-screen position.
                a.fillAfter = true
                currentCandidate.startAnimation(a)
            }
        }
    }

    fun autoIn()

    fun autoOut()

    fun toggleAutoOutAnimation()

}
