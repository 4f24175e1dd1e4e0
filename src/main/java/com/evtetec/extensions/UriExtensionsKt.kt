package com.evtetec.extensions

import android.net.Uri
import com.evtetec.extension.collections.asSequenceOrEmpty

/*
    Extension functions for the Uri Builder. Allows appending query parameters
    from a Map instead of single keys and values
*/
internal fun Uri.Builder.appendQueryParameters(
    map: Map<String, String>
): Uri.Builder = apply {
    map.forEach { (key, value) -> appendQueryParameter(key, value) }
}

/*
    Returns the Uri with parameters from a Map
*/
fun Uri.toUriWithParams(map: Map<String, String>): Uri {
    val builder = buildUpon()
    return builder.appendQueryParameters(map).build()
}

/**
 * Returns a boolean indicating whether this Uri's host is, or is a subdomain of, any of the domains provided.
 * Used to check if a Uri matches a set of domains/hostnames.
 * @return A boolean indicating whether the host is, or is a subdomain of, one of the domains provided.
 */
fun Uri.hostMatchesAny(domains: List<String>): Boolean {
    // A Uri without a host, such as a relative one, never matches any domain.
    val host = host ?: return false
    return domains.any { hostMatchesDomain(host, it) }
}

private fun hostMatchesDomain(host: String, domain: String): Boolean {
    // A leading dot is ignored, so ".example.com" and "example.com" behave alike. The suffix must
    // start with a dot, so "a.example.com" matches "example.com" but "badexample.com" does not.
    val normalized = domain.trimStart('.')
    // An empty or all-dot domain matches no host.
    if (normalized.isEmpty()) return false
    return host.equals(normalized, ignoreCase = true) ||
        host.endsWith(".$normalized", ignoreCase = true)
}

/**
 * Replaces or adds a single query parameter, using the Map variant.
 */
fun Uri.replaceOrAddQueryParam(key: String, value: String): Uri =
    replaceOrAddQueryParams(mapOf(key to value))

/**
 * Apply a list of pairs of key-values that each replace the matching parameters found in the original Uri.
 * If none found, they're added.
 * @receiver A Uri object to add or replace query params for
 * @param parameters A set of key-value pairs to set/replace query parameter values.
 * @return Uri
 */
fun Uri.replaceOrAddQueryParams(parameters: Map<String, String>): Uri {
    // Uri.EMPTY is returned as is instead of being rebuilt.
    if (this == Uri.EMPTY) return this
    // The query is cleared and rebuilt. Kept parameters come first, then the new ones. A repeated
    // original key keeps only its first value.
    val builder = buildUpon().apply { clearQuery() }
    queryParameterNames
        .asSequenceOrEmpty()
        .filterNot(parameters::containsKey)
        .forEach { builder.appendQueryParameter(it, getQueryParameter(it)) }
    // Blank values are skipped. Their keys were already filtered out above, so a blank value
    // removes that parameter.
    parameters.entries
        .asSequence()
        .filter { (_, value) -> value.isNotBlank() }
        .forEach { builder.appendQueryParameter(it.key, it.value) }
    return builder.build()
}

fun String.parseUri(): Uri = Uri.parse(this)
