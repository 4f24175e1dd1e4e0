package com.evtetec.insights.core.recorder

/**
 * Represents a trackable event with a name and severity.
 */
open class Event(val name: String, val severity: Severity = Severity.ASSERT) {

    /**
     * For example, severity ASSERT and name "launch" gives "ASSERT: launch".
     */
    open fun getOutputString(): String {
        return "${severity.name}: $name"
    }
}
