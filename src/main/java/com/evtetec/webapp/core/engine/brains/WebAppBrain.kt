/*
 * Abstract base for brains: lifecycle and permission hooks that do nothing unless overridden, a
 * URL hook that returns the URL unchanged, an event stream and a disposable container. Subclasses
 * push WebAppAction values into eventSubject, and outside callers read them through getEvents. By
 * default onStart just calls attach. Subscriptions registered through addDisposable live until
 * clearDisposables.
 */
package com.evtetec.webapp.core.engine.brains

import android.content.res.Configuration
import com.evtetec.webapp.core.engine.WebAppAction
import com.evtetec.webapp.core.models.PermissionRequest
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Provides lifecycle callbacks with customized responses to reported events.
 *
 * Events are reported through [getEventSubject] and observed through [getEvents].
 */
abstract class WebAppBrain {

    /**
     * Serialized so that onNext calls from several threads reach observers one at a time; a
     * PublishSubject does not replay, so observers only see events sent after they subscribe.
     */
    private val events: Subject<WebAppAction> = PublishSubject.create<WebAppAction>().toSerialized()

    private val disposables: CompositeDisposable = CompositeDisposable()

    open fun onStart() = attach()

    open fun attach() { }

    /**
     * The member extension below also compiles to addDisposable(Disposable) on the JVM, so this
     * rename avoids a clashing signature.
     */
    @JvmName("addDisposableTo")
    protected fun addDisposable(d: Disposable) = d.addDisposable()

    fun Disposable.addDisposable() {
        disposables.add(this)
    }

    open fun onConfigurationChanged(configuration: Configuration) { }

    /**
     * clear disposes every held subscription but, unlike dispose, leaves the container open for
     * new ones.
     */
    fun clearDisposables() = disposables.clear()

    open fun onResume() = Unit

    open fun onPermissionRequest(permissionRequest: PermissionRequest) = Unit

    // Modify a URL, asynchronously, before loading
    open fun modifyUrl(url: String, initialization: Boolean, embedded: Boolean): Single<String> =
        Single.just(url)

    /**
     * hide keeps callers from casting back to the Subject and emitting into it.
     */
    fun getEvents() = events.hide()

    protected val eventSubject get() = events

}
