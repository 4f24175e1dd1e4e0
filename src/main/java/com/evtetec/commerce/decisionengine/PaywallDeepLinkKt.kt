package com.evtetec.commerce.decisionengine

import android.net.Uri
import com.evtetec.commerce.screen.view.NavigationTarget

fun String.buildToggleUri() = Uri.parse("$PAYWALL_SCHEME://toggle/$this")
const val PAYWALL_SCHEME = "paywall"

/**
 * Parses a [NavigationTarget] from a [Uri].
 * A uri that does not use the paywall scheme is treated as an external URL.
 * Query parameters are exposed as properties prefixed with `$`.
 * @param value uri to be parsed
 * @return [NavigationTarget] or null if the action is unknown
 */
fun parsePaywallUri(value: Uri): NavigationTarget? = value.run {
    val uri = value.toString()
    if (scheme != PAYWALL_SCHEME) return NavigationTarget.ExternalUrl(uri)
    val authority = authority
    val screenId = pathSegments.getOrNull(0).orEmpty()
    val properties: Map<String, String> = queryParameterNames.associate { name ->
        "\$$name" to getQueryParameter(name).orEmpty()
    }
    return when (authority) {
        "screen" -> NavigationTarget.Route(uri, screenId)
        "purchase" -> NavigationTarget.Purchase(uri, properties["\$sku"]?.toString().orEmpty())
        "set" -> NavigationTarget.ContextUpdate(uri, properties)
        "redeem" -> NavigationTarget.RedeemCode(uri)
        "restore" -> {
            val skus: Set<String> = properties["\$skus"]?.toString()?.split(",")?.toSet().orEmpty()
            NavigationTarget.Restore(uri, skus)
        }
        "toggle" -> NavigationTarget.Toggle(uri, screenId)
        "register" -> NavigationTarget.Register(uri)
        "login" -> NavigationTarget.Login(uri)
        "reset" -> NavigationTarget.Reset(uri)
        "dismiss" -> {
            if (properties.isEmpty()) NavigationTarget.Exit(uri)
            else {
                val source: Any = properties.values.first()
                NavigationTarget.Exit(uri, source.toString())
            }
        }
        else -> null
    }
}


/**
 * Parses a [NavigationTarget] from a provided [String] by reading it as a [Uri].
 * @param value string to be parsed
 * @return [NavigationTarget] or null if the value is null or the action is unknown
 */
fun parsePaywallLink(value: String?): NavigationTarget? = value?.run {
    parsePaywallUri(Uri.parse(this))
}
