/*
 * Matches MAXANDROIDAPI=n when the API level is at most n, so level 30 matches MAXANDROIDAPI=30; a
 * value that is not an integer never matches.
 */
package com.fentatia.player.stream.config

class MaxApiLevelMatcher(private val apiLevel: Int) : RuleMatcher {
	private fun parseLessThanMax(rule: String): Boolean {
		val parsedMax = rule.substringAfter("$MAX_ANDROID_API=").toIntOrNull()

		return if (parsedMax != null) {
			apiLevel <= parsedMax
		} else {
			false
		}
	}

	override fun getHashKey() = MAX_ANDROID_API

	override fun matches(rule: String) = parseLessThanMax(rule)

	companion object {
		const val MAX_ANDROID_API = "MAXANDROIDAPI"
	}
}
