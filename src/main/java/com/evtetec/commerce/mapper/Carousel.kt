/*
 * Maps each item of a module to a carousel page, with the header taken from its title and the
 * description from its subtitle, using empty strings for nulls and a line page indicator.
 */
package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.screen.view.ScreenCarouselData
import com.evtetec.commerce.screen.view.items.screencarousel.PageIndicator

internal fun Module.carousel(): ScreenCarouselData {
    return ScreenCarouselData(
        items = items.map {
            ScreenCarouselData.ScreenCarouselItem(
                header = it.title.orEmpty(),
                description = it.subtitle.orEmpty(),
            )
        },
        pageIndicator = PageIndicator.LINE,
    )
}
