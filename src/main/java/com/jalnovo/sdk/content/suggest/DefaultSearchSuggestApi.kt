package com.jalnovo.sdk.content.suggest

import com.jalnovo.sdk.internal.content.suggest.SearchSuggestManager
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.internal.telemetry.dust.withDust
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class DefaultSearchSuggestApi @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val manager: SearchSuggestManager
) : SearchSuggestApi {

    override fun getSearchSuggestions(suggestionSet: String, query: String, limit: Int?, filter: String?): Single<List<String>> {
        val transaction = transactionProvider.get()
        val result = when {
            limit == null -> manager.getSearchSuggestions(transaction, suggestionSet, query)
            filter == null -> manager.getSearchSuggestions(transaction, suggestionSet, query, limit)
            else -> manager.getSearchSuggestions(transaction, suggestionSet, query, limit, filter)
        }
        return result.withDust(transaction, Dust.Events.SEARCH_SUGGESTION, Throwable())
    }
}
