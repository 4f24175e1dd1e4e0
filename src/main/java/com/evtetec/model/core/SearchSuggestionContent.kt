/*
 * Wraps a Content with the id that Identifiable requires, for search suggestions.
 */
package com.evtetec.model.core

data class SearchSuggestionContent(
        override val id: String,
        val content: Content
) : Identifiable
