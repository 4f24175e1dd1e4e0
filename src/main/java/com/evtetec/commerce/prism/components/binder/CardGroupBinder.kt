/*
 * Binds a highlighted card group. The base group binder receives the recycler view and catalog,
 * and bindDetail tints the card when the detail has a background color resource.
 */
package com.evtetec.commerce.prism.components.binder

import androidx.core.content.ContextCompat
import com.evtetec.commerce.prism.components.data.AbstractCard
import com.evtetec.libCommerce.databinding.CardHighlightedGroupBinding
import com.evtetec.prism.card.ComponentCatalog

class CardGroupBinder(private val binding: CardHighlightedGroupBinding, catalog: ComponentCatalog) : GroupComponentBinder<AbstractCard.HighlightedCard>(binding.groupRecyclerView, catalog) {
    /**
     * A null resource leaves the card color as it is, and the elvis returns Unit so the expression
     * type stays Unit.
     */
    override fun bindDetail(detail: AbstractCard.HighlightedCard) = detail.backgroundColorResource?.let {
        binding.card.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, it))
    } ?: Unit
}
