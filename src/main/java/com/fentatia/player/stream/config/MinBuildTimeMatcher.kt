/*
 * Matches MINBUILDTIME=n when the build time is at least n, read as a Long; a value that is not a
 * whole number never matches.
 */
package com.fentatia.player.stream.config

class MinBuildTimeMatcher(private val buildTime: Long) : RuleMatcher {
	private fun parseGreaterThanMin(rule: String): Boolean {
		val min = rule.substringAfter("$MIN_BUILD_TIME=").toLongOrNull()
		return min != null && buildTime >= min
	}

	override fun getHashKey() = MIN_BUILD_TIME
	override fun matches(rule: String) = parseGreaterThanMin(rule)

	companion object {
		const val MIN_BUILD_TIME = "MINBUILDTIME"
	}
}
