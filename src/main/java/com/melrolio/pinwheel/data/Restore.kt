/*
 * Content kind for restore, carrying only an id that defaults to empty.
 */
package com.melrolio.pinwheel.data

data class Restore(
    override val id: String = ""
) : ContentType
