/*
 * Turns a raw HTTP response for the bifThumbnail request into a ServiceResponse with no payload.
 * The first handler whose canHandle accepts the response produces a success. When no handler
 * accepts it, the transaction's exception handler builds a Throwable, which is wrapped in an
 * ErrorServiceResponse instead of being thrown.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.BlockingResponseTransformer
import com.jalnovo.sdk.internal.service.ErrorServiceResponse
import com.jalnovo.sdk.internal.service.ServiceResponse
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.SuccessfulServiceResponse
import com.jalnovo.sdk.internal.service.exceptionHandler
import kotlin.Unit
import okhttp3.Response
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.dustServerPayload

internal class BifThumbnailResponseTransformer(
    private val responseHandlers: Array<ResponseHandler<Unit>>,
    private val transaction: ServiceTransaction
) : BlockingResponseTransformer<Unit> {
    override fun transform(response: Response): ServiceResponse<Unit> {
        return responseHandlers.firstOrNull { handler -> handler.canHandle(response) }?.let {
            SuccessfulServiceResponse(
                response,
                it.handle(response) as Unit
            )
        } ?: (exceptionHandler(transaction).handle(response) as Throwable).let {
            // The response's dustServerPayload is attached as a suppressed exception, so the error
            // carries the server payload without replacing its own cause.
            it.addSuppressed(DustServerPlayloadException(response.dustServerPayload))
            ErrorServiceResponse<Unit>(it)
        }
    }
}
