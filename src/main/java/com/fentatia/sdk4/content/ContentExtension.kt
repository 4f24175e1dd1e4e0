package com.fentatia.sdk4.content

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.content.custom.PersistedQueryRequest
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.plugin.Extension
import io.reactivex.Single
import java.lang.reflect.Type

/** The dust event of a content query (the SDK's own event name). */
const val CONTENT_API_QUERY = Dust.Events.CONTENT_API_QUERY

/**
 * What the content plugin registers for other plugins: it sends a persisted GraphQL [request] under
 * [transaction] and reads the response's data as [type].
 */
interface ContentExtension : Extension {
    fun <T> query(transaction: ServiceTransaction, type: Type, request: PersistedQueryRequest): Single<GraphQlResponse<T>>
}
