package com.evtetec.extension.rx

import com.evtetec.util.SimpleOptional
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.exceptions.CompositeException
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test

class RxHelpersTest {

    @Test
    fun zipWithLatestFromWaitsForTheSourceThenPairsWithItsLatestItem() {
        val upstream = PublishSubject.create<Int>()
        val source = PublishSubject.create<String>()
        val test = upstream.toFlowable(BackpressureStrategy.BUFFER).zipWithLatestFrom(source).test()

        upstream.onNext(1)
        test.assertNoValues()
        source.onNext("a")
        source.onNext("b")
        upstream.onNext(2)
        source.onComplete()
        upstream.onNext(3)

        test.assertValues(1 to "a", 2 to "b", 3 to "b").assertNotComplete()
    }

    @Test
    fun bufferUntilHoldsItemsInOrderUntilTheCompletableCompletes() {
        val gate = CompletableSubject.create()
        val test = Flowable.just(1, 2, 3).bufferUntil(gate).test()

        test.assertNoValues()
        gate.onComplete()

        test.assertResult(1, 2, 3)
    }

    @Test
    fun consumeParallelRunsEveryConsumerAndCombinesTheFailures() {
        val consumed = mutableListOf<Int>()
        val first = IllegalStateException("1")
        val third = IllegalArgumentException("3")

        val reported = rxConsumeParallelReportErrors(listOf(1, 2, 3)) {
            consumed += it
            when (it) {
                1 -> Completable.error(first)
                3 -> Completable.error(third)
                else -> Completable.complete()
            }
        }.blockingGet()
        val error = rxConsumeParallel(listOf(1, 2, 3)) {
            if (it == 2) Completable.complete() else Completable.error(IllegalStateException("$it"))
        }.blockingGet()

        assertEquals(listOf(1, 2, 3), consumed)
        assertEquals(listOf(1 to first, 3 to third), reported)
        assertEquals(listOf("1", "3"), (error as CompositeException).exceptions.map { it.message })
        assertEquals(null, rxConsumeParallel(emptyList<Int>()) { Completable.never() }.blockingGet())
    }

    @Test
    fun safeFlatMapReportsThrownAndEmittedErrorsAndKeepsGoing() {
        val errors = mutableListOf<String?>()

        val test = Observable.just(1, 2, 3).safeFlatMap({
            when (this) {
                1 -> throw IllegalStateException("thrown")
                2 -> Observable.error(IllegalStateException("emitted"))
                else -> Observable.just(this * 10)
            }
        }) { errors += it.message }.test()

        test.assertResult(30)
        assertEquals(listOf("thrown", "emitted"), errors)
    }

    @Test
    fun emptyMaybeBecomesAnEmptyOptional() {
        assertEquals(SimpleOptional<String>(null), Maybe.empty<String>().toSingleOptional().blockingGet())
        assertEquals(SimpleOptional("x"), Maybe.just("x").toSingleOptional().blockingGet())
    }
}
