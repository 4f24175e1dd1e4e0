/*
 * Optional display settings held as raw strings plus item width; premium is false when omitted.
 */
package com.evtetec.model.core

data class Attributes(
    val decoration: String?,
    val layout: String?,
    val visibility: String?,
    val orientation: String?,
    val itemWidth: ItemWidth?,
    val premium: Boolean = false,
)
