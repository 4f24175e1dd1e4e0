package com.evtetec.insights.core

import com.evtetec.insights.core.pipeline.Configuration
import com.evtetec.insights.core.pipeline.Domain
import com.evtetec.insights.core.pipeline.Pipeline

/**
 * Insights manager
 *
 * A central location to hold your pipelines for a domain specific workflow/interaction
 */
object Insights {

    /**
     * One pipeline per Domain; Domain is a data class, so two domains with the same name share a
     * pipeline.
     */
    private val pipelines = mutableMapOf<Domain, Pipeline>()

    /**
     * Gets or creates the pipeline for the domain and configures it.
     *
     * @param domain The domain of the workflow or interaction
     * @param configuration The configuration used to set up the pipeline
     */
    fun pipeline(domain: Domain, configuration: Configuration) = pipelines[domain]
        ?.apply { configuration(configuration) }
        ?: Pipeline().apply {
            // Configure before storing, so the map never holds an unconfigured pipeline from this
            // path.
            configuration(configuration)
            pipelines[domain] = this
        }

    /**
     * Get pipeline for the domain or create an empty pipeline for this domain if it doesn't exist
     *
     * @param domain The domain of the workflow or interaction
     */
    fun pipeline(domain: Domain): Pipeline = pipelines[domain]
        ?: Pipeline().apply { pipelines[domain] = this }
}
