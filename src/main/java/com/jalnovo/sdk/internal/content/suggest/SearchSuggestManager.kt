package com.jalnovo.sdk.internal.content.suggest

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Single

/**
 * Overloads take the place of default arguments, each adding one optional parameter, so a filter
 * can only be given together with a limit. In the default implementation, parameters an overload
 * lacks are not sent. Limit is passed on unchecked, so zero or negative values reach the server as
 * given.
 */
interface SearchSuggestManager {
    /**
    *  Get search suggestions
    *
    *  @param transaction    service transaction
    *  @param suggestionSet  selection of suggestion set documented in search
    *  @param query          query to with suggestion operate lookup
    *  @return Single<List<String>> list of titles based on the suggestion set type and query
    */
    fun getSearchSuggestions(
        transaction: ServiceTransaction,
        suggestionSet: String,
        query: String
    ): Single<List<String>>

    /**
    *  Get search suggestions
    *
    *  @param transaction    service transaction
    *  @param suggestionSet  selection of suggestion set documented in search
    *  @param query          query to with suggestion operate lookup
    *  @param limit          number of suggestions to return
    *  @return Single<List<String>> list of titles based on the suggestion set type and query
    */
    fun getSearchSuggestions(
        transaction: ServiceTransaction,
        suggestionSet: String,
        query: String,
        limit: Int
    ): Single<List<String>>

    /**
    *  Get search suggestions
    *
    *  @param transaction    service transaction
    *  @param suggestionSet  selection of suggestion set documented in search
    *  @param query          query to with suggestion operate lookup
    *  @param limit          number of suggestions to return
    *  @param filter         filter on the particular suggestion set for additional suggestion filtering
    *  @return Single<List<String>> list of titles based on the suggestion set type and query
    */
    fun getSearchSuggestions(
        transaction: ServiceTransaction,
        suggestionSet: String,
        query: String,
        limit: Int,
        filter: String
    ): Single<List<String>>
}
