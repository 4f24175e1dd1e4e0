/*
 * Reads a peek-carousel card from a JSON object: the base fields, its content items and an
 * optional corner radius.
 */
package com.fentatia.dyna_ui.json.adapter

import android.view.ViewGroup
import com.fentatia.dyna_ui.model.carousel.PeekCarouselCardModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class PeekCarouselCardModelAdapter(jsonDelegate: BamJsonDelegate) : BaseUIAdapter<PeekCarouselCardModel>(
        jsonDelegate) {

    override val defWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val defHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun createViewModel() = PeekCarouselCardModel()

    @FromJson
    override fun fromJson(reader: JsonReader): PeekCarouselCardModel? {
        val m = reader.readJsonValue() as MutableMap<String, Any>
        val t = super.fromJson(m)!!

        t.content = deserializeMainContent(m)

        if (m.containsKey("radius")) {
            // readJsonValue returns JSON numbers as Double, so the value is cast to Double and
            // then narrowed; a radius of 8 becomes 8.0f. A non-numeric radius throws
            // ClassCastException.
            t.radius = (m["radius"] as Double).toFloat()
        }

        return t
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: PeekCarouselCardModel?) {
        super.toJson(writer, value)
    }
}
