package com.fentatia.player.stream.config

/**
 * A helper class for building a string representing the indexes of Rules that apply to a
 * configuration.
 */
internal class StreamConfigStringBuilder() {

    internal var topLevelRuleString = StringBuilder()

    fun appendIndex(index: Int) {
        // No comma right after an opening bracket. Index 0, bracket, index 3, close, index 1 gives
        // "0[3],1".
        if (topLevelRuleString.isNotEmpty() && topLevelRuleString.last() != '[') {
            topLevelRuleString.append(",")
        }
        topLevelRuleString.append(index.toString())
    }

    fun appendBracket() {
        topLevelRuleString.append("[")
    }

    /**
     * Adds a closing bracket, or removes the prior character if the prior character was an opening bracket
     */
    fun closeBracketOrRemovePrior() {
        // Throws if nothing was appended yet. An empty group leaves no trace: "0[" becomes "0".
        if (topLevelRuleString.last() == '[') {
            topLevelRuleString.setLength(topLevelRuleString.length - 1) // remove the last char
        } else {
            topLevelRuleString.append("]")
        }
    }

    /**
     * Clears the buffer so the same builder can start the next entry.
     */
    fun buildEntryAndReset(): String {
        val result = topLevelRuleString.toString()
        topLevelRuleString.clear()
        return result
    }
}
