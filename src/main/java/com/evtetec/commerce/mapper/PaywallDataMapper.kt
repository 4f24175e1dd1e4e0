package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.Flow
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.commerce.screen.view.ScreenStyle
import com.evtetec.model.core.ProductPackage
import com.evtetec.purchase.CommerceAnalytics

/**
 * screenStyle defaults to REGULAR and refreshEntitlementsOnDismissal to false; analytics has no
 * default.
 */
interface PaywallDataMapper {
    /**
     * Takes in Flow as a param and returns a CommerceContainer
     *
     * @param[products] List of product packages
     * @param[screenStyle] ScreenStyle of the resulting container
     */
    fun flowToCommerceContainer(
        flow: Flow,
        products: List<ProductPackage>,
        screenStyle: ScreenStyle = ScreenStyle.REGULAR,
        refreshEntitlementsOnDismissal: Boolean = false,
        analytics: CommerceAnalytics,
    ): CommerceContainer
}
