/*
 * Exposes suggestion lookups through overloads that differ only in whether a limit and a filter
 * are given. Every overload funnels into one private method, which hands the request to the
 * injected client and passes null for each omitted argument.
 */
package com.fentatia.sdk4.internal.content.suggest

import com.jalnovo.sdk.internal.annotations.PluginScope
import com.jalnovo.sdk.internal.content.suggest.SearchSuggestManager
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Single
import javax.inject.Inject

@PluginScope
class DefaultSearchSuggestManager @Inject constructor(
    private val client: SearchSuggestClient
) : SearchSuggestManager {

    override fun getSearchSuggestions(
        transaction: ServiceTransaction,
        suggestionSet: String,
        query: String
    ): Single<List<String>> {
        // With limit and filter both null, the client adds no query parameters.
        return searchSuggest(transaction, suggestionSet, query, null, null)
    }

    override fun getSearchSuggestions(
        transaction: ServiceTransaction,
        suggestionSet: String,
        query: String,
        limit: Int
    ): Single<List<String>> {
        return searchSuggest(transaction, suggestionSet, query, limit, null)
    }

    override fun getSearchSuggestions(
        transaction: ServiceTransaction,
        suggestionSet: String,
        query: String,
        limit: Int,
        filter: String
    ): Single<List<String>> {
        return searchSuggest(transaction, suggestionSet, query, limit, filter)
    }

    /**
     * Returns the client's Single unchanged, so errors, threading and cancellation follow the
     * client's behaviour.
     */
    private fun searchSuggest(
        transaction: ServiceTransaction,
        suggestionSet: String,
        query: String,
        limit: Int?,
        filter: String?
    ): Single<List<String>> {
        return client
            .getSearchSuggestions(transaction, suggestionSet, query, limit, filter)
    }

}
