/*
 * Builds a VariantData from a module's variant definitions, or returns null when the variant
 * payload cannot be used. toVariantData makes one random ID per call and hands the variant modules
 * to mapModules. mapModules maps each module through the caller's moduleMapper, stamps the shared
 * ID on each result with applyVariantId, and pairs it with its evaluable condition. The result is
 * kept only if hasSelectedItem finds a module whose id equals the default variant ID; otherwise
 * the module is logged and dropped.
 */
package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.module.ConditionalModule
import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.data.AbstractCard
import com.evtetec.commerce.prism.components.data.ActionListData
import com.evtetec.commerce.prism.components.data.BulletsData
import com.evtetec.commerce.prism.components.data.CarouselData
import com.evtetec.commerce.prism.components.data.ImageData
import com.evtetec.commerce.prism.components.data.PrismDividerData
import com.evtetec.commerce.prism.components.data.PrismTextData
import com.evtetec.commerce.prism.components.data.PrismTextData2
import com.evtetec.commerce.prism.components.data.SectionGroup
import com.evtetec.commerce.prism.components.data.SpacerData
import com.evtetec.commerce.prism.components.data.VariantData
import com.evtetec.commerce.prism.components.data.legacy.LegacyActionData
import com.evtetec.commerce.prism.components.data.legacy.LegacyButtonData
import com.evtetec.commerce.prism.components.data.legacy.LegacyCallToActionSuccessData
import com.evtetec.commerce.prism.components.data.legacy.LegacyDividerData
import com.evtetec.commerce.prism.components.data.legacy.LegacyEventHeroImageData
import com.evtetec.commerce.prism.components.data.legacy.LegacyGroupedCallToActionData
import com.evtetec.commerce.prism.components.data.legacy.LegacyGumstickData
import com.evtetec.commerce.prism.components.data.legacy.LegacyTextActionData
import com.evtetec.commerce.prism.components.data.legacy.LegacyTextData
import com.evtetec.cuento.conditionevaluator.toEvaluableCondition
import com.evtetec.extension.simpleName
import com.evtetec.log.LogRouter
import java.util.UUID

// Components whose type has no variant-ID copy are returned unchanged.
internal fun applyVariantId(component: Component, variantId: String): Component = when (component) {
	is AbstractCard.Card -> component.copy(id = variantId)
	is AbstractCard.Regular -> component.copy(id = variantId)
	is AbstractCard.HighlightedCard -> component.copy(id = variantId)

	is CarouselData -> component.copy(id = variantId)

	is SectionGroup.Default -> component.copy(id = variantId)
	is SectionGroup.Stacked -> component.copy(id = variantId)

	is PrismTextData.Demoted -> component.copy(id = variantId)
	is PrismTextData.Promoted -> component.copy(id = variantId)

	is ImageData.Icon -> component.copy(id = variantId)
	is ImageData.Hero -> component.copy(id = variantId)
	is ImageData.Regular -> component.copy(id = variantId)
	is ImageData.Remote -> component.copy(id = variantId)

	is ActionListData -> component.copy(id = variantId)
	is BulletsData -> component.copy(id = variantId)
	is PrismDividerData -> component.copy(id = variantId)

	is PrismTextData2 -> component.copy(id = variantId)

	is SpacerData -> component.copy(id = variantId)

	is LegacyButtonData -> component.copy(id = variantId)
	is LegacyActionData -> component.copy(id = variantId)
	is LegacyTextActionData -> component.copy(id = variantId)
	is LegacyCallToActionSuccessData -> component.copy(id = variantId)
	is LegacyDividerData -> component.copy(id = variantId)
	is LegacyEventHeroImageData -> component.copy(id = variantId)
	is LegacyGroupedCallToActionData -> component.copy(id = variantId)
	is LegacyGumstickData -> component.copy(id = variantId)
	is LegacyTextData -> component.copy(id = variantId)

	else -> {
		// This branch covers component types with no id copy here: it logs the runtime class name
		// on the third channel.
		LogRouter
				.thirdChannel
				.log("The screen module ${component::class.java.simpleName()} doesn't apply the variant ID for update")
		// The null falls through to the trailing elvis, so the caller gets the original component
		// back rather than null.
		null
	}
} ?: component

/**
 * Output keeps input order and skips modules the mapper turns into null, so it can be shorter than
 * the input. For example, three modules where the second maps to null give two Conditionals, built
 * from the first and third. An empty input gives an empty list.
 */
private fun mapModules(
		conditionalModules: List<ConditionalModule>,
		moduleMapper: (Module) -> Component?,
		variantId: String,
): List<VariantData.Conditional> = ArrayList<VariantData.Conditional>()
		.apply {
			conditionalModules.forEach { conditionalModule ->
				val component = moduleMapper.invoke(conditionalModule.module) ?: return@forEach
				add(
						VariantData.Conditional(
								conditionalModule.variantIdentifier,
								applyVariantId(component, variantId),
								conditionalModule.condition.toEvaluableCondition()
						)
				)
			}
		}

/**
 * An empty module list gives false, so a variant set with nothing mapped is rejected.
 */
private fun hasSelectedItem(variantData: VariantData): Boolean =
		variantData
				.modules
				.any { it.id == variantData.defaultVariantId }

internal fun toVariantData(
		module: Module,
		moduleMapper: (Module) -> Component?,
): VariantData? {
	// A new UUID is made per call, so mapping the same module twice gives different variant IDs.
	val variantId = UUID.randomUUID().toString()
	val variantData = module
			.variants
			?.run {
				VariantData(
						variantId,
						defaultVariant,
						mapModules(variantModules, moduleMapper, variantId)
				)
			}

	// Both failure cases, missing variants and no module matching the default, share one
	// log-and-null exit.
	if (variantData != null && hasSelectedItem(variantData)) {
		return variantData
	}

	LogRouter
			.firstChannel
			.log("A variant module has been filtered out because the payload is malformed. object excluded: $module")
	return null
}
