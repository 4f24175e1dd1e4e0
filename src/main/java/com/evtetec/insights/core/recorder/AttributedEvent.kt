/*
 * Event that carries extra key-value data alongside its name and severity.
 */
package com.evtetec.insights.core.recorder

open class AttributedEvent(
    name: String,
    severity: Severity,
    val attributes: Map<String, Any>
) : Event2(name, severity)
