/*
 * Matches MIN_EXOPLAYER_VERSION_INT=n when the held version is at least n; a value that does not
 * parse gives false.
 */
package com.fentatia.player.stream.config

class MinExoplayerVersionMatcher(private val version: Int) : RuleMatcher {
	override fun getHashKey(): String = MIN_EXOPLAYER_VERSION_INT

	override fun matches(rule: String): Boolean {
		return rule.substringAfter("$MIN_EXOPLAYER_VERSION_INT=").toIntOrNull()?.let { version >= it } ?: false

	}

	companion object {
		const val MIN_EXOPLAYER_VERSION_INT = "MIN_EXOPLAYER_VERSION_INT"
	}
}
