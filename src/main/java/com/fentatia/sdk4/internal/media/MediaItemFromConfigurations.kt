/*
 * Turns a pair of media and DRM service configurations into a single media item by fetching the
 * media service link, filling in its templates and sending the HTTP request. apply builds a token
 * map from the access token and a scenario generated by the loader's client. It then flatMaps the
 * selected link into DoMediaItemCallByLink, whose request is logged on subscribe, on error and on
 * success, and is cancelled on dispose. The resulting Stream is wrapped in an OnlineMediaItem with
 * the descriptor, the configuration's default playlist type and the preferred DRM id.
 */
package com.fentatia.sdk4.internal.media

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.asRequest
import com.jalvivik.core.networking.call
import com.jalvivik.core.networking.prepareCall
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.configuration.DrmServiceConfiguration
import com.jalnovo.sdk.internal.configuration.MediaServiceConfiguration
import com.fentatia.sdk4.internal.configuration.MEDIA_PAYLOAD
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.media.MediaItem

import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.UUID

internal class MediaItemFromConfigurations<T, R>(val loader: MediaItemLoader<T, R>, val accessToken: String) : Function<Pair<MediaServiceConfiguration, DrmServiceConfiguration>, Single<MediaItem>> {

    override fun apply(pair: Pair<MediaServiceConfiguration, DrmServiceConfiguration>): Single<MediaItem> {
        val configuration = pair.first
        // PlayReady DRM system id
        val preferredDrm = if (pair.second.extras.playReadyPreferred) UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95") else null
        val scenario = loader.client.generateScenario(loader.descriptor, configuration)
        // Keys are literal placeholders, braces included, which updateTemplates replaces in the
        // link. The scenario value depends on both the descriptor and the media configuration.
        val tokenMap = mapOf<String, String>(Pair<String, String>("{accessToken}", accessToken), Pair<String, String>("{scenario}", scenario))
        return loader.client.configurationProvider.getServiceLink(loader.transaction, MediaItemLinkSelector)
            .flatMap(DoMediaItemCallByLink(tokenMap))
            .map(object : Function<Stream, MediaItem> {
                override fun apply(stream: Stream): MediaItem {
                    // preferredDrm is null unless the DRM configuration sets playReadyPreferred.
                    return OnlineMediaItem(stream, loader.descriptor, configuration.defaultPlaylistType, preferredDrm)
                }
            })
    }

    private inner class DoMediaItemCallByLink(private val tokenMap: Map<String, String>) : Function<Link, Single<Stream>> {

        override fun apply(link: Link): Single<Stream> {
            // The descriptor's playback URL is passed along with the tokens when the link
            // templates are filled in.
            val processedLink = link.updateTemplates(tokenMap, loader.descriptor.playbackUrl)
            val client = loader.transaction.client
            val transaction = loader.transaction
            val handlers = arrayOf<ResponseHandler<Stream>>(
                MediaItemResponseHandler(loader.client.converters.identityWithSmtpDateTimeFormat)
            )
            val request = processedLink.asRequest(
                client,
                DefaultResponseTransformer(
                    MediaItemResponseTransformer(handlers, transaction),
                    MediaItemErrorMapper(transaction)
                )
            )
            val dustEvent = Dust.Events.MEDIA_PAYLOAD
            // The call is prepared before the chain is built, so that MediaItemCallCanceller
            // cancels this same call when the subscriber disposes.
            val call = request.prepareCall()
            // The request runs on the io scheduler. MediaItemSuccessLogger then logs the raw
            // response and unwraps it, so downstream code receives only the Stream.
            return request.call(call)
                .doOnDispose(MediaItemCallCanceller(call))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(MediaItemRequestLogger<Stream>(transaction, dustEvent))
                .doOnError(MediaItemErrorLogger<Stream>(transaction, dustEvent))
                .map(MediaItemSuccessLogger<Stream, Stream>(transaction, dustEvent))
        }
    }

}
