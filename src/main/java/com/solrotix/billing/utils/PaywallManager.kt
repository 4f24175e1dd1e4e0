/*
 * Reads the stored paywall configuration file named "dtc" through PaywallFileManager and hands out
 * single keys of its top-level "dtc" object as raw JSON, JSON objects or arrays, strings, booleans
 * or Gson-mapped models. Each getter reads and parses the whole file again, with nothing cached
 * between calls. Parse and lookup failures are sent to CrashlyticsHelper and LogHelper and then
 * turned into JsonNull, null, "{}" or false instead of being thrown. getDtcVersion is the one
 * reader that looks at the file's root rather than inside the "dtc" object.
 */
package com.solrotix.billing.utils

import android.content.Context
import com.solrotix.billing.accounthold.AccountHoldPackageData
import com.solrotix.billing.paywall.PaywallContextEntitlements
import com.solrotix.billing.paywall.PaywallEntitlementRegions
import com.solrotix.billing.paywall.PreferredEntitlementsConfig
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper
import com.solrotix.utilities.LogHelper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken

/**
 * Used three ways: as the file name, as the key of the top-level object holding most settings, and
 * as the value getDefaultPaywallOverrideURL returns.
 */
private const val DTC_KEY = "dtc"
/**
 * Read from the file root, not from inside the "dtc" object.
 */
private const val DTC_TRIGGER = "currentTrigger"

const val ENTITLEMENT_EPLUS = "ESPN_PLUS"
const val ENTITLEMENT_NHL = "ESPN_PLUS_NHL"
/**
 * Returned by the string getters when a key is missing or the file cannot be read.
 */
const val EMPTY_JSON = "{}"

open class PaywallManager {

    private val gson:Gson by lazy { Gson() }

    /**
     * Built on first access and holds only "USD".
     */
    val currencyWhiteList by lazy{
        hashSetOf("USD")
    }

    open fun getPreferredPaywallEntitlements(context: Context): PreferredEntitlementsConfig {
        // The element passed in is JsonNull when the key is missing or loading failed.
        return PreferredEntitlementsConfig(loadConfig(context, "preferredPaywallEntitlements"))
    }

    fun getContextEntitlements(context: Context): PaywallContextEntitlements {
        // Maps the whole "dtc" object rather than one key; getSupportedRegions does the same into
        // a different model.
        return gson.fromJson(loadConfig(context), PaywallContextEntitlements::class.java)
    }

    fun getExternalRedirectDomains(context: Context): JsonElement {
        return loadConfig(context, "externalRedirectDomains")
    }

    fun getStandalone(context: Context): String {
        return loadConfigAsJsonString(context, "defaultPaywallContext")
    }

    fun getContentSpecific(context: Context): String {
        return loadConfigAsJsonString(context, "contentSpecificContext")
    }

    fun getEspnPlusHandset(context: Context): String {
        return loadConfigAsJsonString(context, "espnPlusHandsetContext")
    }

    fun getEspnPlusTablet(context: Context): String {
        return loadConfigAsJsonString(context, "espnPlusTabletContext")
    }

    fun getMixed(context: Context): String {
        return loadConfigAsJsonString(context, "mixedContext")
    }

    fun getOom(context: Context): String {
        return loadConfigAsJsonString(context, "oomContext")
    }

    fun getNhlDefaultContext(context: Context): String{
        return loadConfigAsJsonString(context, "nhlDefaultContext")
    }

    fun getNhlContentSpecificContext(context: Context): String{
        return loadConfigAsJsonString(context, "nhlContentSpecificContext")
    }

    fun getOomPackages(context: Context): JsonElement {
        return loadConfig(context, "oomVerticals")
    }

    fun getCustomerSupportData(context: Context): JsonElement {
        return loadConfig(context, "customerSupportData")
    }

    fun getArticlePaywall(context: Context): String{
        return loadConfigAsJsonString(context, "articlePaywallContext")
    }

    fun getAdFreeEntitlements(context: Context): String{
        return loadConfigAsJsonString(context, "adFreeEntitlements")
    }

    fun getPaywallAbTestKey(context: Context): String{
        return loadConfigAsJsonString(context, "paywallABTestKey")
    }

    fun getSubscriptionDisplayConfig(context: Context): String {
        return loadConfigAsJsonString(context, "subscriptionDisplay")
    }

    fun getAdEngineEnabled(context: Context): String {
        return loadConfigAsJsonString(context, "usesAdEngine")
    }

    fun getSetTokenHREF(context: Context): String {
        return loadConfigAsJsonString(context, "adEngineBaseHREF")
    }

    fun getConvivaID(context: Context): String{
        return loadConfigAsJsonString(context, "convivaCustomerId")
    }

    fun getChromecastReceiverID(context: Context): String {
        return loadConfigAsJsonString(context, "chromecastReceiverID")
    }

    fun getSupportedPackages(context: Context): String {
        return loadConfigAsJsonString(context, "supportedPackages")
    }

    open fun getNudgeConfig(context: Context): JsonObject? {
        return loadConfigAsJsonObject(context, "accountLinking")
    }

    open fun customerSupportData(context: Context): String {
        return loadConfigAsJsonString(context, "customerSupportData")
    }

    fun getDtcVersion(context: Context): Int? {
        // Null when the root key is missing or is not a primitive; Gson's asInt parses string
        // primitives such as "2" as well as numbers.
        return loadRootVal(context, DTC_TRIGGER)?.asInt
    }

