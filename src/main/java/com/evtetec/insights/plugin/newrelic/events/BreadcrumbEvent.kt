package com.evtetec.insights.plugin.newrelic.events

import com.evtetec.insights.core.recorder.AttributedEvent
import com.evtetec.insights.core.recorder.Severity

/**
 * A breadcrumb event.
 * @param name The name of the breadcrumb event.
 * @param attributes The attributes of the breadcrumb event.
 * @param severity The severity of the breadcrumb event.
 */
class BreadcrumbEvent(name: String, attributes: Map<String, Any>, severity: Severity) : AttributedEvent(name, severity, attributes)
