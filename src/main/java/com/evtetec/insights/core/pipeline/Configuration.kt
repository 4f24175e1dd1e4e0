package com.evtetec.insights.core.pipeline

import com.evtetec.insights.core.recorder.Recorder
import com.evtetec.insights.core.recorder.Severity

/**
 * Holds a configuration for a [pipeline]
 *
 * @property recorders A list of [recorders] to be used by a [pipeline]
 * @property defaultSeverity The default Severity for logging, defaults to [Severity.VERBOSE]
 * @property flowSeverities Overrides for log levels for particular flows
 */
data class Configuration(
    val recorders: List<Recorder>,
    val defaultSeverity: Severity = Severity.VERBOSE,
    val flowSeverities: Map<String, Severity> = mapOf()
)
