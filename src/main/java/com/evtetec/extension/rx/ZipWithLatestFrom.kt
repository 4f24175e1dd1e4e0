/*
 * Pairs each upstream Flowable item with the newest value from an Observable, and waits when the
 * Observable has not emitted yet. The source is subscribed lazily, and its values go into a
 * serialized BehaviorSubject. Each item reads one value from that subject. Both stages use concat
 * mapping, so output order matches upstream order.
 */
package com.evtetec.extension.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import org.reactivestreams.Publisher

/**
 * Pairs each item of this [Flowable] with the latest item emitted by [source].
 */
fun <T, U> Flowable<U>.zipWithLatestFrom(source: Observable<T>): Flowable<Pair<U, T>> =
    zipWithLatestFrom(source) { upstreamItem, sourceItem -> upstreamItem to sourceItem }

/**
 * defer gives every subscriber its own subject and source subscription.
 */
fun <T, U, R> Flowable<U>.zipWithLatestFrom(source: Observable<T>, combiner: (U, T) -> R): Flowable<R> =
    Flowable.defer { createZipPublisher(this, source, combiner) }

private fun <T, U, R> createZipPublisher(
    upstream: Flowable<U>,
    source: Observable<T>,
    combiner: (U, T) -> R
): Publisher<R> {
    val subject = BehaviorSubject.create<T>().toSerialized()
    val compositeDisposable = CompositeDisposable()

    // cache() runs the subscribe action only once; later items just get its completion replayed.
    val completable = Completable.fromAction { subscribeToSource(source, subject, compositeDisposable) }.cache()

    return upstream.concatMap {
        completable.andThen(Flowable.just(it))
    }.concatMapSingle {
        // The BehaviorSubject replays its latest value, so take(1) finishes at once after the
        // first source emission.
        subject
            .take(1)
            .singleOrError()
            .map { sourceItem -> combiner(it, sourceItem) }
    }.doFinally { compositeDisposable.dispose() }
}

private fun <T> subscribeToSource(
    source: Observable<T>,
    subject: Subject<T>,
    compositeDisposable: CompositeDisposable
) {
    // Source completion is not forwarded, so the last value stays readable afterwards.
    source.subscribe(subject::onNext, subject::onError)
        .addTo(compositeDisposable)
}
