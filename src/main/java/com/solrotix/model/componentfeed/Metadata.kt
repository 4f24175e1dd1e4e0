/*
 * Nullable properties without defaults, marked for Moshi code generation, which yields
 * MetadataJsonAdapter to read and write them.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Metadata(
    val accessibilityCaption: String?,
    val canonicalUrl: String?,
    val created: String?,
    val excerpt: String?,
    val flags: List<String>?,
    val published: String?,
    val taxonomy: List<Taxonomy>?
)
