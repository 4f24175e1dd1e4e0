package com.jalnovo.sdk.session

/**
 * New feature flags were stored; [oldFeatureFlags] are the ones stored before, if any.
 */
data class FeatureFlagsChangedEvent(
    val oldFeatureFlags: Map<String, Any>?,
    val newFeatureFlags: Map<String, Any>
)
