/*
 * Loads a string-to-string translation table from the paywall file store once, at construction,
 * and answers lookups from that table in memory. The constructor reads the stored text, parses it
 * with Moshi into a map and merges it in. After that, getTranslation only reads the map.
 */
package com.evtetec.paywall.implementation

import android.content.Context

import com.solrotix.billing.utils.PaywallFileManager
import com.solrotix.billing.utils.PaywallTranslationManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

private const val FILE_NAME_TRANSLATIONS = "translations"

private const val KEY_MISSED_TRANSLATIONS = "missedTranslations"

class PaywallTranslationService(
    private val context: Context,
    private val paywallFileManager: PaywallFileManager
) : PaywallTranslationManager {
    /**
     * This insertion-ordered map stays empty when the file is absent, empty, or parses to null or
     * an empty map.
     */
    private var mTranslationMap: MutableMap<String, String> = LinkedHashMap()

    init {
        initTranslation()
    }

    private fun initTranslation() {
        paywallFileManager.getStringFromFile(context, FILE_NAME_TRANSLATIONS)?.also { result ->
            if (result.isNotEmpty()) {
                updateTranslationMap(result)
            }
        }
    }

    private fun updateTranslationMap(languageResponse: String) {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java)
        val adapter: JsonAdapter<MutableMap<String, String>> = moshi.adapter(type)

        val translationsList = adapter.fromJson(languageResponse)


        if (translationsList != null && translationsList.isNotEmpty()) {
            mTranslationMap.putAll(translationsList)
            // This drops the missedTranslations entry, so that key never resolves to a stored
            // value.
            mTranslationMap.remove(KEY_MISSED_TRANSLATIONS)
        }
    }

    override fun getTranslation(translationKey: String?): String {
        return provideTranslation(translationKey, translationKey ?: "")
    }

    private fun provideTranslation(key: String?, defaultString: String): String {
        // The key itself is the fallback, and a null key gives "". For example, " " returns " ",
        // and a key with no entry or a blank value also comes back unchanged.
        if (key.isNullOrBlank()) return defaultString
        val str = mTranslationMap[key]
        if (str.isNullOrBlank()) {
            return defaultString
        }
        return str
    }
}
