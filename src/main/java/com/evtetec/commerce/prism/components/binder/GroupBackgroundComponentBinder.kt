/*
 * Binds a group card whose children are laid out by GroupComponentBinder, adding only an optional
 * background color.
 */
package com.evtetec.commerce.prism.components.binder

import androidx.core.content.ContextCompat
import com.evtetec.commerce.prism.components.data.AbstractCard
import com.evtetec.libCommerce.databinding.CardGroupBinding
import com.evtetec.prism.card.ComponentCatalog

class GroupBackgroundComponentBinder(
    private val binding: CardGroupBinding,
    catalog: ComponentCatalog
) : GroupComponentBinder<AbstractCard.Card>(binding.groupRecyclerView, catalog) {
    override fun bindDetail(detail: AbstractCard.Card) {
        // A null color resource leaves the card's current background unchanged.
        detail.backgroundColorResource?.let { color ->
            binding.card.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, color))
        }
    }
}
