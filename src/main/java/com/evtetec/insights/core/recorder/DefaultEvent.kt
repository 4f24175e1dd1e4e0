package com.evtetec.insights.core.recorder

/**
 * The Insights provided standard event, carrying custom attributes.
 */
open class DefaultEvent(
    name: String, severity: Severity = Severity.ASSERT,
    val attributes: Map<String, Any?> = mutableMapOf<String, Any?>()
) : Event(name, severity)
