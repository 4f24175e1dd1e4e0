/*
 * Names the current step of a signpost, such as begin or end.
 */
package com.evtetec.insights.core.signpost

data class SignpostEventId(val name: String)
