/*
 * Wraps IllegalArgumentException and IllegalStateException in already-failed RxJava sources of
 * each kind (Single, Maybe, Observable, Completable). Callers can then return an error from a
 * function that returns a reactive type instead of throwing.
 */
package com.evtetec.core.rx

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The message defaults to null, which gives an exception with no detail message; T lets the error
 * fit any expected Single type.
 */
fun <T> createIllegalArgumentExceptionSingle(message: String? = null): Single<T> = Single.error(IllegalArgumentException(message))

fun <T> createIllegalArgumentExceptionMaybe(message: String? = null): Maybe<T> = Maybe.error(IllegalArgumentException(message))

fun <T> createIllegalArgumentExceptionObservable(message: String? = null): Observable<T> = Observable.error(IllegalArgumentException(message))

fun createIllegalArgumentExceptionCompletable(message: String? = null): Completable = Completable.error(IllegalArgumentException(message))

fun <T> createIllegalStateExceptionSingle(message: String? = null): Single<T> = Single.error(IllegalStateException(message))

fun <T> createIllegalStateExceptionMaybe(message: String? = null): Maybe<T> = Maybe.error(IllegalStateException(message))

fun <T> createIllegalStateExceptionObservable(message: String? = null): Observable<T> = Observable.error(IllegalStateException(message))

fun createIllegalStateExceptionCompletable(message: String? = null): Completable = Completable.error(IllegalStateException(message))
