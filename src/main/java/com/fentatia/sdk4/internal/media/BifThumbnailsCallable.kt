/*
 * Fetches the thumbnail manifest for a media item over HTTP and returns its thumbnail sets as an
 * RxJava Maybe. call() builds a Link from the thumbnail link, the requested resolution and the
 * merged headers, then wraps it in a request. That request's transformer picks the first matching
 * response handler, and any failure becomes a NetworkException. The prepared OkHttp call is
 * cancelled on dispose, and the network work is subscribed on the io scheduler. Start, failure and
 * success are logged to the transaction, and errors are rewritten by processThumbnailError before
 * reaching the subscriber.
 */
package com.fentatia.sdk4.internal.media

import android.util.Log
import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.asRequest
import com.jalvivik.core.networking.call
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalvivik.core.networking.prepareCall
import com.fentatia.sdk4.BifThumbnailSet
import com.fentatia.sdk4.MediaThumbnailLink
import com.jalnovo.sdk.ThumbnailManifest
import com.jalnovo.sdk.ThumbnailResolution
import com.fentatia.sdk4.internal.configuration.BIF_THUMBNAILS
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import io.reactivex.Maybe
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import com.jalnovo.sdk.internal.telemetry.dust.logError
import com.jalnovo.sdk.internal.telemetry.dust.logRequest
import com.jalnovo.sdk.internal.telemetry.dust.logSuccess

internal class BifThumbnailsCallable(private val mediaClient: DefaultOnlineMediaClient,
                                     private val thumbnailLink: MediaThumbnailLink,
                                     private val resolution: ThumbnailResolution,
                                     private val tokenMap: Map<String, String>,
                                     private val transaction: ServiceTransaction) : Callable<Maybe<List<BifThumbnailSet>>> {
    override fun call(): Maybe<List<BifThumbnailSet>> {
        // Without an href no request is built, and the subscriber simply completes with no value.
        if (thumbnailLink.href == null) {
            return Maybe.empty()
        }
        val link = Link.Builder<Stream>()
                .href(thumbnailLink.href!!)
                .method(thumbnailLink.method)
                .queryParams {
                    // ALL sends no resolution parameter; every other value sends its enum name.
                    if (resolution != ThumbnailResolution.ALL)
                        add(mapOf("resolution" to resolution.name))
                }
                .build()
        // With Map plus, the right-hand entries win, so link headers override token entries with
        // the same key; null link headers count as empty.
        val bifLink = link.withHeaders(tokenMap + (thumbnailLink.headers ?: emptyMap()))
        val request = bifLink.asRequest(transaction.client, DefaultResponseTransformer(
                FirstMatchingResponseTransformer<ThumbnailManifest>(arrayOf<ResponseHandler<*>>(BifResponseHandler(mediaClient.converters.identity)), transaction),
                NetworkExceptionThrower(transaction)
        ))
        val event = Dust.Events.BIF_THUMBNAILS
        // The call is prepared before subscribing so that CancelCallAction can cancel the very
        // call that gets executed.
        val okHttpCall = request.prepareCall()
        return request
                .call(okHttpCall)
                .toMaybe()
                .doOnDispose(CancelCallAction(okHttpCall))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { transaction.logRequest(event) }
                .doOnError { transaction.logError(event, it) }
                .flatMap {
                    transaction.logSuccess(event, it.rawResponse)
                    // A null body completes the Maybe empty instead of signalling an error.
                    val bifMessage = it.body ?: return@flatMap Maybe.empty<ThumbnailManifest>()
                    Maybe.just(bifMessage)
                }
                .onErrorResumeNext(Function {
                    // This sits after doOnError, so logging records the raw error while the
                    // subscriber gets the processed one.
                    Maybe.error<ThumbnailManifest>(mediaClient.processThumbnailError(it, transaction))
                })
                .map { Log.d("Thumbnails", it.toString()); it.bifs }
    }
}
