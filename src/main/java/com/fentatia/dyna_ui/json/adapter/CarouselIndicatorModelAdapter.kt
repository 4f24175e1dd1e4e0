/*
 * Turns a carousel indicator's JSON object into a CarouselIndicatorModel. fromJson reads the whole
 * object into a map and sets size and margins with the base adapter's helpers. It then builds
 * optional default and selected indicator items that share that size and those margins, each with
 * a gradient background parsed by the delegate's Moshi instance. Vertical offsets from the bottom
 * or top are read last. Serializing is left to the base adapter.
 */
package com.fentatia.dyna_ui.json.adapter

import android.view.ViewGroup
import com.fentatia.dyna_ui.model.BackgroundModel
import com.fentatia.dyna_ui.model.GradientModel
import com.fentatia.dyna_ui.model.carousel.CarouselIndicatorModel
import com.fentatia.dyna_ui.model.item.ItemModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Represents the Android Java adapter which knows how to de/serialize a JSON object that represents
 * an indicator component into a [CarouselIndicatorModel] or vice versa.
 */
internal class CarouselIndicatorModelAdapter(jsonDelegate: BamJsonDelegate) :
    BaseUIAdapter<CarouselIndicatorModel>(jsonDelegate) {

    val options = JsonReader.Options.of(
        KEY_WIDTH,
        KEY_HEIGHT,
        KEY_MARGIN_LEFT,
        KEY_MARGIN_TOP,
        KEY_MARGIN_RIGHT,
        KEY_MARGIN_BOTTOM,
        KEY_IND_BG_DEF,
        KEY_IND_BG_SEL,
        KEY_IND_FROM_BOTTOM,
        KEY_IND_FROM_TOP
    )

    /**
     * Underlying JSON de/serializer responsible for de/serializing the associated [CarouselIndicatorModel].
     */
    @FromJson
    override fun fromJson(reader: JsonReader): CarouselIndicatorModel {

        // readJsonValue consumes the entire object, and a JSON value that is not an object makes
        // this cast fail.
        val json: MutableMap<String, *> = reader.readJsonValue() as MutableMap<String, *>

        // The model comes straight from createViewModel rather than the base fromJson, so only the
        // fields set below are filled.
        val viewModel = createViewModel()

        // A missing width or height falls back to defWidth or defHeight, which are WRAP_CONTENT
        // here.
        viewModel.width = deserializeWidth(json, defWidth)
        viewModel.height = deserializeHeight(json, defHeight)

        viewModel.margins = deserializeMargins(json)

        // A key that is present but holds an explicit null is treated like an absent key, so
        // defaultIndicator stays unset.
        if (json.containsKey(KEY_IND_BG_DEF) && json[KEY_IND_BG_DEF] != null) {
            val defaultIndicator: ItemModel = object : ItemModel() {}
            // Both indicator items take the width, height and margins already set on viewModel, so
            // those must be assigned first.
            defaultIndicator.width = viewModel.width
            defaultIndicator.height = viewModel.height
            defaultIndicator.margins = viewModel.margins
            val defaultIndicatorDrawable = BackgroundModel()
            // The gradient is parsed from the raw map value, and if the parse yields null the
            // background has no drawable.
            defaultIndicatorDrawable.drawableEntity = (jsonDelegate.moshi.adapter(GradientModel::class.java))?.fromJsonValue(
                json[KEY_IND_BG_DEF]
            )
            defaultIndicator.background = defaultIndicatorDrawable
            viewModel.defaultIndicator = defaultIndicator
        }

        if (json.containsKey(KEY_IND_BG_SEL) && json[KEY_IND_BG_SEL] != null) {
            val selectedIndicator: ItemModel = object : ItemModel() {}
            selectedIndicator.width = viewModel.width
            selectedIndicator.height = viewModel.height
            selectedIndicator.margins = viewModel.margins
            val selectedIndicatorDrawable = BackgroundModel()
            selectedIndicatorDrawable.drawableEntity = (jsonDelegate.moshi.adapter(GradientModel::class.java))?.fromJsonValue(
                json[KEY_IND_BG_SEL]
            )
            selectedIndicator.background = selectedIndicatorDrawable

            viewModel.selectedIndicator = selectedIndicator
        }

        if (json.containsKey(KEY_IND_FROM_BOTTOM) && json[KEY_IND_FROM_BOTTOM] != null) {
            // readJsonValue yields JSON numbers as Double, so the value is cast and then
            // truncated, e.g. 12.7 becomes 12. A non-number such as a string throws
            // ClassCastException.
            viewModel.fromBottom = (json[KEY_IND_FROM_BOTTOM] as Double).toInt()
        }

        if (json.containsKey(KEY_IND_FROM_TOP) && json[KEY_IND_FROM_TOP] != null) {
            viewModel.fromTop = (json[KEY_IND_FROM_TOP] as Double).toInt()
        }

        return viewModel
    }

    /** TODO: Implement this method for serializing to JSON */
    @ToJson
    override fun toJson(writer: JsonWriter, value: CarouselIndicatorModel?) {
        super.toJson(writer, value)
    }

    override fun createViewModel() = CarouselIndicatorModel()

    /**
     * WRAP_CONTENT is the width used when the JSON omits one.
     */
    override val defWidth get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override val defHeight get() = ViewGroup.LayoutParams.WRAP_CONTENT

    companion object {

        /** Key for actual position indicator */
        private const val KEY_IND_BG_SEL = "selectedBackground"

        /** Key for other than actual position indicator */
        private const val KEY_IND_BG_DEF = "defaultBackground"

        /** Key for Y positioning from bottom */
        private const val KEY_IND_FROM_BOTTOM = "fromBottom"

        /** Key for Y positioning from top */
        private const val KEY_IND_FROM_TOP = "fromTop"
    }
}
