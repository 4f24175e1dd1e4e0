/*
 * Content item carrying the id required by ContentType and an action string.
 */
package com.melrolio.pinwheel.data

data class MagazineContent(
    override val id: String,
    val action: String
) : ContentType
