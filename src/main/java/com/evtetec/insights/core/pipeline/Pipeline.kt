/*
 * Routes events and signposts to the recorders of the current configuration and drops those below
 * the severity threshold. applyConfiguration sorts the configured recorders into one list per
 * recorder interface. The dispatch methods then read those lists together with the configuration's
 * severity settings. A recorder that implements several interfaces appears in each matching list.
 */
package com.evtetec.insights.core.pipeline

import com.evtetec.insights.core.recorder.Event2
import com.evtetec.insights.core.recorder.EventRecorder
import com.evtetec.insights.core.recorder.ExtendedRecorder
import com.evtetec.insights.core.recorder.Severity
import com.evtetec.insights.core.recorder.SignpostRecorder
import com.evtetec.insights.core.signpost.Signpost

class Pipeline() {
    private var allRecorders: List<Any> = listOf()
    private var eventRecorders: List<EventRecorder> = listOf()
    private var signpostRecorders: List<SignpostRecorder> = listOf()
    private var extendedRecorders: List<ExtendedRecorder> = listOf()

    // Might be better as a nullable value
    private var configuration = PipelineConfiguration(listOf())

    /**
     * Replaces every setting at once; each dispatch after this uses the new recorders and
     * thresholds.
     */
    fun applyConfiguration(newConfiguration: PipelineConfiguration) {
        configuration = newConfiguration
        allRecorders = listOf()
        eventRecorders = configuration.recorders.filterIsInstance<EventRecorder>()
        signpostRecorders = configuration.recorders.filterIsInstance<SignpostRecorder>()
        extendedRecorders = configuration.recorders.filterIsInstance<ExtendedRecorder>()
    }

    /**
     * Applies a [Configuration], which carries the same settings as a [PipelineConfiguration].
     */
    fun configuration(configuration: Configuration) {
        applyConfiguration(
            PipelineConfiguration(
                configuration.recorders,
                configuration.defaultSeverity,
                configuration.flowSeverities
            )
        )
    }

    /**
     * Events pass no flow key, so the entry for the default key, or else defaultSeverity, decides;
     * apply returns this pipeline for chaining.
     */
    fun dispatchEvent(eventDetail: Event2) = apply {
        eventRecorders
            .filter { isEnabled(eventDetail.severity) }
            .forEach { it.onEvent(eventDetail) }
    }

    /**
     * Takes the flow's threshold, or defaultSeverity if the flow has none, and enables when
     * threshold priority <= given priority: threshold 2 with severity 3 passes, while threshold 3
     * with severity 2 is dropped.
     */
    private fun isEnabled(severity: Severity, flowKey: String = "") = with(configuration) {
        val flowSeverity = flowSeverities[flowKey] ?: defaultSeverity
        if (flowSeverity.priority <= severity.priority) {
            true
        } else {
            false
        }
    }

    /**
     * The signpost's id name is the flow key, so per-flow thresholds apply per signpost id.
     */
    fun dispatchSignpost(signpost: Signpost, severity: Severity) = apply {
        signpostRecorders
            .filter { isEnabled(severity, signpost.id.name) }
            .forEach { signpostRecorder ->
                signpostRecorder.onSignpost(signpost)
            }
    }
}
