/*
 * Loads paywall translations once, at construction, from the "translations" file through
 * PaywallFileManager. It parses the JSON into a key-to-value map and drops the missedTranslations
 * entry. Lookups return the stored value as a string. They fall back to a default when the key is
 * empty or absent, or when its value is empty.
 */
package com.solrotix.droid.tc.paywall

import android.content.Context
import android.text.TextUtils
import com.solrotix.billing.utils.PaywallFileManager
import com.solrotix.billing.utils.PaywallTranslationManager
import com.solrotix.data.JsonParser
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper
import com.fasterxml.jackson.core.type.TypeReference

import java.util.HashMap

class PaywallTranslationManagerImpl : PaywallTranslationManager {
    private val KEY_MISSEDTRANSLATIONS = "missedTranslations"
    /**
     * Starts empty. If the file text is empty or parsing throws, the map stays empty and every
     * lookup returns its default.
     */
    private var mTranslationMap = HashMap<String, Any>()

    init {
        initTranslation()
    }

    override fun getTranslation(translationKey: String?): String {
        // With the empty-string default, missing translations come back as "" rather than null.
        return getTranslation(translationKey, "")
    }

    private fun initTranslation() {
        val transJson = PaywallFileManager.getInstance(
            TournamentChallengeApplication.getSingleton() as Context
        ).getStringFromFile(TournamentChallengeApplication.getSingleton() as Context, "translations")

        transJson.let {
            if (!TextUtils.isEmpty(transJson)) {
                try {
                    mTranslationMap =
                        JsonParser.getInstance().jsonStringToObject(transJson,
                            HashMap::class.java) as HashMap<String, Any>
                    mTranslationMap.remove(KEY_MISSEDTRANSLATIONS)
                } catch (e: Exception) {
                    // The exception is only logged, so construction still succeeds.
                    CrashlyticsHelper.logException(e)
                }
            }
        }
    }

    fun getTranslation(key: String?, defaultString: String): String {
        if (TextUtils.isEmpty(key)) {
            return defaultString
        }
        // Non-string values go through toString, so a number 5 comes back as "5".
        val translation = mTranslationMap[key]?.toString()
        return if (!translation.isNullOrEmpty()) translation else defaultString
    }

}
