/*
 * JSON payload of openPaywallEspn; tag defaults to null when absent.
 */
package com.evtetec.cuento.webapp.paywall.espn

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaywallEspnResponse(val tag: String? = null)
