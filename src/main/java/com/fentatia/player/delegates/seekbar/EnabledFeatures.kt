/*
 * Holds mutable on/off flags for seek-bar seeking features, each enabled by default.
 */
package com.fentatia.player.delegates.seekbar

internal data class EnabledFeatures(
    var isFastForwardAndRewindEnabled: Boolean = true,
    var isForwardsJumpEnabled: Boolean = true,
    var isBackwardsJumpEnabled: Boolean = true,
    var isFastForwardEnabled: Boolean = true
)
