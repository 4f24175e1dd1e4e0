package com.jalnovo.sdk.internal.subscription

import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.service.executeBlocking
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.dustServerPayload
import com.jalnovo.sdk.service.NetworkException
import com.jalnovo.sdk.subscription.LinkSubscriptionPartialException
import com.jalnovo.sdk.subscription.Subscription
import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.buildRawBodyRequest
import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import com.squareup.moshi.Types
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The subscription service's calls. [tokenMap] fills the link templates ("{accessToken}" …).
 */
internal interface SubscriptionClient {
    fun getSubscriptions(transaction: ServiceTransaction, tokenMap: Map<String, String>, region: String?): Single<List<Subscription>>

    fun linkSubscriptionsFromDevice(transaction: ServiceTransaction, tokenMap: Map<String, String>): Completable
}

/**
 * Resolves the subscription service's "getSubscriptions" and "linkSubscriptionsFromDevice" links from the
 * configuration; a failed status maps to the SDK's service exceptions as every service call's does.
 */
internal class DefaultSubscriptionClient @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    @SubscriptionConverter private val converter: Converter
) : SubscriptionClient {

    override fun getSubscriptions(transaction: ServiceTransaction, tokenMap: Map<String, String>, region: String?): Single<List<Subscription>> =
        Single.fromCallable {
            // The region of the access context fills a "{region}" template where the link has one.
            val templates = if (region != null) tokenMap + ("{region}" to region) else tokenMap
            execute(transaction, link(transaction, "getSubscriptions").updateTemplates(templates), SUBSCRIPTION_GET_SUBSCRIPTIONS) { response ->
                response.body.use {
                    converter.deserialize<List<Subscription>>(it?.source(), Types.newParameterizedType(List::class.java, Subscription::class.java))
                }
            }
        }

    override fun linkSubscriptionsFromDevice(transaction: ServiceTransaction, tokenMap: Map<String, String>): Completable =
        Completable.fromCallable {
            execute(transaction, link(transaction, "linkSubscriptionsFromDevice").updateTemplates(tokenMap), SUBSCRIPTION_LINK_FROM_DEVICE) { response ->
                // 207: the service linked only some of the device's subscriptions.
                if (response.code == 207) throw LinkSubscriptionPartialException(response.body?.string())
            }
        }

    private fun link(transaction: ServiceTransaction, relationship: String): Link =
        configurationProvider.getServiceLinkBlocking(transaction) { it.subscription.client.getLink(relationship, "subscription") }

    private fun <T> execute(transaction: ServiceTransaction, link: Link, event: String, read: (okhttp3.Response) -> T): T =
        link.buildRawBodyRequest(
            transaction.client,
            DefaultResponseTransformer<T>(
                { response ->
                    if (!response.isSuccessful) {
                        val exception = exceptionHandler(transaction).handle(response)
                        exception.addSuppressed(DustServerPlayloadException(response.dustServerPayload))
                        throw exception
                    }
                    Response(response, read(response))
                },
                { throwable, _ -> throw NetworkException(transaction.id, cause = throwable) }
            )
        ).executeBlocking(transaction, event)

    companion object {
        const val SUBSCRIPTION_GET_SUBSCRIPTIONS = "urn:fentatia:dust:bamsdk:service:subscription:getSubscriptions"
        const val SUBSCRIPTION_LINK_FROM_DEVICE = "urn:fentatia:dust:bamsdk:service:subscription:linkSubscriptionsFromDevice"
    }
}
