package com.fentatia.player.stream.config

/**
 * Null config or an unset flag counts as allowed. Only an explicit false disables it, and this
 * also holds for skipScreenCheck.
 */
fun StreamConfig?.supportsHdr10() = (this?.allowHDR != false)
fun StreamConfig?.supportsDolbyVision() = (this?.allowDolbyVision != false)
fun StreamConfig?.allowAtmos() = (this?.allowAtmos != false)
fun StreamConfig?.allowAtmosOnTvBuiltInSpeaker() = (this?.allowAtmosOnTvBuiltInSpeaker != false)
fun StreamConfig?.overridePlaybackScenarioString(): String? = this?.playbackScenario
fun StreamConfig?.supportsH265Codec() = (this?.supportsH265Codec != false)
fun StreamConfig?.skipScreenCheck() = (this?.skipScreenCheck != false)
fun StreamConfig?.enableRecoverableHDCPErrorRetry() = (this?.recoverableHDCPErrorRetryLimit != 0)
fun StreamConfig?.recoverableHDCPErrorRetryLimit() = this?.recoverableHDCPErrorRetryLimit ?: 0
fun StreamConfig?.enableRecoverableDecoderErrorRetry() = (this?.recoverableDecoderErrorRetryLimit != 0)
fun StreamConfig?.recoverableDecoderErrorRetryLimit() = this?.recoverableDecoderErrorRetryLimit ?: 0
fun StreamConfig?.revertPlaybackQualityRestrictionsDelay(): Long = this?.revertPlaybackQualityRestrictionsDelayMs ?: 0
fun StreamConfig?.decoderRetryDelayMs(): Long = this?.decoderRetryDelayMs ?: 0
/**
 * Defaults when unset or config is null: 5000 ms live threshold, 32000 ms tail edge, 50000 ms
 * warning reset.
 */
fun StreamConfig?.liveTimeThresholdMs(): Long = this?.liveTimeThresholdMs ?: 5000
fun StreamConfig?.liveTailEdgeThresholdMs(): Long = this?.liveTailEdgeThresholdMs ?: 32000
fun StreamConfig?.liveTailEdgeWarningResetThresholdMs(): Long = this?.liveTailEdgeWarningResetThresholdMs ?: 50000
/**
 * Without a configured value, session restarts are retried up to 2 times and the three socket
 * timeouts use 10000 ms.
 */
fun StreamConfig?.sessionRestartTimeoutRetryLimit() = this?.sessionRestartTimeoutRetryLimit ?: 2
fun StreamConfig?.connectTimeoutMsOrDefault(): Long = this?.connectTimeoutMs ?: 10000
fun StreamConfig?.readTimeoutMsOrDefault(): Long = this?.readTimeoutMs ?: 10000
fun StreamConfig?.writeTimeoutMsOrDefault(): Long = this?.writeTimeoutMs ?: 10000
fun StreamConfig?.completionTimeoutMsOrDefault(): Long = this?.completionTimeoutMs ?: 0
