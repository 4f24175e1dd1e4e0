package com.evtetec.core

import io.reactivex.Completable

class CacheableInitializer(
    private val swallowException: Boolean,
    private val initializationFunction: () -> Completable
) {
    /**
     * Calls initializationFunction immediately; cache() subscribes to its result only on the first
     * subscription.
     */
    private var cachedCompletable = createCachedInitializer()

    // on error the cache is rebuilt so that the next subscription runs the initialization again;
    // the error is completed away when exceptions are swallowed
    private fun createCachedInitializer(): Completable =
        initializationFunction().onErrorComplete {
            resetCache()
            swallowException
        }.cache()

    fun resetCache() {
        cachedCompletable = createCachedInitializer()
    }

    /**
     * Defer reads cachedCompletable at subscribe time, so a reset takes effect for later
     * subscribers.
     */
    fun deferredCache(): Completable {
        return Completable.defer({
            cachedCompletable
        })
    }
}
