/*
 * Content type that carries only an id, which defaults to empty.
 */
package com.melrolio.pinwheel.data

data class Subscribe(override val id: String = "") : ContentType
