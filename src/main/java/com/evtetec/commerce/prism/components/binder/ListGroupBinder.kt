/*
 * Binds a regular group. The base group binder receives the recycler view and catalog, and
 * bindDetail colors the container background when a resource is supplied.
 */
package com.evtetec.commerce.prism.components.binder

import androidx.core.content.ContextCompat
import com.evtetec.commerce.prism.components.data.AbstractCard
import com.evtetec.libCommerce.databinding.RegularGroupBinding
import com.evtetec.prism.card.ComponentCatalog

class ListGroupBinder(private val binding: RegularGroupBinding, catalog: ComponentCatalog) : GroupComponentBinder<AbstractCard.Regular>(binding.groupRecyclerView, catalog) {
    /**
     * With a null resource the background is left unchanged and Unit is returned.
     */
    override fun bindDetail(detail: AbstractCard.Regular) = detail.backgroundColorResource?.let {
        binding.container.setBackgroundColor(ContextCompat.getColor(binding.root.context, it))
    } ?: Unit
}
