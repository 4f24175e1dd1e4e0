/*
 * Fetches a Configuration with one blocking request to a given link. The response goes to the
 * first handler that accepts it: a 404 becomes NotFoundException, and a successful response is
 * deserialized by the injected converter. Any other status is turned into the transaction's
 * service exception with the response body attached. Failures during the call itself become
 * NetworkException carrying the transaction id.
 */
package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.buildRawBodyRequest
import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceError
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.service.NetworkException
import com.jalnovo.sdk.service.NotFoundException
import javax.inject.Inject
import okhttp3.Response
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.service.executeBlocking
import com.jalnovo.sdk.internal.telemetry.dust.readBodyString

internal class DefaultConfigurationClient @Inject constructor(
    private val converter: Converter
) : ConfigurationClient {

    private fun notFoundResponseHandler(transaction: ServiceTransaction): ResponseHandler<Configuration> {
        return object : ResponseHandler<Configuration> {
            override fun canHandle(response: Response): Boolean {
                return response.code == 404
            }

            /**
             * Carries the requested URL in a configuration.not.found service error, so callers can
             * see which path was missing.
             */
            override fun handle(response: Response): Configuration {
                throw NotFoundException(
                    transaction.id,
                    listOf(ServiceError("configuration.not.found", "Requested url: ${response.request.url}"))
                )
            }
        }
    }

    override fun getConfigurationBlocking(
        transaction: ServiceTransaction,
        link: Link,
        dustLoggingAllowed: Boolean,
    ): Configuration {
        val handlers = arrayOf<ResponseHandler<Configuration>>(
            notFoundResponseHandler(transaction),
            object : ResponseHandler<Configuration> {
                override fun canHandle(response: Response): Boolean {
                    return response.isSuccessful
                }

                override fun handle(response: Response): Configuration {
                    // use closes the body once the converter has read it, whether deserialization
                    // succeeds or throws.
                    return response.body.use {
                        converter.deserialize(it?.source(), Configuration::class.java)
                    }
                }
            }
        )
        val transform = DefaultResponseTransformer<Configuration>(
            { response ->
                val handler = handlers.firstOrNull { input ->
                    input.canHandle(response)
                }
                handler?.let {
                    com.jalvivik.core.networking.Response(response, handler.handle(response))
                } ?: run {
                    val exception = exceptionHandler(transaction).handle(response)
                    // The raw body text is kept as a suppressed exception so the server payload
                    // stays attached to the thrown error.
                    exception.addSuppressed(DustServerPlayloadException(response.readBodyString()))
                    throw exception
                }
            },
            { throwable, _ ->
                throw NetworkException(transaction.id, cause = throwable)
            }
        )
        val request = link.buildRawBodyRequest(transaction.client, transform)
        // The Dust CONFIGURATION_GET event is passed only when dustLoggingAllowed is true;
        // otherwise null is passed in its place.
        return request.executeBlocking(transaction, if (dustLoggingAllowed) Dust.Events.CONFIGURATION_GET else null)
    }
}
