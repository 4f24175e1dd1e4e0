package com.evtetec.webapp.core.engine.brains

import android.content.res.Configuration
import com.evtetec.webapp.core.engine.WebAppAction
import com.evtetec.webapp.core.models.PermissionRequest
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Aggregates all the brains managed for a single core engine. Handles lifecycle passthroughs
 * to the individual brains.
 *
 * In addition, it routes all requests over to the individual brains.
 */
class WebAppBrainHandler(private val brains: Set<WebAppBrain>) {

    /**
     * Serialized so that events arriving from several brains on different threads are delivered
     * one at a time.
     */
    private val events: Subject<WebAppAction> = PublishSubject.create<WebAppAction>().toSerialized()

    fun start() {
        brains.forEach {
            it.getEvents().subscribe(events)
            it.onStart()
        }
    }

    fun onConfigurationChanged(configuration: Configuration) {
        brains.forEach { it.onConfigurationChanged(configuration) }
    }

    fun dispose() {
        brains.forEach { it.clearDisposables() }
    }

    /**
     * hide() stops callers from casting back to a Subject and emitting into the handler's stream.
     */
    fun observeEvents(): Observable<WebAppAction> = events.hide()

    /**
     * Modify a URL, asynchronously, before loading.
     * Each brain gets the URL from the previous one; a brain that fails keeps that URL.
     */
    fun modifyUrl(url: String, initialization: Boolean, embedded: Boolean): Single<String> {
        // Brains run in set order, each given the previous result. If A appends "?a=1" and B then
        // fails, the result is "url?a=1". With no brains, the original URL is returned.
        val base = Single.just(url)
        return base.compose<String> { upstream ->
            brains.fold(upstream) { existing, brain ->
                existing.flatMap { newUrl ->
                    brain.modifyUrl(newUrl, initialization, embedded).onErrorReturnItem(newUrl)
                }
            }
        }
    }

    fun onPermissionRequest(permissionRequest: PermissionRequest) {
        brains.forEach { it.onPermissionRequest(permissionRequest) }
    }

    fun onResume() {
        brains.forEach { it.onResume() }
    }
}
