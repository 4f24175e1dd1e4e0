/*
 * Identifies a signpost; its name also selects the pipeline's flow threshold.
 */
package com.evtetec.insights.core.signpost

data class SignpostId(val name: String)
