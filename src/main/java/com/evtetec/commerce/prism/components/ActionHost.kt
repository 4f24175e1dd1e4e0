/*
 * Turns the host's navigation target into a component action. detailAction wraps a component in a
 * standard card and goes through the same path, so a null event means no action.
 */
package com.evtetec.commerce.prism.components

import android.net.Uri
import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.ComponentAction
import io.reactivex.Observable

interface ActionHost {
	val event: NavigationTarget?

	fun detailAction(detail: Component): Observable<ComponentAction> =
			toComponentActionObservable(Card.StandardCard(detail))

	// Emits nothing and never completes when there is no event.
	fun toComponentActionObservable(data: Card<*>, eventDetail: String? = null): Observable<ComponentAction> =
			event
					?.let { Observable.just(ComponentAction(Uri.parse(it.originalUri), data, eventDetail)) }
					?: Observable.never()
}
