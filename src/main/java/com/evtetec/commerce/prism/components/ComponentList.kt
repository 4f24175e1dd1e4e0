package com.evtetec.commerce.prism.components

import com.evtetec.commerce.prism.components.data.AbstractCard

// Appends the items of all nested cards, recursively, after the list itself.
fun List<Component>.flatten(): List<Component> = this
		.filterIsInstance<AbstractCard>()
		.map(AbstractCard::items)
		.flatMap { it.flatten() }
		.let(this::plus)
