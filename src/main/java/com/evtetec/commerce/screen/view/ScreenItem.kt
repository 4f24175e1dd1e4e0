package com.evtetec.commerce.screen.view

import android.os.Parcelable

/**
 * Subclasses give a viewType and must write their own Parcelable fields and CREATOR.
 */
abstract class ScreenItem(open val toggle: String? = null, open val partOfGroup: Boolean = false) : Parcelable {

    abstract fun viewType(): ScreenItemViewType
}

/**
 * The items with every [ScreenGroupData] replaced by the items it holds, at any depth.
 */
fun flatItems(items: List<ScreenItem>): List<ScreenItem> = items.flatItems()
