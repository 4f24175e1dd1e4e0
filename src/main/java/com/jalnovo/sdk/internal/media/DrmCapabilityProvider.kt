package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.asRequest
import com.jalvivik.core.networking.call
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.media.drm.CapabilityCompletionHandler
import com.jalnovo.sdk.internal.media.drm.CapabilityErrorHandler
import com.jalnovo.sdk.internal.media.drm.CapabilityExtractor
import com.jalnovo.sdk.internal.media.drm.CapabilityResponseHandler
import com.jalnovo.sdk.internal.media.drm.GenerateWidevineRequestResponseHandler
import com.jalnovo.sdk.internal.media.drm.GenerateWidevineRequestResponseTransformer
import com.jalnovo.sdk.internal.media.drm.GenerateWidevineRequestErrorTransformer
import com.jalnovo.sdk.internal.media.drm.GetCapabilityCancel
import com.jalnovo.sdk.internal.media.drm.GetCapabilityDrm
import com.jalnovo.sdk.internal.media.drm.GetCapabilityOnSubscribe
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.media.drm.Capability
import com.jalnovo.sdk.media.drm.CapabilityResponse
import io.reactivex.Single

/**
 * The DRM capability the DRM service grants the holder of an access token; it decides whether media
 * is asked for with Widevine L1.
 */
interface DrmCapabilityProvider {
    fun getCapability(transaction: ServiceTransaction, accessToken: String): Single<Capability>
}

/**
 * Asks the DRM service's `widevineCapability` endpoint (its `{accessToken}` template filled) and
 * reads the capability from its answer; the call is logged to dust as [DUST_EVENT] and cancelled
 * when the subscriber disposes.
 */
internal class DefaultDrmCapabilityProvider(
    private val configurationProvider: ConfigurationProvider,
    private val converters: ConverterProvider
) : DrmCapabilityProvider {

    override fun getCapability(transaction: ServiceTransaction, accessToken: String): Single<Capability> = Single.defer {
        val dustData = emptyMap<String, Any?>()
        val link = configurationProvider.getServiceBlocking(transaction, GetCapabilityDrm).client
            .getLink(relationship = "widevineCapability", serviceName = "drm")
            .updateTemplates(mapOf("{accessToken}" to accessToken))
        val request = link.asRequest<CapabilityResponse>(
            transaction.client,
            DefaultResponseTransformer(
                GenerateWidevineRequestResponseTransformer(
                    arrayOf(GenerateWidevineRequestResponseHandler(converters.moshiIdentityConverter)), transaction
                ),
                GenerateWidevineRequestErrorTransformer(transaction)
            )
        )
        val call = request.prepareCall()
        val completion = CapabilityCompletionHandler(transaction)
        call(request, call)
            .doOnSubscribe(GetCapabilityOnSubscribe(transaction, DUST_EVENT, dustData))
            .doOnDispose(GetCapabilityCancel(call))
            .doOnEvent { response, error -> completion(response, error) }
            .doOnError(CapabilityErrorHandler(transaction, DUST_EVENT, dustData))
            .map { CapabilityResponseHandler(transaction, DUST_EVENT, dustData)(it) as CapabilityResponse }
            .map(CapabilityExtractor)
    }

    companion object {
        const val DUST_EVENT = "urn:fentatia:dust:bamsdk:api:drm:getWidevineCapability"
    }
}
