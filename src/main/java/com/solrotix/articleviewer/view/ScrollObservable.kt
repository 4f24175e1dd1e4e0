/*
 * Wraps a view's scroll-change callbacks as an Observable of scroll offsets. Each subscription
 * registers its own listener, and disposing it removes that listener.
 */
package com.solrotix.articleviewer.view

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import com.jakewharton.rxbinding3.internal.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class ScrollObservable<V : View>(
    private val view: V,
) : Observable<ScrollObservable.ScrollEvent>() {
    @SuppressLint("RestrictedApi")
    override fun subscribeActual(observer: Observer<in ScrollEvent>) {
        // Off the main thread, checkMainThread signals an error to the observer, so no listener is
        // added.
        if (!checkMainThread(observer)) return
        val listener = ScrollListener(view, observer)
        // Hands over the disposable before registering, so the observer can dispose even before
        // the first event arrives.
        observer.onSubscribe(listener)
        view.viewTreeObserver.addOnScrollChangedListener(listener)
    }

    class ScrollListener<V : View>(
        private val view: V,
        private val observer: Observer<in ScrollEvent>,
    ) : MainThreadDisposable(), ViewTreeObserver.OnScrollChangedListener {
        override fun onDispose() {
            view.viewTreeObserver.removeOnScrollChangedListener(this)
        }

        override fun onScrollChanged() {
            // Drops callbacks that arrive after disposal but before the listener has been removed.
            if (!isDisposed) {
                observer.onNext(ScrollEvent(view.scrollX, view.scrollY))
            }
        }
    }

    data class ScrollEvent(val x: Int, val y: Int)
}
