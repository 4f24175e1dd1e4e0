/*
 * Narrows card contents to a selected toggle option, recursing into nested AbstractCard items and
 * keeping other components as they are.
 */
package com.evtetec.commerce.screen.viewmodel

import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.Titled
import com.evtetec.commerce.prism.components.data.AbstractCard

/**
 * Recursively filter out items that DO NOT match the selected toggle option
 */
internal fun filterGroup(group: Component, optionSelected: String?): Component =
    group.filterGroupedItems(optionSelected)

internal fun matchesOption(item: Component, optionSelected: String?): Boolean =
    item.matchesSelectedOption(optionSelected)

internal fun Component.filterGroupedItems(optionSelected: String?): Component =
    when (this) {
        is AbstractCard -> withItems(newItems = items.asSequence().filter { matchesOption(it, optionSelected) }.map { item -> filterGroup(item, optionSelected) }.toList())
        else -> this
    }

/**
 * A component that is not Titled, or has a null title, always matches. A Titled item matches only
 * when its title equals optionSelected, so a null selection drops every item with a non-null
 * title.
 */
internal fun Component.matchesSelectedOption(optionSelected: String?): Boolean =
    (this as? Titled)?.title?.let {
        it == optionSelected
    } ?: true
