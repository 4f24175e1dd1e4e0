/*
 * Reads an image item from a JSON object and announces each finished model through the delegate's
 * onViewModelCreated. An image with "enabled" set to false is announced right after the base read,
 * skipping every image-specific field.
 */
package com.fentatia.dyna_ui.json.adapter

import android.view.ViewGroup
import com.fentatia.dyna_ui.model.DynaUiAction
import com.fentatia.dyna_ui.model.item.ImageModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class ImageModelAdapter(jsonDelegate: BamJsonDelegate) :
        BaseUIAdapter<ImageModel>(jsonDelegate) {

    override val defWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    override val defHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun createViewModel() = ImageModel()

    @FromJson
    override fun fromJson(reader: JsonReader): ImageModel? {
        val m = reader.readJsonValue() as MutableMap<String, Any>
        val t = super.fromJson(m)!!

        if (m.containsKey("enabled") && !(m["enabled"] as Boolean)){
            jsonDelegate.onViewModelCreated.onNext(t)
            return t
        }

        deserializeBaseProperties(t, m)

        if(m.containsKey("centerCrop")) {
            t.isCenterCrop = m["centerCrop"] as Boolean
        }

        if (m.containsKey("res")) {
            // "res" is stored in string form, and readJsonValue returns JSON numbers as Double, so
            // a numeric 5 becomes "5.0".
            t.srcRes = m["res"].toString()
        }

        t.srcUrl = jsonDelegate.deserializeImageUrl(m)
        t.href = deserializeUri(m)
        // A parsed link also registers the view action on the model.
        if (t.href != null) {
            t.addAction(DynaUiAction.view)
        }

        // A "fallbackUrl" key whose value is null leaves fallbackUrl unchanged; any other value is
        // stored through toString().
        if (m.containsKey("fallbackUrl")) {
            m["fallbackUrl"]?.let {
                t.fallbackUrl = it.toString()
            }
        }

        jsonDelegate.onViewModelCreated.onNext(t)

        return t
    }


    @ToJson
    override fun toJson(writer: JsonWriter, value: ImageModel?) {
        super.toJson(writer, value)
    }
}
