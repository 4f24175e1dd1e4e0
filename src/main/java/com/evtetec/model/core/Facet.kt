/*
 * Models filter facets as a sealed hierarchy, in which a group holds child facets while check-box
 * and date-range facets carry their own selection flag.
 */
package com.evtetec.model.core

sealed class Facet {
    abstract val id: String?
    abstract val text: String?
    abstract val selected: Boolean
    abstract val parentName: String?
    abstract val queryName: String?

    data class GroupFacet(
        override val id: String?,
        override val queryName: String?,
        override val text: String?,
        override val parentName: String? = null,
        val options: List<Facet> = emptyList()
    ) : Facet() {

        // This is derived on every read, so a group counts as selected when any option is
        // selected, and an empty options list gives false.
        override val selected: Boolean
            get() = options.any { it.selected }
    }

    data class CheckBoxFacet(
        override val id: String?,
        override val queryName: String?,
        override val text: String?,
        override val selected: Boolean = false,
        override val parentName: String? = null,
    ) : Facet()

    /**
     * Only currentRange defaults to null; range must always be passed, though it may be null.
     */
    data class DateRangeFacet(
        override val id: String?,
        override val queryName: String?,
        override val text: String?,
        override val selected: Boolean = false,
        override val parentName: String? = null,
        val range: Range?,
        val currentRange: Range? = null,
    ) : Facet()
}
