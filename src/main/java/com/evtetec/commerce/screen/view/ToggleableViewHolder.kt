package com.evtetec.commerce.screen.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

/**
 * A view holder that runs its own change animation instead of the item animator's default one.
 */
abstract class ToggleableViewHolder<D : ScreenItem>(itemView: View) : ScreenViewHolder<D>(itemView) {

    /**
     * Supplies the layout info that is later handed back as preInfo and postInfo to animateChange.
     */
    abstract fun getItemInfoHolder(): RecyclerView.ItemAnimator.ItemHolderInfo

    /**
     * @param animationCompleteSubject - the pipe the VH will use to notify the [RecyclerView.ItemAnimator] that
     *                                   the custom, not linear, animation is finished and the ItemAnimator can move on
     *                                   to the next view.
     */
    abstract fun animateChange(
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        animationCompleteSubject: PublishSubject<RecyclerView.ViewHolder>
    )
}
