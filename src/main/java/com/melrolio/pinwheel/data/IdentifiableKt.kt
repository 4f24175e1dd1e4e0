package com.melrolio.pinwheel.data

/**
 * The body of [Identifiable.isSameItem] for items that override it: equality with an object of the
 * same type, which a list diff reads as "contents unchanged" (the id alone says "same item").
 */
fun areItemsEqual(item: Identifiable, other: Identifiable): Boolean = item == other
