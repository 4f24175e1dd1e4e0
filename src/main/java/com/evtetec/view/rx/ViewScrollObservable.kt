/*
 * Emits the view's own scrollX and scrollY as a scroll event each time its view tree reports a
 * scroll change. Each subscriber gets its own listener, registered after onSubscribe and removed
 * from the view tree on dispose; subscriptions off the main thread are refused by checkMainThread.
 */
package com.evtetec.view.rx

import android.view.View
import android.view.ViewTreeObserver
import com.jakewharton.rxbinding3.internal.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class ViewScrollObservable(private val view: View) : Observable<ViewScrollObservable.ScrollEvent>() {
    override fun subscribeActual(observer: Observer<in ScrollEvent>) {
        if (!checkMainThread(observer)) {
            return
        }

        Listener(view, observer).also {
            observer.onSubscribe(it)
            view.viewTreeObserver.addOnScrollChangedListener(it)
        }
    }

    class Listener(private val view: View, private val observer: Observer<in ScrollEvent>) : MainThreadDisposable(), ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            // Skips callbacks that arrive after dispose but before removal.
            if (!isDisposed) {
                observer.onNext(ScrollEvent(view.scrollX, view.scrollY))
            }
        }

        override fun onDispose() {
            view.viewTreeObserver.removeOnScrollChangedListener(this)
        }
    }

    data class ScrollEvent(val x: Int, val y: Int)
}
