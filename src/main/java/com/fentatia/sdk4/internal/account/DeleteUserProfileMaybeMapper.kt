/*
 * Logs success for the delete-user-profile call, then wraps its CreateAccountGrantResponse body in
 * a Maybe. The Maybe is empty when the body is null and otherwise holds the body.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Maybe
import io.reactivex.functions.Function
import com.jalnovo.sdk.internal.telemetry.dust.logSuccess

class DeleteUserProfileMaybeMapper<T : Any?, R>(
    private val transaction: ServiceTransaction,
    private val dustEvent: String
) : Function<Response<out CreateAccountGrantResponse>, Maybe<CreateAccountGrantResponse>> {

    override fun apply(response: Response<out CreateAccountGrantResponse>): Maybe<CreateAccountGrantResponse> {

        transaction.logSuccess(dustEvent, response.rawResponse)

        val account = response.body

        // A null body therefore completes with no value instead of failing, because Maybe.just
        // rejects null.
        return when (account) {
            null -> Maybe.empty()
            else -> Maybe.just(account)
        }
    }
}
