/*
 * Groups a bullets animation set with its slide-off and slide-on parts, so a later change can
 * cancel it.
 */
package com.evtetec.commerce.prism.components.viewholder.bullets

import android.animation.Animator
import android.animation.ObjectAnimator

data class BulletAnimatorInfo(
    val combinedBulletsAnimation: Animator,
    val oldBulletsOffScreen: ObjectAnimator,
    val newBulletsOnScreen: ObjectAnimator
)
