/*
 * Adds two helpers for screen events. setupEvents pushes this event into a subject on every click
 * of the view, and stores the subscription in the given CompositeDisposable so that clearing it
 * stops the forwarding. skus collects the SKUs an event refers to; events without SKUs give an
 * empty set.
 */
@file:JvmName("ScreenEventKt")

package com.evtetec.commerce.screen.view

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.Subject

fun ScreenEvent.setupEvents(
    view: View,
    intentSubject: Subject<ScreenEvent>,
    compositeDisposable: CompositeDisposable
) {
    view.clicks()
        .subscribe { intentSubject.onNext(this) }
        .addTo(compositeDisposable)
}

fun ScreenEvent.skus(): Set<String> =
    when (this) {
        is ScreenEvent.Purchase -> setOf(sku)
        is ScreenEvent.Restore -> skus
        is ScreenEvent.ContextUpdate -> contextUpdate(this)
        else -> emptySet()
    }

private fun contextUpdate(update: ScreenEvent.ContextUpdate): Set<String> =
    update.updates.entries.fold(mutableSetOf<String>()) { skus, (key, value) ->
        when (key) {
            "\$purchase" -> skus.apply { add(value) }
            "\$restore" -> skus.apply { addAll(value.split(",")) }
            else -> skus
        }
    }
