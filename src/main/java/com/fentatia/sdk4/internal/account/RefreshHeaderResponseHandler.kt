/*
 * On any successful response, reads from a response header whether the access token should be
 * refreshed; handle throws InvalidStateException for other responses.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.InvalidStateException
import okhttp3.Response

class RefreshHeaderResponseHandler(
        private val transaction: ServiceTransaction
) : ResponseHandler<Boolean> {

    companion object {
        private const val X_FENTATIA_REFRESH_ACCESS_TOKEN = "X-FentaTia-Refresh-Access-Token"
    }

    override fun canHandle(response: Response) = response.isSuccessful

    override fun handle(response: Response): Boolean {
        if (!response.isSuccessful) throw InvalidStateException(transaction.id)

        // String.toBoolean gives true only for a case-insensitive "true", so "TRUE" gives true,
        // while "yes", "1" or a missing header all give false.
        return response.header(X_FENTATIA_REFRESH_ACCESS_TOKEN)?.toBoolean() ?: false
    }
}
