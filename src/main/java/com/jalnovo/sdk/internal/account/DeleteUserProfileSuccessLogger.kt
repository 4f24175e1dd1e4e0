/*
 * Logs a successful response through transaction.logSuccess with the raw OkHttp response, then
 * turns the parsed body into a Maybe. For example, a response whose handler produced a null body
 * becomes Maybe.empty(), so subscribers see completion with no value instead of a null item.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function
import com.jalnovo.sdk.internal.telemetry.dust.logSuccess

internal class DeleteUserProfileSuccessLogger<T, R>(
    private val transaction: ServiceTransaction,
    private val dustEvent: String,
    private val dustData: Map<*, *>
) : Function<Response<out CreateAccountGrantResponse>, MaybeSource<out CreateAccountGrantResponse>> {

    override fun apply(t: Response<out CreateAccountGrantResponse>): MaybeSource<out CreateAccountGrantResponse> {
        transaction.logSuccess(dustEvent, t.rawResponse, dustData)
        // RxJava forbids null items in Maybe.just, so the null check must come first. The !! only
        // restates the non-null result of that check.
        return if (t.body == null) Maybe.empty() else Maybe.just(t.body!!)
    }
}
