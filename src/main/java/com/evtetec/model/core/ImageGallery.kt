/*
 * A gallery of photo entities, identified through Identifiable, with an optional cover, title,
 * metadata and metering.
 */
package com.evtetec.model.core

data class ImageGallery(
        override val id: String,
        val coverImage: String? = null,
        val title: String? = null,
        val photos: List<Entity<Photo>>,
        val metadata: Metadata? = null,
        val metering: ContentMetering? = null) : Identifiable
