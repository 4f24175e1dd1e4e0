/*
 * Key that selects a pipeline; equality is by name only.
 */
package com.evtetec.insights.core.pipeline

data class Domain(
    val name: String
)
