/*
 * Exposes three overloads of `getSearchSuggestions`, all routed through one private method that
 * fills any missing `limit` or `filter` with null. The request is passed unchanged to the injected
 * `SearchSuggestClient`, which does all the work. The manager itself adds no caching, validation
 * or threading.
 */
package com.jalnovo.sdk.internal.content.suggest

import com.jalnovo.sdk.internal.annotations.PluginScope
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Single
import javax.inject.Inject

@PluginScope
class DefaultSearchSuggestManager @Inject constructor(private val client: SearchSuggestClient) : SearchSuggestManager {
    override fun getSearchSuggestions(
        transaction: ServiceTransaction,
        suggestionSet: String,
        query: String
    ) = searchSuggest(transaction, suggestionSet, query)

    override fun getSearchSuggestions(
        transaction: ServiceTransaction,
        suggestionSet: String,
        query: String,
        limit: Int
    ) = searchSuggest(transaction, suggestionSet, query, limit)

    override fun getSearchSuggestions(
        transaction: ServiceTransaction,
        suggestionSet: String,
        query: String,
        limit: Int,
        filter: String
    ) = searchSuggest(transaction, suggestionSet, query, limit, filter)

    /**
     * A null here makes the client omit that query parameter rather than send an empty value.
     */
    private fun searchSuggest(
        transaction: ServiceTransaction,
        suggestionSet: String,
        query: String,
        limit: Int? = null,
        filter: String? = null
    ): Single<List<String>> = client.getSearchSuggestions(transaction, suggestionSet, query, limit, filter)
}
