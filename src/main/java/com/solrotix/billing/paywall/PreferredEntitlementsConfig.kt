package com.solrotix.billing.paywall

import com.google.gson.JsonElement

/**
 *
 * Describes a list of entitlements that should be preferred over competing options.
 * Null elements of the JSON array are skipped; anything other than an array yields an empty list.
 *
 */
open class PreferredEntitlementsConfig(jsonElement: JsonElement) {
    val entitlements: List<String>

    init {
        entitlements = if (jsonElement.isJsonNull || !jsonElement.isJsonArray) {
            emptyList()
        } else {
            // Each remaining element is read with asString, so a nested object or array in the
            // list makes construction throw.
            jsonElement.asJsonArray.asSequence()
                .filter { it != null && !it.isJsonNull }
                .map { it.asString }
                .toList()
        }
    }
}
