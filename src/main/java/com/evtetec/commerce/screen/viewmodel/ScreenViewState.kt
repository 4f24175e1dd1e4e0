/*
 * Holds what a screen shows. filteredItems is recomputed lazily on each read: it keeps only cards
 * whose detail matches the selected toggle option and rewraps each one with its group narrowed by
 * filterGroup.
 */
package com.evtetec.commerce.screen.viewmodel

import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.screen.view.BackgroundImage
import com.evtetec.mvi.MviViewState
import com.evtetec.prism.card.Card.StandardCard

data class ScreenViewState(
    val id: String,
    val items: List<StandardCard<out Component>> = emptyList(),
    val toggleOptionSelected: String? = null,
    val backgroundImage: BackgroundImage? = null,
    val dismissible: Boolean = false
) : MviViewState {
    val filteredItems: Sequence<StandardCard<Component>>
        get() = items
            .asSequence()
            .filter { matchesOption(it.detail, toggleOptionSelected) }
            .map { StandardCard(filterGroup(it.detail, toggleOptionSelected)) }
}
