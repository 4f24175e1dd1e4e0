package com.jalnovo.sdk.session

import com.jalnovo.sdk.error.ErrorManager
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.token.AccessContextUpdater
import com.jalnovo.sdk.plugin.Extension
import com.jalnovo.sdk.service.ServiceException
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.SingleTransformer

/**
 * Composed onto a service call: when the call fails because the session's access token expired,
 * the token is renewed and the call runs once more.
 */
interface RenewSessionTransformers : Extension {
    fun <T> singleRenewSession(transaction: ServiceTransaction): SingleTransformer<T, T>

    fun <T> maybeRenewSession(transaction: ServiceTransaction): MaybeTransformer<T, T>

    fun completableRenewSession(transaction: ServiceTransaction): CompletableTransformer
}

/**
 * Tells an expired token by the error manager's "authenticationExpired" case, and renews it with
 * the access context updater (forced). Any other error, or a failed renewal, goes on to the caller.
 */
internal class DefaultRenewSessionTransformers(
    private val accessContextUpdater: AccessContextUpdater,
    private val errorManager: ErrorManager
) : RenewSessionTransformers {

    private fun isAuthenticationExpired(throwable: Throwable) =
        throwable is ServiceException && errorManager.getCachedMatchingCases(throwable).contains("authenticationExpired")

    private fun renew(transaction: ServiceTransaction, throwable: Throwable): Completable =
        if (isAuthenticationExpired(throwable)) accessContextUpdater.getOrUpdate(transaction, true).ignoreElement()
        else Completable.error(throwable)

    override fun <T> singleRenewSession(transaction: ServiceTransaction): SingleTransformer<T, T> =
        SingleTransformer { upstream ->
            upstream.onErrorResumeNext { throwable: Throwable -> renew(transaction, throwable).andThen(upstream) }
        }

    override fun <T> maybeRenewSession(transaction: ServiceTransaction): MaybeTransformer<T, T> =
        MaybeTransformer { upstream ->
            upstream.onErrorResumeNext { throwable: Throwable -> renew(transaction, throwable).andThen(upstream) }
        }

    override fun completableRenewSession(transaction: ServiceTransaction): CompletableTransformer =
        CompletableTransformer { upstream ->
            upstream.onErrorResumeNext { throwable -> renew(transaction, throwable).andThen(upstream) }
        }
}
