/*
 * Carries a remaining count and a flag saying whether metering should apply.
 */
package com.evtetec.model.core

data class ContentMetering(val remaining: Int, val shouldMeter: Boolean)
