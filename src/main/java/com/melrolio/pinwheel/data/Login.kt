/*
 * Content kind for login, carrying only an id that defaults to empty.
 */
package com.melrolio.pinwheel.data

data class Login(
    override val id: String = ""
) : ContentType
