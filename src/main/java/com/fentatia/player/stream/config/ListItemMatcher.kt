/*
 * Matches a rule key=value, with the key compared without case, when value equals any expected
 * string; ignoreCase controls only that value comparison.
 */
package com.fentatia.player.stream.config

class ListItemMatcher(
        val key: String,
        private val expectedStrings: List<String>,
        private val ignoreCase: Boolean = true
) : RuleMatcher {
	private fun substringAfterIgnoreCase(text: String, delimiter: String) =
			text.indexOf(delimiter, 0, true).let {
				if (it != -1)
					text.substring(it + delimiter.length, text.length)
				else
					text
			}

	override fun getHashKey() = key
	override fun matches(rule: String): Boolean {
		val prefix = "$key="
		// With key model, MODEL=pixel matches an expected Pixel unless ignoreCase is false.
		return rule.startsWith(prefix, true) &&
				expectedStrings.any { it.equals(substringAfterIgnoreCase(rule, prefix), ignoreCase) }
	}

}
