/*
 * Wraps a Content with the id that Identifiable requires, for search results.
 */
package com.evtetec.model.core

data class SearchResultsContent(
        override val id: String,
        val content: Content
) : Identifiable
