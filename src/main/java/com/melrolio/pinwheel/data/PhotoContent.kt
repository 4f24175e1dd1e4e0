/*
 * Content kind for a photo, keyed by an id that callers must always supply.
 */
package com.melrolio.pinwheel.data

data class PhotoContent(override val id: String) : ContentType
