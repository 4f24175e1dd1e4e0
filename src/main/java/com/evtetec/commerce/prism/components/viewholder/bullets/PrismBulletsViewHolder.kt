package com.evtetec.commerce.prism.components.viewholder.bullets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.commerce.prism.components.binder.BulletListBinder
import com.evtetec.commerce.prism.components.data.BulletsData
import com.evtetec.commerce.prism.components.viewholder.PrismComponentViewHolder
import io.reactivex.subjects.PublishSubject

class PrismBulletsViewHolder constructor(
    private val view: View,
    private val binder: BulletListBinder
) : PrismComponentViewHolder<BulletsData>(view, binder) {

    /**
     * Non-null only while a change animation runs. AnimationEndListener clears it.
     */
    private var bulletAnimatorInfo: BulletAnimatorInfo? = null

    override fun animateChanges(
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        animationCompleteSubject: PublishSubject<RecyclerView.ViewHolder>
    ) {
        // Both infos must be BulletsItemHolderInfo, or these casts throw ClassCastException.
        val oldHolderInfo = preInfo as BulletsItemHolderInfo
        val newHolderInfo = postInfo as BulletsItemHolderInfo

        // Text unchanged: nothing to animate, but completion must still be signalled.
        if (oldHolderInfo.bullets.textItems == newHolderInfo.bullets.textItems) {
            animationCompleteSubject.onNext(this)
            return
        }

        // Moves the view past the left edge. For example, left 16 and width 300 give -316.
        val oldBulletFlyOffScreen = ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_X,
            -(view.left + view.width).toFloat()
        )
        val newBulletFlyBackOn = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f).apply {
            duration = 100
        }.also {
            // Both halves last 100 ms, so an uninterrupted change takes 200 ms.
            oldBulletFlyOffScreen.duration = 100
        }
        val combinedBulletsAnimation = AnimatorSet().apply {
            playSequentially(oldBulletFlyOffScreen, newBulletFlyBackOn)
            // The content swaps while the view is off screen: old bullets as it slides out, new
            // ones once the slide-out ends.
            oldBulletFlyOffScreen.addListener(createAnimationListener(oldHolderInfo, newHolderInfo))
            addListener(createCompletionListener(animationCompleteSubject))
            // If there is a current animation that has not yet completed, cancel the current
            // percentage of the animations so that we can animate directly back to off screen.
            bulletAnimatorInfo?.let { cancelCurrentAnimation(it, oldBulletFlyOffScreen, newBulletFlyBackOn) }
            // Assigned after the cancel, because cancelling the old set runs its end listener,
            // which clears this field.
            bulletAnimatorInfo = BulletAnimatorInfo(this, oldBulletFlyOffScreen, newBulletFlyBackOn)
            start()
        }
    }

    override fun createItemHolderInfo(): RecyclerView.ItemAnimator.ItemHolderInfo {
        return BulletsItemHolderInfo(binder.bullets)
    }

    private fun createAnimationListener(
        preInfo: BulletsItemHolderInfo, postInfo: BulletsItemHolderInfo) =
        object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binder.renderBullets(preInfo.bullets)
            }
            override fun onAnimationEnd(animation: Animator) {
                binder.renderBullets(postInfo.bullets)
            }
        }

    private fun createCompletionListener(
        animationCompleteSubject: PublishSubject<RecyclerView.ViewHolder>): AnimatorListenerAdapter =
            AnimationEndListener(animationCompleteSubject, this)

    /**
     * Seeks the new animators to the running one's position so the view continues rather than
     * jumping. This runs before the new set starts.
     */
    private fun cancelCurrentAnimation(
        currentBulletAnimatorInfo: BulletAnimatorInfo,
        oldBulletsOffScreen: ObjectAnimator,
        newBulletsOnScreen: ObjectAnimator
    ) {
        // If the animation that is currently playing is the first part, set the animation we're about to play
        // to be set to the current playtime value of the first part of the animation and cancel.
        if (currentBulletAnimatorInfo.oldBulletsOffScreen.isRunning) {
            // Still sliding out: resume the new slide-out at the same elapsed time.
            oldBulletsOffScreen.currentPlayTime = currentBulletAnimatorInfo.oldBulletsOffScreen.currentPlayTime
        }
        // Otherwise, set the current play time of both animations to skip the initial slide
        // off screen animation
        else {
            // The slide-out already finished: treat it as fully played and continue the slide back
            // from its elapsed time.
            oldBulletsOffScreen.currentPlayTime = currentBulletAnimatorInfo.oldBulletsOffScreen.duration
            newBulletsOnScreen.currentPlayTime = currentBulletAnimatorInfo.newBulletsOnScreen.currentPlayTime
        }
        currentBulletAnimatorInfo.combinedBulletsAnimation.cancel()
    }

    private class AnimationEndListener constructor(
            private val subject: PublishSubject<RecyclerView.ViewHolder>,
            private val holder: PrismBulletsViewHolder
    ) : AnimatorListenerAdapter() {

        /**
         * Android also calls this when the set is cancelled, so a superseded animation still
         * reports completion.
         */
        override fun onAnimationEnd(animation: Animator) {
            subject.onNext(holder)

            // clear the bullet animator info since this animation has finished
            holder.bulletAnimatorInfo = null
        }
    }
}
