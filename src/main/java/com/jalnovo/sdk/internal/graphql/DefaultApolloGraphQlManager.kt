/*
 * Runs a GraphQL operation end to end. It picks the orchestration link for the endpoint's
 * operation name, fetches an access token and sends both to the client, then applies session
 * renewal. Any sdk extension in the response goes to the extension handler with the response
 * region. A response with no data but some errors becomes a ServiceException, and otherwise its
 * data is returned.
 */
package com.jalnovo.sdk.internal.graphql

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.jalnovo.sdk.content.GraphQlErrorLocation
import com.jalnovo.sdk.content.GraphQlErrorReason
import com.jalnovo.sdk.content.GraphQlSDKExtension
import com.jalnovo.sdk.graphql.EndpointIdentifier
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.token.AccessContextUpdater
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import com.jalnovo.sdk.service.ServiceException
import com.jalnovo.sdk.session.RenewSessionTransformers
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

internal class DefaultApolloGraphQlManager @Inject constructor(
    private val accessTokenProvider: AccessTokenProvider,
    private val accessContextUpdater: AccessContextUpdater,
    private val configurationProvider: ConfigurationProvider,
    private val client: ApolloGraphQlClient,
    private val sessionTransformers: RenewSessionTransformers,
    converterProvider: ConverterProvider,
    private val gqlSDKExtensionHandler: GraphQlSDKExtensionHandler
) : ApolloGraphQlManager {

    /**
     * Used only to reshape the raw sdk extension map into a GraphQlSDKExtension.
     */
    private val converter = converterProvider.moshiIdentityConverter

    override fun <D : Operation.Data, T, V : Operation.Variables> executeOperation(
        transaction: ServiceTransaction,
        operation: Operation<D, T, V>,
        endpointIdentifier: EndpointIdentifier
    ): Single<T> {
        // Link lookup and token fetch are zipped, so the request starts only after both succeed
        // and fails if either fails.
        return configurationProvider.getServiceConfiguration(transaction) { orchestration }
            .map { it.getPreferredLinkWithDefaultQueryBackup(endpointIdentifier.operationName) }
            .zipWith(accessTokenProvider.getAccessToken(transaction))
            .flatMap { (link, accessToken) ->
                val tokenMap = mapOf("{accessToken}" to accessToken)
                client.executeOperation(transaction, operation, tokenMap, link, endpointIdentifier.operationName)
            }
            .compose(sessionTransformers.singleRenewSession(transaction))
            .map { (response, src) ->
                extractSdkExtension(response)?.let { extension ->
                    gqlSDKExtensionHandler.handleExtension(transaction, extension, src, accessContextUpdater::updateAccessTokenBlocking)
                }

                // Extension handling is a side effect; the response passes on unchanged.
                response
            }
            .map {
                // Data wins over errors: a response with both returns its data, and an exception
                // is thrown only when data is null and the error list is non-empty.
                if (it.data == null && it.errors?.isNotEmpty() == true) {
                    throw ServiceException.create(
                        responseCode = 200,
                        transactionId = transaction.id,
                        errors = it.errors?.map { error ->
                            GraphQlErrorReason(
                                code = extractErrorCode(error),
                                description = error.message,
                                errorLocations = extractErrorLocations(error),
                                path = extractPath(error)
                            )
                        }.orEmpty()
                    )
                } else {
                    it.data as T
                }
            }
    }

    private fun extractErrorCode(e: Error) : String {
        // An error whose extensions map holds code "not-found" yields "not-found"; with no
        // extensions map or no code it falls back to graphql-error.
        return (e.customAttributes[KEY_EXTENSIONS] as? Map<*, *>)?.get(KEY_CODE) as String? ?: ERROR_GRAPHQL
    }

    private fun extractPath(e: Error) : List<String> {
        // An error without a path list gets an empty path.
        return (e.customAttributes[KEY_PATH] as? List<String>) ?: listOf()
    }

    private fun extractErrorLocations(e: Error) : List<GraphQlErrorLocation> {
        return e.locations.map { GraphQlErrorLocation(line = it.line.toInt(), column = it.column.toInt()) }
    }

    private fun <T> extractSdkExtension(response: Response<T>): GraphQlSDKExtension? {
        // Round-trips the map through the converter, serializing and then deserializing it as
        // GraphQlSDKExtension; a missing or non-map sdk entry gives null.
        return (response.extensions[KEY_SDK_EXTENSION] as? Map<*, *>)
            ?.let { converter.serialize(it) }
            ?.let { converter.deserialize(it, GraphQlSDKExtension::class.java) }
    }
}
