/*
 * Content type for video content, whose id must be passed because it has no default.
 */
package com.melrolio.pinwheel.data

data class VideoContent(override val id: String) : ContentType
