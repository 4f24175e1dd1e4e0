/*
 * Content kind for an account link that carries only an id, which defaults to empty, so two
 * instances made with the default are equal.
 */
package com.melrolio.pinwheel.data

data class AccountLink(
    override val id: String = ""
) : ContentType
