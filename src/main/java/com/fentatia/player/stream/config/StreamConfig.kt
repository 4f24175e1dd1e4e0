/*
 * Holds the stream settings that configuration rules resolve, and the accessors that read them
 * with fallbacks. Callers use the nullable-receiver extensions, so a missing config or an unset
 * setting gives a fixed default. Rules reach a config through applyRule, which finds each named
 * setting in a reflection map built once, converts the JSON value to the setting's type and writes
 * it. When rules are applied one after another, a later rule overwrites any setting an earlier one
 * set. Alongside the settings, the config records the index path and matcher names of the rules
 * that were applied.
 */
package com.fentatia.player.stream.config

import kotlin.reflect.KClassifier
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties
import timber.log.Timber

/**
 * Only an explicit false disables; a null config or an unset allowHDR both give true.
 */
fun StreamConfig?.supportsHdr10() = (this?.allowHDR != false)
fun StreamConfig?.supportsDolbyVision() = (this?.allowDolbyVision != false)
/**
 * allowAtmos is never null, so the null check here only covers a missing config.
 */
fun StreamConfig?.allowAtmos() = (this?.allowAtmos != false)
fun StreamConfig?.allowAtmosOnTvBuiltInSpeaker() = (this?.allowAtmosOnTvBuiltInSpeaker != false)
fun StreamConfig?.overridePlaybackScenarioString(): String? = this?.playbackScenario
fun StreamConfig?.supportsH265Codec() = (this?.supportsH265Codec != false)
fun StreamConfig?.skipScreenCheck() = (this?.skipScreenCheck != false)
fun StreamConfig?.enableRecoverableHDCPErrorRetry() = (this?.recoverableHDCPErrorRetryLimit != 0)
/**
 * An unset limit or a missing config gives 0.
 */
fun StreamConfig?.recoverableHDCPErrorRetryLimit() = this?.recoverableHDCPErrorRetryLimit ?: 0
fun StreamConfig?.enableRecoverableDecoderErrorRetry() = (this?.recoverableDecoderErrorRetryLimit != 0)
fun StreamConfig?.recoverableDecoderErrorRetryLimit() = this?.recoverableDecoderErrorRetryLimit ?: 0
fun StreamConfig?.revertPlaybackQualityRestrictionsDelay(): Long = this?.revertPlaybackQualityRestrictionsDelayMs ?: 0
fun StreamConfig?.decoderRetryDelayMs(): Long = this?.decoderRetryDelayMs ?: 0
/**
 * A missing config or unset setting falls back to 5000 ms; the next two fall back to 32000 ms and
 * 50000 ms.
 */
fun StreamConfig?.liveTimeThresholdMs(): Long = this?.liveTimeThresholdMs ?: 5000
fun StreamConfig?.liveTailEdgeThresholdMs(): Long = this?.liveTailEdgeThresholdMs ?: 32000
fun StreamConfig?.liveTailEdgeWarningResetThresholdMs(): Long = this?.liveTailEdgeWarningResetThresholdMs ?: 50000
/**
 * Falls back to 2 retries when unset.
 */
fun StreamConfig?.sessionRestartTimeoutRetryLimit() = this?.sessionRestartTimeoutRetryLimit ?: 2
/**
 * Each network timeout falls back to 10000 ms when unset, except the completion timeout below,
 * which falls back to 0.
 */
fun StreamConfig?.connectTimeoutMsOrDefault(): Long = this?.connectTimeoutMs ?: 10000
fun StreamConfig?.readTimeoutMsOrDefault(): Long = this?.readTimeoutMs ?: 10000
fun StreamConfig?.writeTimeoutMsOrDefault(): Long = this?.writeTimeoutMs ?: 10000
fun StreamConfig?.completionTimeoutMsOrDefault(): Long = this?.completionTimeoutMs ?: 0
/**
 * Only a positive limit enables retry, so 0 or a negative limit disables it; the Elvis fallback
 * only matters for a null config.
 */
fun StreamConfig?.enablePlaybackErrorRetry() = (this?.playbackErrorRetryLimit ?: 0) > 0
fun StreamConfig?.enableStartupPlaybackErrorRetry() = (this?.startupPlaybackErrorRetryLimit ?: 0) > 0

