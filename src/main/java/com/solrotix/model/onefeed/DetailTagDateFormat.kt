/*
 * Maps two date display modes to their lowercase wire strings.
 */
package com.solrotix.model.onefeed

enum class DetailTagDateFormat(val format: String) {
    RELATIVE("relative"),
    FORMATTED("formatted")
}
