/*
 * Turns a UI config JSON string into a UIConfig through a Moshi instance whose adapters are all
 * built with this delegate, so they share its density values, its mutation state and its override
 * strings. fromJson first parses the optional mutation JSON into mutatedValues, then runs Moshi,
 * and only after parsing adds the config's translations to the override strings. applyMutations
 * swaps element properties for values read by JSON path from that mutation document.
 * deserializeImageUrl picks an image URL by screen density, and translateText swaps text for an
 * override. mutatedValues is reset on every fromJson call, so mutations never carry over between
 * configs.
 */
package com.fentatia.dyna_ui.json.adapter

import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import com.calvetra.config.strings.OverrideStrings
import com.fentatia.dyna_ui.json.JsonDelegate
import com.fentatia.dyna_ui.model.UIConfig
import com.fentatia.dyna_ui.model.item.ItemModel
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.DocumentContext
import com.squareup.moshi.Moshi
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException

/**
 * [JsonDelegate] that deserializes a json UI config with the dyna_ui Moshi adapters, applies UI mutations
 * read by json path and translates text through [OverrideStrings].
 *
 * Translations contained in the deserialized config are added to the given [OverrideStrings], if any.
 */
public class BamJsonDelegate(
    var densityDpi: Int,
    var density: Float,
    private val overrideStrings: OverrideStrings?,
    public val onViewModelCreated: BehaviorSubject<ItemModel>
) : JsonDelegate {

    /**
     * Parsed values for json mutations.
     */
    public var mutatedValues: DocumentContext? = null

    /**
     * Mutable elements by element id, each mapping property names to one or more value paths.
     */
    public val mutableProperties: MutableMap<String, Any> = mutableMapOf()

    /**
     * Built once at construction. Each adapter receives this instance, so a later change to
     * densityDpi or mutatedValues is seen by the next parse without rebuilding Moshi.
     */
    public val moshi: Moshi = Moshi.Builder()
        .add(BackgroundModelAdapter(this))
        .add(ButtonModelAdapter(this))
        .add(CardModelAdapter(this))
        .add(CarouselIndicatorModelAdapter(this))
        .add(CarouselModelAdapter(this))
        .add(CarouselPageModelAdapter(this))
        .add(CheckboxModelAdapter(this))
        .add(DynaToggleAdapter(this))
        .add(EditTextModelAdapter(this))
        .add(HorizontalModelAdapter(this))
        .add(ImageModelAdapter(this))
        .add(ItemModelAdapter(this))
        .add(LanguageStringsAdapter(this))
        .add(PeekCarouselCardModelAdapter(this))
        .add(PeekCarouselModelAdapter(this))
        .add(TextModelAdapter(this))
        .add(UIConfigAdapter(this))
        .add(VerticalModelAdapter(this))
        .build()

    /**
     * Takes in a jsonElement as a map and applies mutations if available.
     */
    public fun <V> applyMutations(source: MutableMap<String, V>): MutableMap<String, V> {
        // The map is changed in place and the same instance is returned. Callers get their own map
        // back whether or not anything was replaced.
        return source.apply {
            try {
                if(this.containsKey(KEY_ID)){
                    // The id value is turned into a string to look up mutableProperties, so the
                    // stored keys must match the id's toString form.
                    this.get(key = KEY_ID)?.let { elementId ->
                        mutatedValues?.let {
                            // Mutation only runs when a mutation document was parsed in fromJson
                            // and this element id has registered properties.
                            if(mutableProperties.containsKey(elementId.toString())){
                                // reset for each entry before the lookup below
                                var value: Any? = null
                                // The entry is cast to a map of property name to path(s). If the
                                // cast fails, the outer catch logs it and the element's remaining
                                // properties are skipped.
                                val target = mutableProperties[elementId.toString()]
                                (target as Map<String, Any>).entries.forEach { entry ->
                                    val key = entry.key
                                    // Cleared per property so a value resolved for the previous
                                    // key is never written under this one.
                                    value = null
                                    // A list means several alternative paths for one property. Any
                                    // other value is used as a single path.
                                    if(entry.value is ArrayList<*>){
                                        // the first option that resolves to a value wins
                                        for (option in entry.value as ArrayList<*>) {
                                            try {
                                                // Quote characters are stripped, so a path stored as
                                                // "\"$.a.b\"" is read as $.a.b. A path that is
                                                // missing or invalid throws and lands in the catch
                                                // below.
                                                value = mutatedValues?.read<Any>(option.toString().replace("\"",""))
                                            }catch (cee: Exception){
                                                value = null
                                                Log.v(TAG, "FAILED TO FIND VALUE OPTION : ${option}", cee)
                                            }
                                            // A path that resolves to JSON null counts as not
                                            // found, so the next option is tried.
                                            if(value != null){
                                                break
                                            }
                                        }
                                    }else{
                                        try {
                                            value = mutatedValues?.read<Any>(entry.value.toString().replace("\"",""))
                                        }catch (cee: Exception){
                                            value = null
                                            Log.v(TAG, "Unable to read mutation value: " + entry.value, cee)
                                        }
                                    }
                                    // If no path resolved, the property keeps its original value
                                    // from the config.
                                    value?.let {
                                        // Replaces the property, or adds it if the element did not
                                        // have it. The value's type comes from the mutation
                                        // document, not from the config.
                                        this.put(key, it as V)
                                    }
                                }
                            }
                        }
                        // Runs for every element with a non-null id, even when nothing was
                        // replaced.
                        Log.d(TAG, "MUTATED ELEMENT ${moshi.adapter(Map::class.java).toJson(this)}")
                    }
                }
            }catch (ce: Exception){
                // Failures are logged and never rethrown, so the caller may get a partly mutated
                // map.
                Log.e(TAG, "FAILED TO APPLY MUTATION", ce)
            }
        }
    }

    /**
     * Example: {"fallbackUrl": null, "hdpi": "h.png"} on an hdpi screen returns "h.png".
     */
    public fun deserializeFallbackUrl(json: Map<String, *>) : String? {
        // A present key with a non-null value wins. Otherwise the density lookup is used.
        return if (json.containsKey("fallbackUrl") && json["fallbackUrl"] != null) {
            json["fallbackUrl"].toString()
        } else deserializeImageUrl(json)
    }

    /**
     * Returns the URL string for the density bucket matching densityDpi, or null when no tried key
     * has a non-null value.
     */
    public fun deserializeImageUrl(json: Map<*, *>): String? {
        try {
            // Listed values match exactly. Other values use the next standard bucket up, and values
            // below ldpi return null without looking at the map. Each branch tries its own bucket first, then lower buckets in
            // descending order. DENSITY_LOW instead falls back upward to mdpi.
            when (densityDpi) {
                DisplayMetrics.DENSITY_LOW -> when {
                    json.containsKey("ldpi") && json["ldpi"] != null -> return json["ldpi"].toString()
                    json.containsKey("mdpi") && json["mdpi"] != null -> return json["mdpi"].toString()
                }
                DisplayMetrics.DENSITY_MEDIUM, in (DisplayMetrics.DENSITY_LOW + 1) until DisplayMetrics.DENSITY_MEDIUM -> when {
                    json.containsKey("mdpi") && json["mdpi"] != null -> return json["mdpi"].toString()
                    json.containsKey("ldpi") && json["ldpi"] != null -> return json["ldpi"].toString()
                    json.containsKey("mdpi") && json["mdpi"] != null -> return json["mdpi"].toString()
                }
                // Example: densityDpi 200 falls in 161 until 240, so this branch tries hdpi, then
                // mdpi, then ldpi.
                DisplayMetrics.DENSITY_TV, DisplayMetrics.DENSITY_HIGH, DisplayMetrics.DENSITY_260, DisplayMetrics.DENSITY_280, in (DisplayMetrics.DENSITY_MEDIUM + 1) until DisplayMetrics.DENSITY_HIGH -> when {
                    json.containsKey("hdpi") && json["hdpi"] != null -> return json["hdpi"].toString()
                    json.containsKey("mdpi") && json["mdpi"] != null -> return json["mdpi"].toString()
                    json.containsKey("ldpi") && json["ldpi"] != null -> return json["ldpi"].toString()
                    json.containsKey("mdpi") && json["mdpi"] != null -> return json["mdpi"].toString()
                }
                // Example: densityDpi 320 (DENSITY_XHIGH) with only "mdpi" present skips xhdpi and
                // hdpi and returns the mdpi URL.
                DisplayMetrics.DENSITY_300, DisplayMetrics.DENSITY_XHIGH, in (DisplayMetrics.DENSITY_HIGH + 1) until DisplayMetrics.DENSITY_XHIGH -> when {
                    json.containsKey("xhdpi") && json["xhdpi"] != null -> return json["xhdpi"].toString()
                    json.containsKey("hdpi") && json["hdpi"] != null -> return json["hdpi"].toString()
                    json.containsKey("mdpi") && json["mdpi"] != null -> return json["mdpi"].toString()
                    json.containsKey("ldpi") && json["ldpi"] != null -> return json["ldpi"].toString()
                    json.containsKey("mdpi") && json["mdpi"] != null -> return json["mdpi"].toString()
                }
                DisplayMetrics.DENSITY_340, DisplayMetrics.DENSITY_360, DisplayMetrics.DENSITY_400, DisplayMetrics.DENSITY_420, DisplayMetrics.DENSITY_440, DisplayMetrics.DENSITY_XXHIGH, in (DisplayMetrics.DENSITY_XHIGH + 1) until DisplayMetrics.DENSITY_XXHIGH -> when {
                    json.containsKey("xxhdpi") && json["xxhdpi"] != null -> return json["xxhdpi"].toString()
                    json.containsKey("xhdpi") && json["xhdpi"] != null -> return json["xhdpi"].toString()
                    json.containsKey("xhdpi") && json["xhdpi"] != null -> return json["xhdpi"].toString()
                    json.containsKey("hdpi") && json["hdpi"] != null -> return json["hdpi"].toString()
                    json.containsKey("mdpi") && json["mdpi"] != null -> return json["mdpi"].toString()
                    json.containsKey("ldpi") && json["ldpi"] != null -> return json["ldpi"].toString()
                    json.containsKey("mdpi") && json["mdpi"] != null -> return json["mdpi"].toString()
                }
                // The open range up to Int.MAX_VALUE sends every density above xxhdpi to this
                // branch.
                DisplayMetrics.DENSITY_560, DisplayMetrics.DENSITY_XXXHIGH, in (DisplayMetrics.DENSITY_XXHIGH + 1)..Int.MAX_VALUE -> when {
                    json.containsKey("xxxhdpi") && json["xxxhdpi"] != null -> return json["xxxhdpi"].toString()
                    json.containsKey("xxhdpi") && json["xxhdpi"] != null -> return json["xxhdpi"].toString()
                    json.containsKey("xxhdpi") && json["xxhdpi"] != null -> return json["xxhdpi"].toString()
                    json.containsKey("xhdpi") && json["xhdpi"] != null -> return json["xhdpi"].toString()
                    json.containsKey("xhdpi") && json["xhdpi"] != null -> return json["xhdpi"].toString()
                    json.containsKey("hdpi") && json["hdpi"] != null -> return json["hdpi"].toString()
                    json.containsKey("mdpi") && json["mdpi"] != null -> return json["mdpi"].toString()
                    json.containsKey("ldpi") && json["ldpi"] != null -> return json["ldpi"].toString()
                    json.containsKey("mdpi") && json["mdpi"] != null -> return json["mdpi"].toString()
                }
            }
        } catch (npe: NullPointerException) {
            // After logging, control falls through to return null.
            Log.e(TAG, "FAILED TO CHOOSE IMAGE:" + json)
        }

        // Also reached when a branch matched but none of its keys held a non-null value.
        return null
    }

    /**
     * Returns the override string for [text] if one is present and not empty, else [text].
     */
    public fun translateText(text: String): String {
        val override = overrideStrings?.getString(text)
        // An empty override counts as missing, so the original text is kept.
        return if (!override.isNullOrEmpty()) override else text
    }

    /**
     * IOException from Moshi's fromJson is not caught here and reaches the caller.
     */
    @Throws(IOException::class)
    public override fun fromJson (configJson: String, mutationJson: String): UIConfig? {
        var uiConfiguration: UIConfig?

        mutatedValues = null
        // Skipped for null or empty mutation JSON, which leaves mutatedValues null so
        // applyMutations changes nothing.
        if(!TextUtils.isEmpty(mutationJson)){
            try {
                Log.d(TAG, "MUTATION VALUES${mutationJson}")
                // A parse failure is logged and the config is still deserialized, just without
                // mutations.
                mutatedValues = JsonPath.parse(mutationJson)
            }catch (e: Exception){
                mutatedValues = null
                Log.e(TAG, "MUTATION CONFIG FAILED TO DESERIALIZE", e)
            }
        }

        // Returns null when configJson is the JSON literal null.
        uiConfiguration = moshi.adapter(UIConfig::class.java).fromJson(configJson)

        val translations = uiConfiguration?.translations

        // Translations are added only after the whole config is parsed, so translateText calls
        // made during this parse only see overrides that were already present.
        if (translations != null && null != overrideStrings) {
            // Add default translations to override strings map
            overrideStrings.add(translations)
        }

        return uiConfiguration
    }

    public companion object {

        /**
         * The property name applyMutations reads to find an element's id.
         */
        public const val KEY_ID = "id"

        private val TAG = BamJsonDelegate::class.java.name
    }
}
