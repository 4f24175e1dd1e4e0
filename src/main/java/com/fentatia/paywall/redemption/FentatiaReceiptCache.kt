package com.fentatia.paywall.redemption

import android.content.Context
import com.jalvivik.iap.google.GoogleIAPPurchase
import com.jalnovo.iap.BaseIAPPurchase
import com.jalnovo.sdk.Session
import com.squareup.moshi.Moshi

/**
 * Keeps, across launches, the purchases that the SDK granted only temporary access, so that they can
 * be redeemed again later. Only Google Play purchases can be kept.
 */
class FentatiaReceiptCache(context: Context, private val bamSdkSession: Session) {

    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val adapter = Moshi.Builder().build().adapter(GoogleIAPPurchase::class.java)

    fun put(purchase: BaseIAPPurchase) {
        val sku = purchase.sku ?: return
        if (purchase is GoogleIAPPurchase) {
            prefs.edit().putString(KEY_PREFIX + sku, adapter.toJson(purchase)).apply()
        }
    }

    fun remove(purchase: BaseIAPPurchase) {
        val sku = purchase.sku ?: return
        prefs.edit().remove(KEY_PREFIX + sku).apply()
    }

    /**
     * The kept purchases by SKU; entries that no longer parse are left out.
     */
    fun purchases(): Map<String, BaseIAPPurchase> {
        val result = LinkedHashMap<String, BaseIAPPurchase>()
        for ((key, value) in prefs.all) {
            if (!key.startsWith(KEY_PREFIX) || value !is String) continue
            val purchase = try {
                adapter.fromJson(value)
            } catch (e: Exception) {
                null
            } ?: continue
            result[key.removePrefix(KEY_PREFIX)] = purchase
        }
        return result
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    companion object {
        private const val PREFS_NAME = "FentatiaPaywallReceipts"
        private const val KEY_PREFIX = "receipt."
    }
}
