/*
 * Loads a media item for an access token. apply fetches the transaction's media and DRM service
 * configurations together and passes them, with the token, to MediaItemFromConfigurations. That
 * step reads this loader's client, transaction and descriptor.
 */
package com.fentatia.sdk4.internal.media

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.media.MediaDescriptor
import com.jalnovo.sdk.media.MediaItem

import io.reactivex.Single
import io.reactivex.functions.Function

internal class MediaItemLoader<T, R>(
    val client: DefaultOnlineMediaClient,
    val transaction: ServiceTransaction,
    val descriptor: MediaDescriptor
) : Function<String, Single<MediaItem>> {

    override fun apply(accessToken: String): Single<MediaItem> {
        return client.configurationProvider.getServiceConfigurations(
                transaction,
                MediaServiceConfigurationSelector,
                DrmServiceConfigurationSelector
            )
            .flatMap(MediaItemFromConfigurations(this, accessToken))
    }
}
