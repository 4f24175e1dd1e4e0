/*
 * Turns a requested width into the query parameter map keyed "w".
 */
package com.evtetec.ui.widgets.unison

data class UnisonImageParameters internal constructor(
    val width: Int,
    val quality: Int? = null
) {
    fun toQueryParameters() = mapOf(
        "w" to "$width"
    )
}
