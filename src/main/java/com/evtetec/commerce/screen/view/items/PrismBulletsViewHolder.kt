/*
 * Shows a list of HTML-formatted bullet lines in a RecyclerView item and animates changes to that
 * list by sliding the content out to the left and back in. bind passes new data to setupView,
 * which reuses or inflates bullet rows in the content LinearLayout. getItemInfoHolder snapshots
 * the bound bullets so animateChange can compare the before and after lists; when they differ, the
 * old text is shown while the content slides off, the new text is swapped in when that slide ends,
 * and the content slides back. currentAnimation holds the running pair of slides so a change
 * arriving mid-animation can carry their progress over, and completion is reported through the
 * given subject.
 */
package com.evtetec.commerce.screen.view.items

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.commerce.screen.view.PrismBullets
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.commerce.screen.view.ToggleableViewHolder
import com.evtetec.libCommerce.R
import io.reactivex.subjects.PublishSubject

internal class PrismBulletsViewHolder(itemView: View) : ToggleableViewHolder<PrismBullets>(itemView) {
    /**
     * Last list shown; starting empty means the first bind of any non-empty list clears the
     * content before building it.
     */
    private var bullets = PrismBullets(emptyList())
    /**
     * Set while a change animation runs and cleared when its combined set ends; animateChange
     * reads it to copy progress into a newer animation.
     */
    var currentAnimation: BulletAnimatorInfo? = null

    override fun bind(itemData: ScreenViewHolderItemData<PrismBullets>) {
        setupView(itemData.screenItem)
    }

    private fun setupView(bullets: PrismBullets) {
        // A list of a different size is rebuilt from scratch, so leftover bullets and decorators
        // are dropped. A list of equal size reuses existing children by index.
        if (this.bullets.textItems.size != bullets.textItems.size) {
            itemView.findViewById<LinearLayout>(R.id.content).removeAllViews()
        }
        this.bullets = bullets
        bullets.textItems.forEachIndexed { index, item ->
            // Bullet views sit at even positions, separated by decorator views
            val childAt = itemView.findViewById<LinearLayout>(R.id.content).getChildAt(index * 2)
            val spanned = HtmlCompat.fromHtml(item, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // An existing row keeps its text appearance; only a newly inflated row gets
            // applyTextAppearance, so a changed textAppearance on an equal-size list is not
            // reapplied to reused rows.
            if (childAt != null) {
                childAt.findViewById<TextView>(R.id.bullet_text).text = spanned
            } else {
                val view = LayoutInflater
                    .from(itemView.context)
                    .inflate(R.layout.commerce_bullet_item, null)
                view.findViewById<TextView>(R.id.bullet_text).text = spanned

                val textView = view.findViewById<TextView>(R.id.bullet_text)
                textView.applyTextAppearance(bullets.textAppearance)
                itemView.findViewById<LinearLayout>(R.id.content).addView(view)

                // Decorators go only between bullets: three items give bullet, decorator, bullet,
                // decorator, bullet, five children, which matches the index * 2 lookup above.
                if (index < bullets.textItems.size - 1) {
                    val decorator = View(itemView.context)
                    decorator.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            itemView.context.resources.getDimension(R.dimen.commerce_decorator_height).toInt()
                        )
                    itemView.findViewById<LinearLayout>(R.id.content).addView(decorator)
                }
            }
        }
    }

    /**
     * Captures the last bound bullets so the item animator can hand them back as preInfo or
     * postInfo to animateChange.
     */
    override fun getItemInfoHolder(): RecyclerView.ItemAnimator.ItemHolderInfo {
        return BulletsItemHolderInfo(bullets)
    }

