package com.evtetec.insights.core.recorder

/**
 * An entity representing a Log with a severity.
 */
data class Message(val message: String, val severity: Severity = Severity.ASSERT) {

    /**
     * For example, severity ASSERT and message "hi" gives "ASSERT: hi".
     */
    fun getOutputString(): String {
        return "${severity.name}: $message"
    }
}
