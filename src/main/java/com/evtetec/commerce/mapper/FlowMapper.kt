/*
 * Declares the contract that turns a Flow and its product packages into a CommerceContainer;
 * screenStyle defaults to REGULAR and refreshEntitlementsOnDismissal defaults to false when
 * callers omit them.
 */
package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.Flow
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.commerce.screen.view.ScreenStyle
import com.evtetec.model.core.ProductPackage
import com.evtetec.purchase.CommerceAnalytics

interface FlowMapper {
    fun flowToCommerceContainer(
        flow: Flow,
        products: List<ProductPackage>,
        screenStyle: ScreenStyle = ScreenStyle.REGULAR,
        refreshEntitlementsOnDismissal: Boolean = false,
        analytics: CommerceAnalytics
    ): CommerceContainer
}