/**
 * The stream settings resolved from the stream configuration rules. A null setting is unset; the
 * `...OrDefault()` extensions above and the callers' fallbacks give its default. A rule sets a
 * setting by naming it: `{ "matcher": "BASE", "minBufferMs": 30000 }`.
 */
data class StreamConfig(
    var allowHDR: Boolean? = null,
    var allowDolbyVision: Boolean? = null,
    var allowAtmos: Boolean = true,
    var allowAtmosOnTvBuiltInSpeaker: Boolean = true,
    var forceAtmosFormatHandled: Boolean = false,
    var determineRoutedAudioDevice: Boolean = false,
    var atmosCheckAudioCapabilitiesSupportJOC: Boolean? = null,
    var atmosCheckBuildInTvSpeakerSupportJOC: Boolean? = null,
    var atmosCheckHDMIARCFormatsContainAtmos: Boolean? = null,
    var atmosCheckHDMIeARCFormatsContainAtmos: Boolean? = null,
    var atmosCheckHDMIEncodingsContainAtmos: Boolean? = null,
    var atmosCheckHDMIFormatsContainAtmos: Boolean? = null,
    var atmosCheckHDMIFormatsDoesNotOnlyContainPCM: Boolean? = null,
    var atmosCheckUseLegacyChecksAsFallback: Boolean? = null,
    var playbackScenario: String? = null,
    var supportsH265Codec: Boolean? = null,
    var skipScreenCheck: Boolean? = null,
    var useDolbyOptimizedBuffer: Boolean? = null,
    var overrideSlugDuration: Boolean = false,
    var slugDurationName: String? = null,
    var textRenderer: String? = null,
    var enableTextTrackFix: Boolean = false,
    var continuousAdaptiveSmoothing: Boolean = false,
    var debugQoE: Boolean = false,
    var qoEMaxErrorLength: Int = 1000,
    var adsBookmarkPositionCorrectionMs: Long = 0,
    // buffering
    var minBufferMs: Int? = null,
    var maxBufferMs: Int? = null,
    var bufferForPlaybackMs: Int? = null,
    var bufferForPlaybackAfterRebufferMs: Int? = null,
    var maxBufferByteSize: Int? = null,
    var targetBufferBytes: Int? = null,
    var bufferTargetDurationMultiplier: Int = 4,
    var enableBufferCounter: Boolean? = null,
    var excessiveBufferingTimeoutS: Long = 0,
    // adaptive track selection
    var minDurationForQualityIncreaseMs: Int? = null,
    var bitrateHistoryDurationMs: Int? = null,
    var minDurationToRetainAfterDiscardMs: Int? = null,
    var bandwidthFraction: Float? = null,
    var minTimeBetweenBufferReevaluationMs: Long? = null,
    // bandwidth samples
    var minimumRequestSize: Long = 10_000,
    var minRequestDurationMs: Long = 50,
    var maximumSampleAgeMs: Long = 60_000,
    var minimumSampleSize: Int = 3,
    var highConfidenceSampleSize: Int = 10,
    var maximumSampleSize: Int = 20,
    // live
    var liveTimeThresholdMs: Long? = null,
    var liveTailEdgeThresholdMs: Long? = null,
    var liveTailEdgeWarningResetThresholdMs: Long? = null,
    var closeToLiveEdgeThresholdMs: Long = 30_000,
    var liveEdgeThresholdMs: Long = 5_000,
    // seeking with keys
    var seekKeyDownSpeedIncrementMinMs: Int? = null,
    var seekKeyDownSpeedIncrementMaxMs: Int? = null,
    var seekKeyDownSkipAmountMs: Long? = null,
    // retries and errors
    var playbackErrorRetryLimit: Int = 0,
    var playbackErrorRetryLimitRetryDelayMs: Long = 0,
    var startupPlaybackErrorRetryLimit: Int = 0,
    var startupPlaybackErrorRetryDelayMs: Long = 0,
    var clearRetryCountersAfterPlaybackDurationSeconds: Int = 60,
    var decoderFailureRetryLimit: Int = 0,
    var decoderRetryDelayMs: Long? = null,
    var recoverableHDCPErrorRetryLimit: Int? = null,
    var recoverableDecoderErrorRetryLimit: Int? = null,
    var revertPlaybackQualityRestrictionsDelayMs: Long? = null,
    var sessionRestartTimeoutRetryLimit: Int? = null,
    var fatalPlaybackExceptionReleasesPlayer: Boolean = false,
    var hdcpRefreshIntervalMs: Long = 1_000L,
    // stalled media
    var mediaStuckErrorEnabled: Boolean = false,
    var mediaStuckCheckFrequencyMs: Long = 1_000L,
    var mediaStuckFailedCheckBeforeError: Int = 10,
    var mediaStuckErrorConsiderVideoBuffer: Boolean = true,
    var mediaStuckErrorConsiderAudioBuffer: Boolean = true,
    var mediaStuckErrorConsiderTimeline: Boolean = true,
    // network
    var connectTimeoutMs: Long? = null,
    var readTimeoutMs: Long? = null,
    var writeTimeoutMs: Long? = null,
    var completionTimeoutMs: Long? = null
) {
    /** Where the applied rules sit in the rule tree, e.g. "[0,2[1]]". */
    val matchedRulesIndices = MatchedRuleIndices()

    /** The matcher strings of the applied rules, in the order they were applied. */
    val matchedRuleNames: MutableList<String> = mutableListOf()

    // Names are appended as given, so a matcher applied twice appears twice.
    fun addMatchedRuleName(name: String) {
        matchedRuleNames.add(name)
    }

    /**
     * Sets each setting that [rule] names; the rule's own keys (matcher, matcherList, rules) and
     * names no setting has are skipped. JSON numbers are converted to the setting's type.
     */
    fun applyRule(rule: Map<String, Any?>) {
        // Keys are handled in the map's iteration order, and each applied key sets its setting
        // independently of the others.
        for ((key, value) in rule) {
            // Skips the keys that give the rule its structure, so they are never treated as
            // settings.
            if (key in RULE_KEYS) continue
            // Keys with no matching mutable property are skipped without logging.
            val property = SETTINGS[key] ?: continue
            try {
                // The setting's declared type picks the conversion, e.g. {"minBufferMs": 30000.0}
                // stores the Int 30000, and a null value stores null.
                property.setter.call(this, convert(value, property.returnType.classifier))
            } catch (e: IllegalArgumentException) {
                // NumberFormatException is an IllegalArgumentException, so {"minBufferMs": "abc"}
                // is logged here and the loop goes on with the remaining keys.
                Timber.w(e, "StreamConfig: can't set $key to $value")
            }
        }
    }

    // Numbers are narrowed or widened via Number, and anything else is parsed from its string
    // form; types not listed pass through unchanged.
    private fun convert(value: Any?, type: KClassifier?): Any? = when {
        value == null -> null
        // A fractional value is truncated, e.g. 30000.7 gives 30000, and "12" parses to 12.
        type == Int::class -> (value as? Number)?.toInt() ?: value.toString().toInt()
        type == Long::class -> (value as? Number)?.toLong() ?: value.toString().toLong()
        type == Float::class -> (value as? Number)?.toFloat() ?: value.toString().toFloat()
        type == Double::class -> (value as? Number)?.toDouble() ?: value.toString().toDouble()
        // A string gives true only for "true" in any letter case, so "yes" or "1" gives false.
        type == Boolean::class -> value as? Boolean ?: value.toString().toBoolean()
        // Any value is stored as its string form, e.g. the number 5 becomes "5".
        type == String::class -> value.toString()
        else -> value
    }

    private companion object {
        /**
         * These are the keys a rule uses for its own structure rather than for settings.
         */
        val RULE_KEYS = setOf("matcher", "matcherList", "rules")

        @Suppress("UNCHECKED_CAST")
        val SETTINGS: Map<String, KMutableProperty1<StreamConfig, Any?>> by lazy {
            // Only var properties pass this filter, so matchedRulesIndices and matchedRuleNames
            // can never be set by a rule; type arguments are erased, so the cast is unchecked and
            // values are matched to types in convert. The map is built lazily on first use and
            // shared by all instances.
            StreamConfig::class.memberProperties
                .filterIsInstance<KMutableProperty1<StreamConfig, Any?>>()
                .associateBy { it.name }
        }
    }
}
