/*
 * Turns a carousel module's items into slides. Each item's title and subtitle become its header
 * and description, empty when null, with a line page indicator.
 */
package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.data.CarouselData
import com.evtetec.commerce.prism.components.data.CarouselItem
import com.evtetec.commerce.prism.components.data.PageIndicator

internal fun Module.toCarousel(): Component = CarouselData(
	items = items.map {
		CarouselItem(
			header = it.title.orEmpty(),
			description = it.subtitle.orEmpty()
		)
	},
	pageIndicator = PageIndicator.LINE
)
