/*
 * Holds the commerce container's screen state as one immutable data class, changed by making
 * copies. Every field has a default, so the no-argument constructor gives a state with no screens,
 * no progress and no loading error.
 */
package com.evtetec.commerce.container.viewmodel

import com.evtetec.commerce.container.CommerceArguments
import com.evtetec.commerce.container.CommerceContainerContract
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.commerce.container.view.item.Header
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.mvi.MviViewState
import com.evtetec.purchase.CommerceAnalytics
import com.evtetec.purchase.Product2

data class CommerceContainerViewState(
    val header: Header? = null,
    val screens: List<Screen> = emptyList(),
    val pageNumber: Int = 0,
    val currentScreenId: String = "",
    val loadScreenAnimation: ScreenAnimation = ScreenAnimation.NONE,
    val tableOfContents: Map<String, Int> = emptyMap(),
    val productMapping: Map<String, Product2> = emptyMap(),
    val backgroundImageUrl: String? = null,
    val progress: Boolean = false,
    val backgroundColorResource: Int? = null,
    val commerceContainer: CommerceContainer? = null,
    val decisionEvents: CommerceContainerContract? = null,
    val analytics: CommerceAnalytics? = null,
    val loadingError: Boolean = false,
    val commerceArguments: CommerceArguments? = null,
    val availableProducts: Set<Product2> = emptySet()
) : MviViewState {
    /**
     * Direction in which a screen loads; the view state uses NONE unless a copy sets one of the
     * other three values.
     */
    enum class ScreenAnimation {
        NONE,
        FORWARD,
        BACKWARD,
        UP
    }
}