    fun getDefaultPaywallOverrideURL(): String {
        // Returns the constant "dtc" without reading any file.
        return DTC_KEY
    }

    fun getFloodLightUrl(context: Context): String {
        return loadConfigAsJsonString(context, "floodLightTrackingUrl")
    }

    fun getPromoEnabled(context: Context): Boolean {
        return loadConfigAsBoolean(context, "enablePromo")
    }

    fun getPreRollAdFreeEntitlements(context: Context): JsonArray? {
        return loadConfigAsJsonArray(context, "preRollAdFreeEntitlements")
    }

    fun getAccountHoldPackageData(context: Context): List<AccountHoldPackageData> {
        // A TypeToken keeps the List element type, which a plain class literal would lose to
        // erasure.
        val arrayListType = object : TypeToken<List<AccountHoldPackageData?>?>() { }.type
        return gson.fromJson<List<AccountHoldPackageData>>(
            loadConfigAsJsonArray(context, "accountHold"),
            arrayListType
        )
    }

    open fun getSupportedRegions(context: Context): PaywallEntitlementRegions {
        return gson.fromJson(loadConfig(context), PaywallEntitlementRegions::class.java)
    }

    open fun getWatchTabPaywallEnabled(context: Context): Boolean {
        return loadConfigAsBoolean(context, "watchTabPaywallEnabled")
    }

    fun getDisplayDrivenMutations(context: Context): JsonObject? {
        return loadConfigAsJsonObject(context, "displayDrivenMutations")
    }

    private fun loadConfigAsJsonObject(context: Context, jsonKey: String): JsonObject? {
        val config = loadConfig(context, jsonKey)
        // JsonNull, primitives and arrays all fail this check, so a missing or mistyped key yields
        // null.
        return if (config.isJsonObject) {
            config.asJsonObject
        } else {
            null
        }
    }

    private fun loadConfigAsJsonArray(context: Context, jsonKey: String): JsonArray? {
        val config = loadConfig(context, jsonKey)
        return if (config.isJsonArray) {
            config.asJsonArray
        } else {
            null
        }
    }

    private fun loadConfig(context: Context, jsonKey: String):JsonElement{

        try{
            // A missing "dtc" object or a missing key both become JsonNull.INSTANCE, so callers
            // never get a Kotlin null here.
            return loadConfig(context)?.get(jsonKey) ?: JsonNull.INSTANCE
        } catch (e: Exception) {
            CrashlyticsHelper.logException(e)
            LogHelper.e(javaClass.simpleName, "FAILED TO LOAD PAYWALL CONTEXT: $jsonKey", e)
            return JsonNull.INSTANCE
        }
    }

    private fun loadConfig(context:Context):JsonObject?{
        var jsonObj: JsonObject? = null

        try{
            // Gson returns null when the file manager gives null, which leaves jsonObj null.
            val fullPaywall: JsonObject? =
                gson.fromJson(PaywallFileManager.getInstance(context).getStringFromFile(context, DTC_KEY), JsonObject::class.java)
            if (fullPaywall!= null){
                // If "dtc" holds something other than an object, getAsJsonObject throws, and the
                // catch below returns null.
                jsonObj = fullPaywall.getAsJsonObject(DTC_KEY)
            }
        } catch (e: Exception) {
            CrashlyticsHelper.logException(e)
            LogHelper.e(javaClass.simpleName, "FAILED TO LOAD PAYWALL", e)
        }

        return jsonObj
    }

    private fun loadRootVal(context:Context, rootVal:String): JsonPrimitive? {
        var jsonObj: JsonPrimitive? = null

        try{
            val fullPaywall: JsonObject? =
                gson.fromJson(PaywallFileManager.getInstance(context).getStringFromFile(context,
                    DTC_KEY), JsonObject::class.java)
            if (fullPaywall != null){
                // A present but non-primitive value makes this cast throw, which the catch turns
                // into null.
                jsonObj = fullPaywall.getAsJsonPrimitive(rootVal)
            }
        } catch (e: Exception) {
            CrashlyticsHelper.logException(e)
            LogHelper.e(javaClass.simpleName, "FAILED TO LOAD PAYWALL ${rootVal.toUpperCase()}", e)
        }

        return jsonObj
    }

    private fun loadConfigAsJsonString(context: Context, jsonKey: String): String {
        var result = EMPTY_JSON
        val element: JsonElement = loadConfig(context, jsonKey)

        // A missing key returns "{}" here rather than the text "null" that serializing JsonNull
        // would produce.
        if (element == JsonNull.INSTANCE) {
            return EMPTY_JSON
        }

        // Primitives come back unquoted, so a string value abc gives abc and the number 5 gives
        // "5", while objects and arrays are serialized, so {"a":1} stays {"a":1}.
        if (element.isJsonPrimitive) {
            result = element.asString
        } else {
            // If serialization throws, the "{}" default set at the start is returned.
            try {
                result = gson.toJson(element)
            } catch (e: Exception) {
            }
        }

        return result
    }

    private fun loadConfigAsBoolean(context: Context, jsonKey: String): Boolean {
        var result = false
        val element: JsonElement = loadConfig(context, jsonKey)
        // Gson's asBoolean is true for a JSON true or the string "true" in any letter case; the
        // number 1 or the string "yes" gives false, and a missing key or an object gives false
        // without parsing.
        if (element.isJsonPrimitive) {
            result = element.asBoolean
        }
        return result
    }

}
