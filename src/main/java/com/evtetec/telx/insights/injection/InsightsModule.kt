/*
 * Wires up insights: a configuration built from a recorder set and a default severity, a registry
 * pipeline for a domain and that configuration, a SignpostManager over that pipeline, and a
 * NewRelic recorder.
 */
package com.evtetec.telx.insights.injection

import com.evtetec.insights.core.PipelineRegistry
import com.evtetec.insights.core.pipeline.Domain
import com.evtetec.insights.core.pipeline.Pipeline
import com.evtetec.insights.core.pipeline.PipelineConfiguration
import com.evtetec.insights.core.recorder.Recorder
import com.evtetec.insights.core.recorder.Severity
import com.evtetec.insights.plugin.newrelic.NewRelicRecorder
import com.evtetec.telx.insights.SignpostManager

class InsightsModule {

    fun providePipeline(recorders: Set<Recorder>, defaultSeverity: Severity): PipelineConfiguration {
        return PipelineConfiguration(
            recorders = recorders.toList(),
            defaultSeverity = defaultSeverity
        )
    }

    fun provideSignpostManager(pipeline: Pipeline): SignpostManager =
        SignpostManager(pipeline = pipeline)

    fun provideInsightsPipeline(domain: Domain, configuration: PipelineConfiguration): Pipeline =
        PipelineRegistry.getOrCreatePipeline(
            domain,
            configuration
        )

    fun provideNewRelicRecorder(): Recorder {
        return NewRelicRecorder()
    }
}
