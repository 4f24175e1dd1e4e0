/*
 * Two date display modes, each carrying its lowercase string value.
 */
package com.solrotix.model.componentfeed

enum class DetailTagDateFormat(
    val format: String
) {
    RELATIVE("relative"),
    FORMATTED("formatted")
}
