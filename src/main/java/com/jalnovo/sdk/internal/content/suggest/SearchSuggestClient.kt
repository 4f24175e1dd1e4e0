/*
 * Contract for fetching suggestions asynchronously, where an omitted `limit` or `filter` defaults
 * to null.
 */
package com.jalnovo.sdk.internal.content.suggest

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Single

interface SearchSuggestClient {
    fun getSearchSuggestions(
        transaction: ServiceTransaction,
        suggestionSet: String,
        query: String,
        limit: Int? = null,
        filter: String? = null
    ): Single<List<String>>
}
