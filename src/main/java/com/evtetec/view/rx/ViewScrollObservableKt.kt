/*
 * Gives any view its scroll-change events, with a new observable per call.
 */
@file:JvmName("ViewScrollObservableKt")

package com.evtetec.view.rx

import android.view.View
import io.reactivex.Observable

fun View.scrollChangeEvents(): Observable<ViewScrollObservable.ScrollEvent> {
    return ViewScrollObservable(this)
}
