package com.evtetec.model.core

/**
 * What is known about a photo besides its image: links, texts, flags, dates, its access (UNGATED unless gated), and
 * its contributors and taxonomy (kept in their own tables).
 */
data class PhotoMetadata(
    val canonicalUrl: String? = null,
    val excerpt: String? = null,
    val accessibilityCaption: String? = null,
    val flags: List<String> = emptyList(),
    val created: String? = null,
    val published: String? = null,
    val modified: String? = null,
    val access: String = "UNGATED",
    val contributors: List<Contributor> = emptyList(),
    val taxonomy: List<Taxonomy> = emptyList()
)
