/*
 * Contract for fetching suggestion strings for a query from a named suggestion set, where limit
 * and filter are optional and default to null.
 */
package com.fentatia.sdk4.internal.content.suggest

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
