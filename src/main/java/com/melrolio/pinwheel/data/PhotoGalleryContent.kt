/*
 * Content kind for a photo gallery, keyed by an id that callers must always supply.
 */
package com.melrolio.pinwheel.data

data class PhotoGalleryContent(override val id: String) : ContentType
