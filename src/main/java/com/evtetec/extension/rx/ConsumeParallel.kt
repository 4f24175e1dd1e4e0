/*
 * Subscribes to one Completable per item and gathers the failures instead of stopping at the first
 * one. rxConsumeParallelReportErrors merges the per-item Completables and collects (item, error)
 * pairs once all of them have ended. rxConsumeParallel then maps an empty list to completion and a
 * non-empty one to a CompositeException.
 */
package com.evtetec.extension.rx

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import kotlin.sequences.asIterable
import kotlin.collections.asSequence

fun <T> rxConsumeParallel(consumables: Collection<T>, consumer: (T) -> Completable): Completable =
    rxConsumeParallelReportErrors(consumables, consumer).flatMapCompletable {
        if (it.isEmpty()) {
            Completable.complete()
        } else {
            Completable.error(CompositeException(it.map { (_, error) -> error }))
        }
    }

fun <T> rxConsumeParallelReportErrors(
    consumables: Collection<T>,
    consumer: (T) -> Completable
): Single<List<Pair<T, Throwable>>> =
    Observable.merge(
        consumables.asSequence().map { consumable ->
            consumer(consumable)
                .toObservable<Pair<T, Throwable>>()
                .onErrorResumeNext { error: Throwable -> Observable.just(consumable to error) }
        }.asIterable()
    ).toList()
