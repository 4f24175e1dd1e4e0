/*
 * Base event with a name and the severity used for filtering.
 */
package com.evtetec.insights.core.recorder

open class Event2(val name: String, val severity: Severity)
