/*
 * Reads a vertical stack from a JSON object: the base adapter fills the shared fields and the
 * child items are read from the same map into content.
 */
package com.fentatia.dyna_ui.json.adapter

import android.view.ViewGroup
import com.fentatia.dyna_ui.model.group.VerticalStackModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class VerticalModelAdapter(jsonDelegate: BamJsonDelegate) :
        BaseUIAdapter<VerticalStackModel>(jsonDelegate) {

    override val defWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    override val defHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun createViewModel() = VerticalStackModel()

    @FromJson
    override fun fromJson(reader: JsonReader): VerticalStackModel? {
        val m = reader.readJsonValue() as MutableMap<String, Any>
        // The !! throws NullPointerException if the base read returns null, so a model that is
        // returned is never null.
        val model = super.fromJson(m)!!

        model.content = deserializeMainContent(m)

        return model
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: VerticalStackModel?) {
        super.toJson(writer, value)
    }
}
