/*
 * Renders a list of HTML bullet strings into a container view and reuses the child views that are
 * already there where it can. observeEvents passes the card detail to renderBullets and returns an
 * observable that never emits, so this card produces no actions. The container's children
 * alternate bullet, spacer, bullet, so bullet i is always child i*2. The container is cleared only
 * when the new data has fewer items than the last render, and is otherwise updated in place.
 */
package com.evtetec.commerce.prism.components.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.evtetec.commerce.prism.components.data.BulletsData
import com.evtetec.commerce.prism.components.extensions.applyTextAppearance
import com.evtetec.libCommerce.R
import com.evtetec.libCommerce.databinding.BulletItemBinding
import com.evtetec.libCommerce.databinding.BulletListBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import io.reactivex.Observable

class BulletListBinder(view: View) : CardView2<BulletsData> {
    val binding = BulletListBinding.bind(view)
    /**
     * Holds the last rendered data. It starts empty, so the first render never clears the
     * container.
     */
    var bullets = BulletsData(textItems = listOf(), toggleOption = null)
        private set
    private val context: Context get() = binding.root.context

    override fun observeEvents(cardData: Card<BulletsData>): Observable<ComponentAction> {
        renderBullets(cardData.detail)
        return Observable.never()
    }

    fun renderBullets(bullets: BulletsData) {
        // Example: 3 previous items and 2 new ones clears everything, and both bullets are
        // inflated again. 2 previous and 3 new keeps the first two and appends one.
        if (this.bullets.textItems.size > bullets.textItems.size) {
            // clear list if the previous data had more bullet items
            binding.bulletContainer.removeAllViews()
        }
        this.bullets = bullets
        bullets.textItems.withIndex().forEach {
            // Each bullet after the first has a spacer before it, so the bullets sit at 0, 2, 4
            // and the spacers at 1, 3. Past the end, getChildAt returns null and the inflate
            // branch runs.
            val view = binding.bulletContainer.getChildAt(it.index * 2)
            val html = HtmlCompat.fromHtml(it.value, HtmlCompat.FROM_HTML_MODE_LEGACY)
            if (view != null) {
                // reuse layouts in the view if they exist. Replace the text
                val bulletBinding = BulletItemBinding.bind(view)
                bulletBinding.bulletText.text = html
            } else {
                // create new views and layouts if needed
                val newBulletBinding = BulletItemBinding.inflate(LayoutInflater.from(context))
                newBulletBinding.bulletText.text = html
                // Text appearance is set only on newly inflated items. Reused items keep the
                // appearance they were created with.
                newBulletBinding.bulletText.applyTextAppearance(bullets.textAppearance)
                if (it.index > 0) {
                    // add spacing before every item except the first
                    val dividerView = View(context)
                    dividerView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        context.resources.getDimension(R.dimen.bullet_spacing).toInt()
                    )
                    binding.bulletContainer.addView(dividerView)
                }
                binding.bulletContainer.addView(newBulletBinding.root)
            }
        }
    }

}
