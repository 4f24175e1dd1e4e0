/*
 * Turns a link string into a ScreenEvent. Links whose scheme is not PAYWALL_SCHEME become
 * ExternalUrl; for the rest, the authority picks the event and the query parameters, keyed with a
 * "$" prefix, supply its arguments. purchaseableProduct reads a sku back out of a Purchase or
 * ContextUpdate event.
 */
package com.evtetec.commerce.decisionengine

import android.net.Uri
import com.evtetec.commerce.screen.view.ScreenEvent


const val PAYWALL_TOKEN_IDENTIFIER = "$"

fun actionLinkProcessor(input: String?): ScreenEvent? {
    val uri = input?.let { Uri.parse(it) } ?: return null
    if (uri.scheme != PAYWALL_SCHEME) {
        return ScreenEvent.ExternalUrl(uri.toString())
    }

    val authority = uri.authority
    // First path segment, or "" when the path is empty.
    val value = uri.pathSegments.getOrNull(0).orEmpty()
    // Each query key gets the "$" prefix, so lookups below use tokens such as "$sku"; a parameter
    // without a value maps to "".
    val params = uri.queryParameterNames.associate { key ->
        "$PAYWALL_TOKEN_IDENTIFIER$key" to uri.getQueryParameter(key).orEmpty()
    }

    return when (authority) {
        "reset" -> ScreenEvent.Reset
        "toggle" -> ScreenEvent.Toggle(value)
        "screen" -> ScreenEvent.Route(value)
        "dismiss" -> if (params.isEmpty()) ScreenEvent.Exit() else ScreenEvent.Exit(params.values.first())
        "set" -> ScreenEvent.ContextUpdate(params)
        "register" -> ScreenEvent.Register
        "login" -> ScreenEvent.Login
        "purchase" -> ScreenEvent.Purchase(params["${PAYWALL_TOKEN_IDENTIFIER}sku"].orEmpty())
        "restore" -> ScreenEvent.Restore(params["${PAYWALL_TOKEN_IDENTIFIER}skus"]?.split(",")?.toSet() ?: emptySet())
        else -> null
    }
}

fun ScreenEvent.purchaseableProduct(): String? =
    when (this) {
        is ScreenEvent.Purchase -> sku
        is ScreenEvent.ContextUpdate -> updates["${PAYWALL_TOKEN_IDENTIFIER}purchase"]
        else -> null
    }