    override fun animateChange(
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        animationCompleteSubject: PublishSubject<RecyclerView.ViewHolder>
    ) {
        // Both infos must come from getItemInfoHolder; any other ItemHolderInfo type makes these
        // casts throw ClassCastException.
        val preInfoBulletsHolder = preInfo as BulletsItemHolderInfo
        val postInfoBulletsHolder = postInfo as BulletsItemHolderInfo

        // Equal lists need no slide, so completion is sent at once, as the combined set's end
        // listener would otherwise do.
        if (preInfoBulletsHolder.bullets.textItems == postInfoBulletsHolder.bullets.textItems) {
            animationCompleteSubject.onNext(this)
            return
        }
        // Moves the content left by its left edge plus its width so it ends fully past the left
        // edge. For example, left 16 and width 300 give -316.
        val oldBulletsOffScreen =
            ObjectAnimator.ofFloat(
                itemView.findViewById<LinearLayout>(R.id.content),
                View.TRANSLATION_X, -(itemView.findViewById<LinearLayout>(R.id.content).left + itemView.findViewById<LinearLayout>(R.id.content).width).toFloat()
            )
        // Returns to translation 0, the content's laid-out position.
        val newBulletsOnScreen =
            ObjectAnimator.ofFloat(
                itemView.findViewById<LinearLayout>(R.id.content),
                View.TRANSLATION_X, 0F
            )
        // Each slide lasts DURATION, so a full change takes twice that.
        newBulletsOnScreen.duration = DURATION
        oldBulletsOffScreen.duration = DURATION
        val combinedAnimation = AnimatorSet()
        combinedAnimation.playSequentially(oldBulletsOffScreen, newBulletsOnScreen)

        // Listens on the first slide only: its start shows the old bullets and its end, with
        // content fully off screen, swaps in the new ones before the slide back.
        oldBulletsOffScreen.addListener(bulletsOffScreenAnimatorListenerAdapter(preInfoBulletsHolder, postInfoBulletsHolder))
        combinedAnimation.addListener(combinedAnimatorListenerAdapter(animationCompleteSubject))

        // A change arriving while an earlier one still runs copies the earlier slides' elapsed
        // times onto the new slides and cancels the earlier set.
        currentAnimation?.let {
            setCurrentAnimation(it, oldBulletsOffScreen, newBulletsOnScreen)
        }
        // Replaced after setCurrentAnimation returns, because cancelling the earlier set fires its
        // end listener, which sets currentAnimation to null.
        currentAnimation = BulletAnimatorInfo(combinedAnimation, oldBulletsOffScreen, newBulletsOnScreen)
        combinedAnimation.start()
    }

    /**
     * If the earlier slide-out is running, its elapsed time moves to the new slide-out, e.g. 40 ms
     * of 100. Otherwise the new slide-out gets the full duration and the new slide-in takes the
     * earlier slide-in's elapsed time.
     */
    private fun setCurrentAnimation(currentBulletAnimatorInfo: BulletAnimatorInfo, oldBulletsOffScreen: ObjectAnimator, newBulletsOnScreen: ObjectAnimator) {
        if (currentBulletAnimatorInfo.oldBulletsOffScreen.isRunning) {
            oldBulletsOffScreen.currentPlayTime = currentBulletAnimatorInfo.oldBulletsOffScreen.currentPlayTime
        } else {
            oldBulletsOffScreen.currentPlayTime = currentBulletAnimatorInfo.oldBulletsOffScreen.duration
            newBulletsOnScreen.currentPlayTime = currentBulletAnimatorInfo.newBulletsOnScreen.currentPlayTime
        }
        currentBulletAnimatorInfo.combinedBulletsAnimation.cancel()
    }

    private fun combinedAnimatorListenerAdapter(animationCompleteSubject: PublishSubject<RecyclerView.ViewHolder>): AnimatorListenerAdapter {
        return object : AnimatorListenerAdapter() {
            /**
             * Runs on normal end and on cancel, reporting this holder and clearing
             * currentAnimation so the next change starts fresh.
             */
            override fun onAnimationEnd(animation: Animator?) {
                animationCompleteSubject.onNext(this@PrismBulletsViewHolder)
                currentAnimation = null
            }
        }
    }

    private fun bulletsOffScreenAnimatorListenerAdapter(preInfoBulletsHolder: BulletsItemHolderInfo, postInfoBulletsHolder: BulletsItemHolderInfo): AnimatorListenerAdapter {
        return object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                // Rebuilds the content with the pre-change bullets so the list sliding away is the
                // old one.
                setupView(preInfoBulletsHolder.bullets)
            }

            override fun onAnimationEnd(animation: Animator) {
                // Content is off screen here, so the new list is swapped in unseen before the
                // slide back.
                setupView(postInfoBulletsHolder.bullets)
            }
        }
    }

    override fun unbind() {
        // no op
    }

    /**
     * Snapshot passed between getItemInfoHolder and animateChange; animateChange compares only its
     * textItems.
     */
    private data class BulletsItemHolderInfo(
        val bullets: PrismBullets
    ) : RecyclerView.ItemAnimator.ItemHolderInfo()

    /**
     * Keeps the set and both slides so a later change can read their running state and play times.
     */
    internal data class BulletAnimatorInfo(
        val combinedBulletsAnimation: Animator,
        val oldBulletsOffScreen: ObjectAnimator,
        val newBulletsOnScreen: ObjectAnimator
    )
}
