/*
 * The states of AnimatedImageView's animation: started, restarted, finished.
 */
package com.evtetec.ui.widgets.animation

sealed class AnimationEvent {
    object Looping: AnimationEvent()
    object Started: AnimationEvent()
    object Finished: AnimationEvent()
}
