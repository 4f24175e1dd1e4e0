package com.fentatia.sdk4.internal.content

import com.fentatia.sdk4.content.CONTENT_API_QUERY
import com.fentatia.sdk4.content.ContentExtension
import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.content.custom.PersistedQueryRequest
import com.jalnovo.sdk.internal.graphql.GraphQlManagerBlocking
import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.Tokens
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import io.reactivex.Single
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * The content plugin's [ContentExtension]: a persisted query is sent under the session's access token to the content
 * service's "persistedQuery" link, whose {context} and {queryId} name the query the service holds; the body carries
 * the query's id, operation and variables.
 */
internal class DefaultContentExtension @Inject constructor(
    private val accessTokenProvider: AccessTokenProvider,
    private val graphQlManager: GraphQlManagerBlocking
) : ContentExtension, com.jalnovo.sdk.content.ContentExtension {

    override fun <T> query(transaction: ServiceTransaction, type: Type, request: PersistedQueryRequest): Single<GraphQlResponse<T>> =
        accessTokenProvider.getAccessToken(transaction).map { token ->
            graphQlManager.queryBlocking<Any?, T>(
                transaction,
                PersistedGraphQlRequest(request.queryId, request.variables, request.operationName),
                mapOf("{accessToken}" to token, "{context}" to request.context, "{queryId}" to request.queryId),
                CONTENT_API_QUERY,
                type
            ) { services -> services.content.client.getLink(relationship = "persistedQuery", serviceName = "content") }.response
        }

    /** As [query], with [contentTransactionId] as the request's content transaction id. */
    override fun <T> query(transaction: ServiceTransaction, type: Type, request: PersistedQueryRequest, contentTransactionId: String?): Single<GraphQlResponse<T>> =
        accessTokenProvider.getAccessToken(transaction).map { token ->
            graphQlManager.queryBlocking<Any?, T>(
                transaction,
                PersistedGraphQlRequest(request.queryId, request.variables, request.operationName),
                mapOf("{accessToken}" to token, "{context}" to request.context, "{queryId}" to request.queryId,
                    Tokens.CONTENT_TRANSACTION_ID_TEMPLATE to contentTransactionId.orEmpty()),
                CONTENT_API_QUERY,
                type
            ) { services -> services.content.client.getLink(relationship = "persistedQuery", serviceName = "content") }.response
        }

    /** The service holds the query's text, so [query] carries its id. */
    internal data class PersistedGraphQlRequest(
        override val query: String,
        override val variables: Any?,
        override val operationName: String?
    ) : GraphQlRequest<Any?>
}
