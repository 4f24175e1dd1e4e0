package com.fentatia.player.stream.config

/**
 * Decides whether a rule's matcher string ("KEY=value") applies to this device. [hashKey] is the
 * KEY part under which [StreamConfigResolver] registers the matcher.
 */
interface RuleMatcher {
    val hashKey: String
    fun matches(rule: String): Boolean
}
