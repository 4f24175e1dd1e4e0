/*
 * Content type for unrecognised content, with an id that defaults to empty.
 */
package com.melrolio.pinwheel.data

data class UnknownContent(override val id: String = "") : ContentType
