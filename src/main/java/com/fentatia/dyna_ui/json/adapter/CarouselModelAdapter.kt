package com.fentatia.dyna_ui.json.adapter

import android.view.ViewGroup
import com.fentatia.dyna_ui.model.carousel.CarouselIndicatorModel
import com.fentatia.dyna_ui.model.carousel.CarouselModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Represents the Android Java adapter which knows how to de/serialize a JSON object that represents
 * a Carousel type component into a [CarouselModel] or vice versa.
 */
class CarouselModelAdapter(jsonDelegate: BamJsonDelegate) : BaseUIAdapter<CarouselModel>(
    jsonDelegate
) {

    /**
     * Underlying JSON de/serializer responsible for de/serializing the associated [CarouselModel].
     */
    @FromJson
    override fun fromJson(reader: JsonReader): CarouselModel {

        val json: MutableMap<String, *> = reader.readJsonValue() as MutableMap<String, *>

        // Base attributes come from super.fromJson; the carousel keys below are layered on top.
        val picModel: CarouselModel = super.fromJson(json)

        picModel.setContentItems(deserializeMainContent(json))

        // The nested object goes through the Moshi adapter registered for CarouselIndicatorModel.
        // A null or absent value leaves indicator unchanged.
        if (json.containsKey(KEY_INDICATOR) && json[KEY_INDICATOR] != null) {
            picModel.indicator = (jsonDelegate.moshi.adapter(CarouselIndicatorModel::class.java))?.fromJsonValue(
                json[KEY_INDICATOR]
            )
        }

        if (json.containsKey(KEY_AUTO_SCROLL) && json[KEY_AUTO_SCROLL] != null) {
            // JSON numbers arrive as Double and are truncated, so 2500.9 becomes 2500. A string
            // value throws ClassCastException.
            picModel.autoScroll = (json[KEY_AUTO_SCROLL] as Double).toInt()
        }

        if (json.containsKey(KEY_INFINITE_SCROLL) && json[KEY_INFINITE_SCROLL] != null) {
            // Must be a JSON boolean; the string "true" fails this cast.
            picModel.isInfiniteScroll = json[KEY_INFINITE_SCROLL] as Boolean
        }

        return picModel
    }

    /** TODO: Implement this method for serializing to JSON */
    @ToJson
    override fun toJson(writer: JsonWriter, value: CarouselModel?) {
        super.toJson(writer, value)
    }

    override fun createViewModel() = CarouselModel()

    override val defWidth get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val defHeight get() = ViewGroup.LayoutParams.WRAP_CONTENT

    companion object {
        /** Indicator for carousel */
        private const val KEY_INDICATOR = "indicator"

        /** Auto scroll time of carousel */
        private const val KEY_AUTO_SCROLL = "autoScroll"

        /** If the carousel will have infinite scroll effect */
        private const val KEY_INFINITE_SCROLL = "infiniteScroll"
    }
}
