package com.fentatia.player.stream.config

/**
 * Matches a rule whose matcher string is the bare key itself (such as "BASE"), ignoring case.
 */
class KeyMatcher(private val key: String) : RuleMatcher {
    override fun getHashKey(): String = key

    override fun matches(rule: String): Boolean = rule.equals(key, ignoreCase = true)
}
