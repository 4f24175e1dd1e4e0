package com.jalnovo.sdk.content

import com.jalnovo.sdk.content.custom.PersistedQueryRequest
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.plugin.Extension
import io.reactivex.Single
import java.lang.reflect.Type

/**
 * What the content plugin registers for other plugins (bookmarks, watchlist): it sends a persisted GraphQL [request]
 * under [transaction], tagged with [contentTransactionId], and reads the response's data as [type].
 */
interface ContentExtension : Extension {
    fun <T> query(transaction: ServiceTransaction, type: Type, request: PersistedQueryRequest, contentTransactionId: String?): Single<GraphQlResponse<T>>

    fun <T> query(transaction: ServiceTransaction, type: Class<T>, request: PersistedQueryRequest, contentTransactionId: String?): Single<GraphQlResponse<T>> =
        query<T>(transaction, type as Type, request, contentTransactionId)
}
