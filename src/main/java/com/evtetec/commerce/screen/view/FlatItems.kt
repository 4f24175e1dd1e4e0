package com.evtetec.commerce.screen.view

/**
 * The items of a screen with every [ScreenGroupData] replaced by the items it holds, at any depth.
 */
fun List<ScreenItem>.flatItems(): List<ScreenItem> = flatMap { item ->
    when (item) {
        is ScreenGroupData -> item.items.flatItems()
        else -> listOf(item)
    }
}
