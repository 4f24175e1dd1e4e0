/*
 * Matches rules of the form AVAILABLERAM=<n> when the stored RAM figure is positive and no greater
 * than n.
 */
package com.fentatia.player.stream.config

class AvailableRAMMatcher(private val availableRam: Int) : RuleMatcher {

    companion object {
        const val AVAILABLE_RAM = "AVAILABLERAM"
    }

    override fun getHashKey(): String = AVAILABLE_RAM

    private fun parseLessThanMax(rule: String): Boolean {
        // A missing or non-numeric limit gives null, so the rule fails; with limit 2048, a RAM of
        // 1024 matches and 0 does not.
        val maxRAM = rule.substringAfter("$AVAILABLE_RAM=").toIntOrNull()

        return maxRAM?.let {
            availableRam > 0 && availableRam <= maxRAM
        } ?: false
    }

    override fun matches(rule: String): Boolean {
        return parseLessThanMax(rule)
    }

}
