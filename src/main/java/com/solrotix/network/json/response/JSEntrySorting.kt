/*
 * Mutable sort and text strings, both defaulting to empty strings.
 */
package com.solrotix.network.json.response

data class JSEntrySorting(
    var sort: String = "",
    var text: String = ""
)
