package com.jalnovo.sdk.internal.token

import com.jalnovo.sdk.error.ErrorManager
import com.jalnovo.sdk.internal.device.DeviceManager
import com.jalnovo.sdk.internal.device.GrantTokenPair
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.TransactionResult
import com.jalnovo.sdk.internal.session.InternalSessionState
import com.jalnovo.sdk.internal.session.InternalSessionStateProvider
import com.jalnovo.sdk.service.ServiceException
import com.jalnovo.sdk.service.UnauthorizedException
import com.jalnovo.sdk.token.AccessContext
import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Handles managing an [AccessContext] for the device.
 *
 * @param deviceManager The deviceManager handles obtaining the device grant
 * @param internalSessionStateProvider The internalSessionStateProvider provides access to SessionCore's [InternalSessionState]
 * @param errorManager The errorManager provides access to mappings between [ServiceException]s and their subcodes
 */
class DefaultDeviceAccessContextHelper @Inject constructor(private val deviceManager: DeviceManager,
                                                           private val internalSessionStateProvider: InternalSessionStateProvider,
                                                           private val errorManager: ErrorManager) : DeviceAccessContextHelper {

    /** Will be non-null when an [AccessContext] is being retrieved, null if no retrieval is in progress. */
    override var contextRetrievalInProgress: Single<TransactionResult<AccessContext>>? = null

    /**
     * Handles errors from [DeviceManager.getDeviceGrant] and sets the session state from the obtained token.
     *
     * @param transaction The [ServiceTransaction] that initiated this request
     * @throws UnauthorizedException If the call was unable to renew the device token
     */
    internal fun deviceTransformer(transaction: ServiceTransaction): SingleTransformer<GrantTokenPair, TransactionResult<AccessContext>> =
            SingleTransformer {
                // Records the failure in session state before the error is wrapped below, so the
                // Failed state holds the raw cause rather than the UnauthorizedException.
                it.doOnError {
                    transaction.d(this, "DeviceRegistrationFailure", it.message)
                    // Non-service errors become a 500 ServiceException tagged with the transaction
                    // id, so the Failed state always carries a ServiceException.
                    val exception = it as? ServiceException
                            ?: ServiceException.create(500, transaction.id, cause = it)

                    val newState = internalSessionStateProvider.currentInternalSessionState.let {
                        // Consecutive failures build on each other: a Failed state with 2 attempts
                        // becomes 3, with the failure time set to now. Any other state starts a
                        // fresh Failed.
                        when (it) {
                            is InternalSessionState.Failed -> InternalSessionState.Failed(exception,
                                    attempts = it.attempts + 1,
                                    mostRecentFailure = DateTime.now())
                            else -> InternalSessionState.Failed(exception)
                        }
                    }

                    internalSessionStateProvider.internalSessionState = newState
                }.flatMap {
                    // A null token throws here, after the doOnError above. That error skips the
                    // Failed-state update and still leaves as UnauthorizedException.
                    val newState = InternalSessionState.LoggedOut(it.token!!)

                    // Set state to logged out
                    internalSessionStateProvider.safeSetInternalSessionState(newState)

                    // Return result
                    Single.just(TransactionResult(transaction, it.token!!))
                }.onErrorResumeNext {
                    // Append an UnauthorizedException to the cause chain
                    Single.error(UnauthorizedException(transaction.id, cause = it))
                }.doFinally { contextRetrievalInProgress = null }.hide()
    }

    /**
     * Obtains a Single that emits a fully-formed [AccessContext].
     *
     * @param transaction The [ServiceTransaction] that initiated this request
     * @return a [TransactionResult] wrapping a [AccessContext]
     * @throws UnauthorizedException If the call was unable to renew the device token
     */
    fun getDeviceContext(transaction: ServiceTransaction): Single<TransactionResult<AccessContext>> = Single.defer {
        // Deferred transaction pattern: Cache the response and return that.
        // Using doFinally will reset the value to null so it has a "short" lifetime
        // and will allow future retries to attempt to grab updated credentials
        var retrieval = contextRetrievalInProgress
        if (retrieval == null) {
            // This runs only when no retrieval is stored. Later calls get the same Single until
            // doFinally in deviceTransformer clears the field.
            transaction.log(this, "DeviceContextRequested", "TransactionId: ${transaction.id}")

            // Perform the actual requests in a lambda
            retrieval = Single
                    .fromCallable { deviceManager.getDeviceGrant(transaction, internalSessionStateProvider::updateAccessTokenBlocking) }
                    .compose(deviceTransformer(transaction))
                    .doOnError { transaction.log(this, "DeviceContextRetrievalFailed", "$it\nTransactionId: ${transaction.id}") }
                    .cache()
            contextRetrievalInProgress = retrieval
        }

        // This value will never be null
        return@defer retrieval
    }

    /**
     * Obtains a Single that emits a fully-formed device [AccessContext].
     *
     * This method will also reset the device grant in case it has expired and
     * generate a fresh one.
     *
     * @param transaction The [ServiceTransaction] that initiated this request
     * @return a Single that returns the [AccessContext]
     * @throws UnauthorizedException If the call was unable to renew the device token
     */
    override fun getOrCreateDeviceContext(transaction: ServiceTransaction): Single<TransactionResult<AccessContext>> = getDeviceContext(transaction)
            .onErrorResumeNext { throwable ->
                if (isInvalidGrantException(throwable)) {
                    // The reset goes through the same transformer, so session state, error
                    // wrapping and clearing contextRetrievalInProgress behave as on the first
                    // attempt. This Single is not stored in the field.
                    Single.fromCallable { deviceManager.resetDeviceGrant(transaction, internalSessionStateProvider::updateAccessTokenBlocking) }
                            .compose(deviceTransformer(transaction))
                            .doOnError { transaction.log(this, "DeviceContextResetFailed", "$it\nTransactionId: ${transaction.id}") }

                } else Single.error(throwable)
            }

    private fun isInvalidGrantException(throwable: Throwable) =
            (throwable.cause as? ServiceException)?.let {
                // This matches the wrapping done by deviceTransformer: an UnauthorizedException
                // whose direct cause is a ServiceException mapped to "authenticationExpired".
                // Without such a cause, the result is false.
                throwable is UnauthorizedException &&
                        errorManager.getCachedMatchingCases(it).contains("authenticationExpired")
            } ?: false
}
