package com.jalnovo.sdk.content.suggest

import com.jalnovo.sdk.plugin.PluginApi
import io.reactivex.Single

/**
 * Search suggestions: titles of the [suggestionSet] that match [query], at most [limit] of them
 * and narrowed by [filter] when given (a filter only with a limit).
 */
interface SearchSuggestApi : PluginApi {
    fun getSearchSuggestions(suggestionSet: String, query: String, limit: Int? = null, filter: String? = null): Single<List<String>>
}
