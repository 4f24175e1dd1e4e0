package com.evtetec.commerce.prism.components.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.pinwheel.ComponentViewHolder
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import io.reactivex.subjects.PublishSubject

/**
 * Base for component holders that run their own change animations. The infos passed to
 * animateChanges come from createItemHolderInfo, and an implementation must always emit itself on
 * the subject when done, even when nothing changed.
 */
abstract class PrismComponentViewHolder<Type : Card2> constructor(
    view: View,
    componentBinder: CardView2<Type>
) : ComponentViewHolder<Type>(view, componentBinder) {

    /**
     * Animates this holder from the state described by [preInfo] to the state described by [postInfo].
     *
     * This gives you the opportunity to add custom animations to your holder's item layout.
     *
     * @param preInfo the holder info from before the change, as returned by [createItemHolderInfo]
     * @param postInfo the holder info from after the change, as returned by [createItemHolderInfo]
     * @param animationCompleteSubject when you're done animating your holder trigger
     * [PublishSubject.onNext] with this holder as an argument to signal that the operation is complete.
     */
    abstract fun animateChanges(
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        animationCompleteSubject: PublishSubject<RecyclerView.ViewHolder>
    )

    /**
     * Creates the holder info used when this component view holder is animated.
     *
     * @return any derived subclass of [RecyclerView.ItemAnimator.ItemHolderInfo],
     * it should only contain immutable data that is specific to your component.
     */
    abstract fun createItemHolderInfo(): RecyclerView.ItemAnimator.ItemHolderInfo
}
