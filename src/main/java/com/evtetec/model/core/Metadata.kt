/*
 * Describes a content item's metadata. The boolean capabilities, such as downloadable or premium,
 * come from exact string matches in flags, and each is computed once, on first access.
 */
package com.evtetec.model.core

data class Metadata(
        val canonicalUrl: String?,
        val contributors: List<Contributor> = emptyList(),
        val excerpt: String?,
        val accessibilityCaption: String?,
        val taxonomy: List<Taxonomy> = emptyList(),
        val container: List<Container> = emptyList(),
        val flags: List<String> = emptyList(),
        val created: String?,
        val published: String?,
        val modified: String?) {
    /**
     * This overload leaves contributors, taxonomy and container empty, while every other argument
     * keeps its position.
     */
    constructor(canonicalUrl: String?,
                excerpt: String?,
                accessibilityCaption: String?,
                flags: List<String>,
                created: String?,
                published: String?,
                modified: String?) :
            this(canonicalUrl, emptyList(), excerpt, accessibilityCaption, emptyList(), emptyList(), flags, created, published, modified)

    /**
     * Lazy, so each flag is looked up at most once per instance. A flag counts only when an entry
     * equals the constant exactly, so "Downloadable" would not match.
     */
    val downloadable: Boolean by lazy { flags.contains(FLAG_DOWNLOADABLE) }
    val sharable: Boolean by lazy { flags.contains(FLAG_SHARABLE) }
    val bookmarkable: Boolean by lazy { flags.contains(FLAG_BOOKMARKABLE) }
    val premium: Boolean by lazy { flags.contains(FLAG_PREMIUM) }
    val verticalOrientation: Boolean by lazy { flags.contains(FLAG_VERTICAL_ORIENTATION) }

    companion object {
        private const val FLAG_DOWNLOADABLE = "downloadable"
        private const val FLAG_PREMIUM = "premium"
        private const val FLAG_SHARABLE = "sharable"
        private const val FLAG_BOOKMARKABLE = "bookmarkable"
        /**
         * Matching is case-sensitive and uses the whole string, so only the exact entry
         * "orientation:vertical" sets verticalOrientation.
         */
        private const val FLAG_VERTICAL_ORIENTATION = "orientation:vertical"
    }
}
