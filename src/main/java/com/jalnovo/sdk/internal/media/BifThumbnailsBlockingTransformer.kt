/*
 * Turns a blocking HTTP response for thumbnail data into a service response by asking the injected
 * handlers which one accepts it. The first accepting handler produces the manifest. When none
 * accepts, the transaction's exception handler builds the error, and the request's description is
 * attached to it as a suppressed exception.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.ThumbnailManifest
import com.jalnovo.sdk.internal.service.BlockingResponseTransformer
import com.jalnovo.sdk.internal.service.ErrorServiceResponse
import com.jalnovo.sdk.internal.service.ServiceResponse
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.SuccessfulServiceResponse
import com.jalnovo.sdk.internal.service.exceptionHandler
import okhttp3.Response
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.requestDescription

internal class BifThumbnailsBlockingTransformer(
    private val responseHandlers: Array<ResponseHandler<ThumbnailManifest>>,
    private val transaction: ServiceTransaction
) : BlockingResponseTransformer<ThumbnailManifest> {

    override fun transform(response: Response): ServiceResponse<ThumbnailManifest> {
        // Array order sets priority, and an empty array always leads to the error branch.
        val handler = responseHandlers.firstOrNull { it.canHandle(response) }
        return if (handler == null) {
            ErrorServiceResponse(exceptionHandler(transaction).handle(response).apply {
                addSuppressed(DustServerPlayloadException(response.requestDescription))
            })
        } else {
            SuccessfulServiceResponse(response, handler.handle(response))
        }
    }
}
