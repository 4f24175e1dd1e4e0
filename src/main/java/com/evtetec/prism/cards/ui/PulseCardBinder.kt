/*
 * Shows a pulsing loading placeholder in the body of a card frame. observeEvents first restyles
 * the body, then starts a TimeAnimator whose ticks set the alpha of the image, caption and title.
 * Each placeholder's pulse is shifted in time by its position, so neighbouring placeholders do not
 * pulse together. The animator is tied to the body root's window attachment: it is cancelled at
 * once if the root is detached, or when the root later detaches. No actions are ever emitted.
 */
package com.evtetec.prism.cards.ui

import android.animation.TimeAnimator
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.evtetec.extension.safeCast
import com.evtetec.model.core.ModelReference
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.card.findContent
import com.evtetec.prism.cards.CardsExtraIds
import com.evtetec.prism.cards.CardsValueIds
import com.evtetec.prism.cards.databinding.CardBodyBinding
import com.evtetec.prism.cards.databinding.CardFrameBinding
import io.reactivex.Observable

class PulseCardBinder(private val view: View) : CardView2<Card2.ContentCard.PlaceholderCard> {

    override fun observeEvents(cardData: Card<Card2.ContentCard.PlaceholderCard>): Observable<ComponentAction> {
        // Only formatted cards are animated; any other card gets no styling and no animator.
        if (cardData !is Card.FormattedCard<*>) return Observable.never()

        // The body is reached through the root of the view hierarchy, not through the binder's own
        // view.
        val contentBinding = CardFrameBinding.bind(view.rootView).bodyContent

        // The position comes from the content reference only when that reference is an instance
        // wrapping a PlaceholderPosition; in every other case it falls back to 0, meaning no
        // offset.
        val position = (cardData.findContent() as? ModelReference.Instance<*>)?.value?.safeCast(PlaceholderPosition::class)?.position ?: 0

        contentBinding.applyCardStyle()

        // Each section fades in over 600ms, then fades out over 500ms, offset by 70ms per position
        val animator = TimeAnimator()
        // The full cycle is 1100ms. For example, at t = 300 the alpha is 300/600 = 0.5, and at t =
        // 850 it is 1 - 250/500 = 0.5.
        val duration = 600L + 500L
        animator.setTimeListener { _, _, _ ->
            val t = (AnimationUtils.currentAnimationTimeMillis() - position * 70) % duration
            val a = if (t <= 600) t / 600f else 1f - (t - 600) / 500f
            with(contentBinding) {
                image.alpha = a
                captionText.alpha = a
                titleText.alpha = a
            }
        }
        animator.start()

        with(contentBinding.root) {
            // If the root is not in a window, the animator is cancelled right after it starts, so
            // no listener is left behind.
            if (!ViewCompat.isAttachedToWindow(this)) animator.cancel()
            else addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) { }
                override fun onViewDetachedFromWindow(view: View) {
                    // The listener removes itself on the first detach, so it cancels this animator
                    // only once and is not held by the view afterwards.
                    removeOnAttachStateChangeListener(this)
                    animator.cancel()
                }
            })
        }

        return Observable.never()
    }

    private fun CardBodyBinding.applyCardStyle() {
        // Despite its name, this holds the resolved colour value, not a resource id.
        val colorId = ContextCompat.getColor(view.context, CardsExtraIds.cardAltId)

        image.setBackgroundColor(colorId)
        captionText.setBackgroundColor(colorId)
        titleText.setBackgroundColor(colorId)
        // Only the image, caption and title pulse, so the subtitle is hidden rather than tinted.
        subtitleText.visibility = View.GONE

        val set = ConstraintSet().apply {
            // Cloning copies the container's current constraints, so only the changes below differ
            // when the set is applied.
            clone(layoutContainer)

            val endId = ConstraintSet.END
            // The end anchors of the caption and title are cleared before their widths are set as
            // percentages.
            clear(captionText.id, endId)
            clear(titleText.id, endId)

            // Apply float values read from resources
            fun setPercent(id: Int, value: TypedValue) =
                constrainPercentWidth(id, value.float)

            // Passing true resolves references, so the float is read from the final value even if
            // the resource points to another one.
            val small = TypedValue().also { view.context.resources.getValue(CardsValueIds.cardSmallId, it, true) }
            val large = TypedValue().also { view.context.resources.getValue(CardsValueIds.cardLargeId, it, true) }
            setPercent(captionText.id, small)
            setPercent(titleText.id, large)
        }
        set.applyTo(layoutContainer)
    }
}
