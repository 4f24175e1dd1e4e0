/*
 * Matches MAXBUILDTIME=n when the build time is at most n, read as a Long; a value that is not a
 * whole number never matches.
 */
package com.fentatia.player.stream.config

class MaxBuildTimeMatcher(private val buildTime: Long) : RuleMatcher {
	private fun parseLessThanMax(rule: String): Boolean {
		val max = rule.substringAfter("$MAX_BUILD_TIME=").toLongOrNull()
		return max != null && buildTime <= max
	}

	override fun getHashKey() = MAX_BUILD_TIME
	override fun matches(rule: String) = parseLessThanMax(rule)

	companion object {
		const val MAX_BUILD_TIME = "MAXBUILDTIME"
	}
}
