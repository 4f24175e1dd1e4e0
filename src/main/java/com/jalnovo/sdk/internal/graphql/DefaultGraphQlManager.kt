package com.jalnovo.sdk.internal.graphql

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.converters.Converter
import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.configuration.OrchestrationServiceConfiguration
import com.jalnovo.sdk.internal.service.ResponseWithRegion
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.token.AccessContextUpdater
import io.reactivex.Single
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Runs the blocking manager's query when subscribed, then hands the response's SDK extension
 * (device grant, token, session) to the extension handler before the response goes on.
 */
internal class DefaultGraphQlManager @Inject constructor(
    private val accessContextUpdater: AccessContextUpdater,
    private val blockingGraphQlManager: GraphQlManagerBlocking,
    private val gqlSDKExtensionHandler: GraphQlSDKExtensionHandler
) : GraphQlManager {

    @Suppress("UNCHECKED_CAST")
    override fun <T> query(
        transaction: ServiceTransaction,
        graphQLRequest: GraphQlRequest<*>,
        pathParams: Map<String, String>,
        apiOperation: String,
        resultClass: Type,
        deserializationConverter: Converter?,
        transform: (OrchestrationServiceConfiguration) -> Link
    ): Single<GraphQlResponse<T>> =
        Single.fromCallable<ResponseWithRegion<GraphQlResponse<T>>> {
            blockingGraphQlManager.queryBlocking<Any?, T>(
                transaction, graphQLRequest as GraphQlRequest<Any?>, pathParams, apiOperation, resultClass,
                deserializationConverter, null
            ) { services -> transform(services.orchestration) }
        }.map { result ->
            gqlSDKExtensionHandler.handleExtension(transaction, result.response.extensions.sdk, result.region,
                accessContextUpdater::updateAccessTokenBlocking)
            result.response
        }
}
