/*
 * Turns every response it is given into an exception and throws it, never returning a manifest.
 * Not-found errors are rebuilt as a 404 service exception that carries a thumbnailsNotAvailable
 * entry.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.ThumbnailManifest
import com.jalnovo.sdk.ThumbnailsNotAvailable
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.service.ErrorReason
import com.jalnovo.sdk.service.NotFoundException
import com.jalnovo.sdk.service.ServiceException
import okhttp3.Response

internal class ThumbnailErrorResponseHandler(
    private val transaction: ServiceTransaction
) : ResponseHandler<ThumbnailManifest> {

    /**
     * Any handler after this one in a firstOrNull lookup is never reached.
     */
    override fun canHandle(response: Response) = true

    override fun handle(response: Response): ThumbnailManifest {
        var e = exceptionHandler(transaction).handle(response)
        if (e is NotFoundException) {
            val errors = e.errors.toMutableList()
            // Adds the entry, with the request URL, only if no error already has that code.
            if (errors.filter { "thumbnailsNotAvailable" == it.code }.isEmpty()) {
                errors += ThumbnailsNotAvailable("url: ${response.request.url}")
            }
            e = ServiceException.create(404, transaction.id, errors, e.cause)
        }
        throw e
    }

}
