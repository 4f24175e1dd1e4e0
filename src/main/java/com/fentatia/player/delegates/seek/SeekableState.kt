/*
 * Holds which seek actions are allowed, all enabled by default, and returns changed copies instead
 * of mutating fields.
 */
package com.fentatia.player.delegates.seek

data class SeekableState(
        val backwardsJumpEnabled: Boolean = true,
        val forwardsJumpEnabled: Boolean = true,
        val isSeekable: Boolean = true,
        val fastForwardAndRewindEnabled: Boolean = true,
        val isFastForwardEnabled: Boolean = true) {

    fun copyWith(backwardsJumpEnabled: Boolean, forwardsJumpEnabled: Boolean) =
            this.copy(backwardsJumpEnabled = backwardsJumpEnabled, forwardsJumpEnabled = forwardsJumpEnabled)

    fun copyWithIsFastForwardEnabled(fastForwardEnabled: Boolean) = this.copy(isFastForwardEnabled = fastForwardEnabled)

    fun copyWithIsSeekable(isSeekable: Boolean) = this.copy(isSeekable = isSeekable)

    /**
     * This single-argument copyWith overload sets only fastForwardAndRewindEnabled, unlike the
     * two-argument one that sets both jump flags, and every other field keeps its value.
     */
    fun copyWith(fastForwardAndRewindEnabled: Boolean) =
            this.copy(fastForwardAndRewindEnabled = fastForwardAndRewindEnabled)
}
