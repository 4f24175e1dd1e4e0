/*
 * Reads the root layout object. Any "mutableProperties" are first merged into the delegate's
 * shared map. Mutations are then applied to the whole map, and again to a background carousel
 * object. The config is filled from the corrected maps: a carousel or else a plain background,
 * then padding, content, bottom content and translations. This adapter builds the model with
 * createViewModel and does not call the base fromJson.
 */
package com.fentatia.dyna_ui.json.adapter

import com.calvetra.config.strings.LanguageStrings
import com.fentatia.dyna_ui.model.BackgroundModel
import com.fentatia.dyna_ui.model.UIConfig
import com.fentatia.dyna_ui.model.carousel.CarouselModel
import com.fentatia.dyna_ui.model.item.ItemModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class UIConfigAdapter(jsonDelegate: BamJsonDelegate) : BaseUIAdapter<UIConfig>(jsonDelegate) {

    override val defWidth = 0
    override val defHeight = 0

    override fun createViewModel() = UIConfig()

    @FromJson
    override fun fromJson(reader: JsonReader): UIConfig {
        val m = reader.readJsonValue() as MutableMap<String, Any>

        //Apply the mutable properties found in this layout
        if (m.containsKey(KEY_MUTABLE_PROPERTIES)) {
            val mutableProperties = jsonDelegate.mutableProperties
            val value = m[KEY_MUTABLE_PROPERTIES]
            val newMutableProperties = jsonDelegate.moshi.adapter(Map::class.java)
                    .fromJsonValue(value) as Map<String, Any>

            // Merging before applyMutations lets this layout's own properties take effect in the
            // same parse. putAll replaces entries that have the same key, and the map belongs to
            // the delegate and is not cleared here.
            mutableProperties.putAll(newMutableProperties)
        }

        val correctedModel = jsonDelegate.applyMutations(m)

        val t = createViewModel()

        if (correctedModel.containsKey(KEY_BACKGROUND_CAROUSEL)
                && correctedModel[KEY_BACKGROUND_CAROUSEL] != null) {
            val carouselMap = correctedModel[KEY_BACKGROUND_CAROUSEL] as MutableMap<String, Any>

            // apply mutation values to the carousel model
            val newKeyMap = jsonDelegate.applyMutations(carouselMap)
            // A carousel is built only when "type" equals the carousel type and "enabled" is true
            // or missing. With "enabled" false, backgroundCarousel stays null, so the plain
            // background below is used instead.
            if ((newKeyMap.containsKey("type") && newKeyMap["type"] != null) && newKeyMap["type"].toString() == ItemModel.Type.carousel.toString()) {
                if (newKeyMap.containsKey("enabled") && newKeyMap["enabled"] as Boolean) {
                    t.backgroundCarousel = jsonDelegate.moshi.adapter(CarouselModel::class.java)
                            .fromJsonValue(newKeyMap)
                } else if (!newKeyMap.containsKey("enabled")) {
                    t.backgroundCarousel = jsonDelegate.moshi.adapter(CarouselModel::class.java)
                            .fromJsonValue(newKeyMap)
                }
            }
        }

        if (t.backgroundCarousel == null) {
            // The background is read from the whole corrected root map, so its keys sit at the top
            // level of the layout.
            t.background = jsonDelegate.moshi.adapter(BackgroundModel::class.java)
                    .fromJsonValue(correctedModel)
        }

        t.padding = deserializePadding(correctedModel)

        t.contentItems = deserializeContentItems(correctedModel, "content")
        t.bottomContentItems = deserializeContentItems(correctedModel, "bottomContent")

        if (correctedModel.containsKey("translations")) {
            t.translations = jsonDelegate.moshi.adapter(LanguageStrings::class.java)
                    .fromJsonValue(correctedModel["translations"])
        }

        return t
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: UIConfig?) {
        super.toJson(writer, value)
    }

    companion object {
        private const val KEY_BACKGROUND_CAROUSEL = "backgroundCarousel"
        private const val KEY_MUTABLE_PROPERTIES = "mutableProperties"
    }
}
