package com.evtetec.commerce.prism.components

import android.net.Uri
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.ComponentAction
import io.reactivex.Observable

/**
 * uriAction emits the parsed URI paired with the given card data, once.
 */
interface UrlHolder {
	val url: String?

	// Emits nothing and never completes when there is no URL.
	fun <T : Card<*>> uriAction(data: T): Observable<ComponentAction> =
			url
					?.let { Observable.just(ComponentAction(Uri.parse(it), data)) }
					?: Observable.never()
}
