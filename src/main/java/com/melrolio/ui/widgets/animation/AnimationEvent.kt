package com.melrolio.ui.widgets.animation

/**
 * Stateless singletons: observers compare them by identity, and they carry no data.
 */
sealed class AnimationEvent {

    /**
     * Animation has started
     */
    object AnimationStarted : AnimationEvent()

    /**
     * Animation is looping
     */
    object AnimationLooping : AnimationEvent()

    /**
     * Animation is complete
     */
    object AnimationComplete : AnimationEvent()
}
