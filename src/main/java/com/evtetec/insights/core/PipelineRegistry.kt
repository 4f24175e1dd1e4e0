/*
 * Keeps one Pipeline per Domain for the whole process, creating it on the first request and
 * reconfiguring it on later ones.
 */
package com.evtetec.insights.core

import com.evtetec.insights.core.pipeline.Domain
import com.evtetec.insights.core.pipeline.Pipeline
import com.evtetec.insights.core.pipeline.PipelineConfiguration

object PipelineRegistry {

    private val pipelines = mutableMapOf<Domain, Pipeline>()

    fun getOrCreatePipeline(domain: Domain, configuration: PipelineConfiguration): Pipeline {
       // An existing pipeline is reused and reconfigured, so the latest configuration replaces
       // earlier ones for every holder.
       return pipelines[domain]?.apply {
            applyConfiguration(configuration)
        } ?: run {
            Pipeline().apply {
                applyConfiguration(configuration)
                pipelines[domain] = this
            }
        }
    }
}
