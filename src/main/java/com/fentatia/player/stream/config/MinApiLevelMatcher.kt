/*
 * Matches MINANDROIDAPI=n when the API level is at least n, so level 28 fails MINANDROIDAPI=29; a
 * value that is not an integer never matches.
 */
package com.fentatia.player.stream.config

class MinApiLevelMatcher(private val apiLevel: Int) : RuleMatcher {
	private fun parseGreaterThanMin(rule: String): Boolean {
		val parsedMin = rule.substringAfter("$MIN_ANDROID_API=").toIntOrNull()

		return if (parsedMin != null) {
			apiLevel >= parsedMin
		} else {
			false
		}
	}

	override fun getHashKey() = MIN_ANDROID_API
	override fun matches(rule: String) = parseGreaterThanMin(rule)

	companion object {
		const val MIN_ANDROID_API = "MINANDROIDAPI"
	}
}
