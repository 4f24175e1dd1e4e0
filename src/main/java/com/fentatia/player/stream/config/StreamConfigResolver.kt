/*
 * Decides which config rules apply to this device by checking each rule's matcher strings against
 * a table of matchers built from a DeviceProfile. The init block fills the table, keyed by
 * uppercased matcher key. resolve walks the rules in order, applies each rule that has a matching
 * string to one shared StreamConfig, records the rule's name and index, and recurses into its
 * sub-rules.
 */
package com.fentatia.player.stream.config

import android.annotation.SuppressLint
import java.util.Locale
import timber.log.Timber

/**
 * ex: [ "BASE", "ANDROID=21", "Device_MANUFACTURER_MODEL", "BUILD_ID", "MAX_API_LEVEL=23" ]
 * checks for each key in order, the first one that matches will be applied,
 */
@SuppressLint("DefaultLocale")
class StreamConfigResolver(profile: DeviceProfile) {
    private val matchers: MutableMap<String, RuleMatcher> = HashMap<String, RuleMatcher>()

    /**
     *
     * @param rules ordered by predecence, first on the list is higher predecence
     */
    fun resolve(rules: List<Map<String, Any>>): StreamConfig {
        return resolve(StreamConfig(), rules)
    }

    /**
     * Applies every rule with at least one matching string, not only the first; the same
     * streamConfigData is changed and returned, so nested calls add to it.
     */
    fun resolve(streamConfigData: StreamConfig, rules: List<Map<String, Any>>): StreamConfig {
        // Paired with the pop before return, so each nesting level brackets the indices appended
        // for its own rule list.
        streamConfigData.matchedRulesIndices.push()
        var i = 0
        for (rule in rules) {
            val matcherStrings: List<String> = rule.matcherList()
            for (matcherString in matcherStrings) {
                if (shouldOverride(matcherString)) {
                    Timber.i("$matcherString rule overrides $rule")
                    streamConfigData.applyRule(rule)
                    streamConfigData.addMatchedRuleName(matcherString)

                    // i counts every rule in this list, matched or not, so the third rule records
                    // index 2.
                    streamConfigData.matchedRulesIndices.append(i)
                    val subRules: List<Map<String, Any>> = rule.subRules()
                    if (subRules.isNotEmpty()) {
                        // Sub-rules are checked only when their parent matched, and are applied
                        // after it.
                        resolve(streamConfigData, subRules)
                    }
                    // Stops at the first matching string, so a rule is applied once even if
                    // several of its strings match.
                    break
                }
            }
            i++
        }
        streamConfigData.matchedRulesIndices.pop()
        return streamConfigData
    }

    private fun addMatcher(vararg matcher: RuleMatcher) {
        for (ruleMatcher in matcher) {
            addMatcher(ruleMatcher)
        }
    }

    private fun addMatcher(matcher: RuleMatcher) {
        // Keys are uppercased here and in toHashKey, so key case is ignored; a later matcher with
        // the same key replaces the earlier one.
        val key = matcher.hashKey.uppercase(Locale.getDefault())
        matchers[key] = matcher
    }

    private fun matchesAny(matcherString: String): Boolean {
        val matcher = matchers[toHashKey(matcherString)]
        // A key with no registered matcher, such as CELLULAR on a wifi device, gives false.
        return matcher?.matches(matcherString) == true
    }

    private fun shouldOverride(matcherString: String?): Boolean {
        return matcherString != null && matchesAny(matcherString)
    }

    private fun toHashKey(matcherString: String): String {
        // "device=abc*" gives DEVICE; a string with no '=' such as "base" is used whole.
        return matcherString.substringBefore(DELIMITER).uppercase(Locale.getDefault())
    }

    companion object {
        const val BASE = "BASE"
        const val WIFI = "WIFI"
        const val DATASAVER = "DATASAVER"
        const val OFFLINE = "OFFLINE"
        const val CELLULAR = "CELLULAR"
        const val CARRIER = "CARRIER"
        const val DELIMITER = "="
    }

    /**
     * Supports key-only matcher: KEY
     * Supports top level whole match: KEY=VALUE
     * Supports custom asterisk matcher(only allowed within DEVICE matcher):
     * DEVICE=a* matches when DEVICE starts with a.
     */
    init {
        addMatcher(
            KeyMatcher(BASE),
            WholeStringMatcher("DEVICE_TYPE", profile.deviceType),
            WholeStringMatcher("MARKET", profile.market),
            WholeStringMatcher("ANDROID", profile.androidVersionSDKInt.toString()),
            WholeStringMatcher("MANUFACTURER", profile.buildManufacturer),
            StartsWithMatcher("DEVICE", profile.buildDevice),
            WholeStringMatcher("MODEL", profile.buildModel),
            WholeStringMatcher("PRODUCT", profile.buildProduct),
            WholeStringMatcher(
                "MANUFACTURER_DEVICE",
                profile.buildManufacturer + "_" + profile.buildDevice
            ),
            WholeStringMatcher("BUILDID", profile.buildId),
            ListItemMatcher("WEAPONX", profile.weaponXIds, false),
            MaxApiLevelMatcher(profile.androidVersionSDKInt),
            MinApiLevelMatcher(profile.androidVersionSDKInt),
            AvailableRAMMatcher(profile.availableMemory),
            MinExoplayerVersionMatcher(profile.minExoplayerVersion)
        )

        if (profile.dataSaver) {
            addMatcher(KeyMatcher(DATASAVER))
        }

        // With a negative buildTime these matchers are left out, so rules using their keys never
        // match.
        if (profile.buildTime >= 0) {
            addMatcher(MinBuildTimeMatcher(profile.buildTime))
            addMatcher(MaxBuildTimeMatcher(profile.buildTime))
        }

        // At most one connectivity key is registered, with wifi preferred over cellular; CARRIER
        // can match only on cellular.
        if (profile.wifi) {
            addMatcher(KeyMatcher(WIFI))
        } else if (profile.cellular) {
            addMatcher(KeyMatcher(CELLULAR), WholeStringMatcher(CARRIER, profile.carrier))
        } else if (profile.offline) {
            addMatcher(KeyMatcher(OFFLINE))
        }
    }
}
