/*
 * Matches a rule string equal to KEY=expected value, ignoring case, and looked up by its key.
 */
package com.fentatia.player.stream.config

open class WholeStringMatcher(val key: String, expectedString: String) : RuleMatcher {
    val find: String

    override fun getHashKey(): String = key

    override fun matches(rule: String): Boolean {
        return rule.equals(find, ignoreCase = true)
    }

    init {
        find = key + StreamConfigResolver.DELIMITER + expectedString
    }
}
