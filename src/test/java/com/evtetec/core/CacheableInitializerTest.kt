package com.evtetec.core

import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Test

class CacheableInitializerTest {

    @Test
    fun runsOnceWhenItSucceedsAndAgainAfterAFailure() {
        var runs = 0
        var fail = true
        val initializer = CacheableInitializer(swallowException = false) {
            Completable.fromAction {
                runs++
                if (fail) throw IllegalStateException("not yet")
            }
        }

        initializer.deferredCache().test().assertError(IllegalStateException::class.java)
        fail = false
        initializer.deferredCache().test().assertComplete()
        initializer.deferredCache().test().assertComplete()

        assertEquals(2, runs)
    }

    @Test
    fun aSwallowedFailureCompletes() {
        CacheableInitializer(swallowException = true) { Completable.error(IllegalStateException()) }
            .deferredCache().test().assertComplete()
    }
}
