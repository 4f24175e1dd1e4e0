/*
 * Groups story context, visit count, sponsor flag and product identifiers into one immutable
 * TelxEvent value.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

data class PaywallFullScreenStoryEvent(
	val articleId: String?,
	val columnist: String?,
	val programData: String?,
	val paywallVisits: Int,
	val sponsorShown: Boolean,
	val products: Set<String>
) : TelxEvent
