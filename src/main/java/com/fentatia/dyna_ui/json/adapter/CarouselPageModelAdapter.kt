package com.fentatia.dyna_ui.json.adapter

import android.view.ViewGroup
import com.fentatia.dyna_ui.model.carousel.CarouselPageModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Represents the Android Java adapter which knows how to de/serialize a JSON object that represents
 * a CarouselPage type component into a [CarouselPageModel] or vice versa.
 */
internal class CarouselPageModelAdapter(jsonDelegate: BamJsonDelegate) : BaseUIAdapter<CarouselPageModel>(jsonDelegate) {

    /**
     * Underlying JSON de/serializer responsible for de/serializing the associated [CarouselPageModel].
     */
    @FromJson
    override fun fromJson(reader: JsonReader): CarouselPageModel {
        val json: MutableMap<String, *> = reader.readJsonValue() as MutableMap<String, *>

        val viewModel = super.fromJson(json)
        // Child components go into content, not contentItems as in the card and carousel adapters.
        viewModel.content = deserializeMainContent(json)
        return viewModel
    }

    /** TODO: Implement this method for serializing to JSON */
    @ToJson
    override fun toJson(writer: JsonWriter, value: CarouselPageModel?) {
        super.toJson(writer, value)
    }

    override fun createViewModel() = CarouselPageModel()

    /**
     * By default a page fills the parent's width.
     */
    override val defWidth: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * By default a page's height wraps its content.
     */
    override val defHeight: Int get() {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
