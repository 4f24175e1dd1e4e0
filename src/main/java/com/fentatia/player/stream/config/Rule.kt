package com.fentatia.player.stream.config

/** One stream configuration rule as read from the JSON config: matcher(s), settings and sub-rules. */
typealias Rule = Map<String, Any>

/**
 * matcherList() uses this only when "matcherList" is absent, and with neither key the list is
 * empty.
 */
private fun Map<String, Any?>.matcher() = this["matcher"] as String?

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.matcherList() = (this["matcherList"] as List<String>?) ?: (matcher()?.let { listOf(it) } ?: listOf())

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.subRules() = (this["rules"] as List<Map<String, Any>>?) ?: listOf()
