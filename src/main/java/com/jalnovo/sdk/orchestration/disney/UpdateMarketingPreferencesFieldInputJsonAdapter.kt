/*
 * Converts UpdateMarketingPreferencesFieldInput to and from a JSON object with the optional keys
 * disneyPlus and espnPlus. Reading loops over the keys, hands each known value to the matching
 * nested adapter and skips the rest. Neither key is required, so a missing key and an explicit
 * null give the same null field. Writing always emits both names in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateMarketingPreferencesFieldInputJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateMarketingPreferencesFieldInput>() {

    /**
     * Index 0 selects disneyPlus and index 1 selects espnPlus. Any other key gives -1 and is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("disneyPlus", "espnPlus")

    /**
     * Both nested adapters come from the given Moshi, so the nested types' own rules apply inside
     * each value.
     */
    private val nullableDisneyPlusMarketingPreferencesInputAdapter:
            JsonAdapter<DisneyPlusMarketingPreferencesInput?> =
            moshi.adapter(DisneyPlusMarketingPreferencesInput::class.java, emptySet(), "disneyPlus")

    private val nullableEspnPlusMarketingPreferencesInputAdapter:
            JsonAdapter<EspnPlusMarketingPreferencesInput?> =
            moshi.adapter(EspnPlusMarketingPreferencesInput::class.java, emptySet(), "espnPlus")

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("UpdateMarketingPreferencesFieldInput")
            .append(')') }

    override fun fromJson(reader: JsonReader): UpdateMarketingPreferencesFieldInput {
        var disneyPlus: DisneyPlusMarketingPreferencesInput? = null
        var espnPlus: EspnPlusMarketingPreferencesInput? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key overwrites this value.
                0 -> disneyPlus =
                        nullableDisneyPlusMarketingPreferencesInputAdapter.fromJson(reader)
                1 -> espnPlus = nullableEspnPlusMarketingPreferencesInputAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built without presence checks. For example, {"espnPlus":{}} yields a null disneyPlus.
        return UpdateMarketingPreferencesFieldInput(
                disneyPlus,
                espnPlus
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateMarketingPreferencesFieldInput?) {
        // A null root is rejected here, while a null field is passed to its nested adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disneyPlus")
        nullableDisneyPlusMarketingPreferencesInputAdapter.toJson(writer, value_.disneyPlus)
        writer.name("espnPlus")
        nullableEspnPlusMarketingPreferencesInputAdapter.toJson(writer, value_.espnPlus)
        writer.endObject()
    }
}
