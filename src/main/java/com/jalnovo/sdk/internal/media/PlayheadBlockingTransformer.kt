/*
 * Turns a blocking HTTP response into a service response that carries a MediaPlayheadBuilder. The
 * handlers are tried in array order, and the first one whose canHandle returns true produces the
 * builder. When none matches, the transaction's exception handler converts the response into the
 * error that is returned.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.BlockingResponseTransformer
import com.jalnovo.sdk.internal.service.ErrorServiceResponse
import com.jalnovo.sdk.internal.service.ServiceResponse
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.SuccessfulServiceResponse
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.media.MediaPlayheadBuilder
import okhttp3.Response
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.requestDescription

/**
 * Response transformer for media playheads
 */
internal class PlayheadBlockingTransformer(
    private val responseHandlers: Array<ResponseHandler<MediaPlayheadBuilder>>,
    private val transaction: ServiceTransaction
) : BlockingResponseTransformer<MediaPlayheadBuilder> {

    override fun transform(response: Response): ServiceResponse<MediaPlayheadBuilder> {
        // Earlier handlers take priority, and an empty array always yields an error.
        val handler = responseHandlers.firstOrNull { it.canHandle(response) }
        return if (handler == null) {
            // The request description is added as a suppressed exception, so the primary error
            // stays unchanged.
            ErrorServiceResponse(exceptionHandler(transaction).handle(response).apply {
                addSuppressed(DustServerPlayloadException(response.requestDescription))
            })
        } else {
            SuccessfulServiceResponse(response, handler.handle(response))
        }
    }

}
