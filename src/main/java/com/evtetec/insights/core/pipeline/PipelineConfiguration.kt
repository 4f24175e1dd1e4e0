/*
 * Settings for a pipeline: its recorders, a fallback severity threshold, and per-flow thresholds
 * keyed by name.
 */
package com.evtetec.insights.core.pipeline

import com.evtetec.insights.core.recorder.Recorder
import com.evtetec.insights.core.recorder.Severity

data class PipelineConfiguration(
    val recorders: List<Recorder>,
    val defaultSeverity: Severity = Severity.VERBOSE,
    val flowSeverities: Map<String, Severity> = emptyMap()
)
