/*
 * Builds a two-button row from the module's first two children, or returns null when there are
 * none. Later children are ignored, and "or" separates two buttons.
 */
package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.data.ActionListData

internal fun Module.toHorizontalButtons(): Component? {
	val primary: Module = modules.getOrNull(0) ?: return null
	val secondary: Module? = modules.getOrNull(1)

	return ActionListData(
		buttonLeft = primary.toButton(),
		buttonRight = secondary?.toButton(),
		separator = if (modules.size > 1) "or" else null,
	)
}
