/*
 * Copies the shared text styling fields from a decoded JSON map onto a TextModel subclass, for use
 * by concrete text adapters. Text passes through the delegate's translateText. textColor accepts
 * either a single color string or a map of state names to colors. Text elements default to full
 * parent width and wrap-content height, and serialization is left to the base adapter.
 */
package com.fentatia.dyna_ui.json.adapter

import android.view.ViewGroup
import com.fentatia.dyna_ui.model.ColorModel
import com.fentatia.dyna_ui.model.DrawableStateList
import com.fentatia.dyna_ui.model.item.TextModel
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.io.IOException

/**
 * {@link BaseUIAdapter} used for deserializing TextModel styling values.
 */
abstract class BaseTextModelAdapter<T : TextModel>(jsonDelegate: BamJsonDelegate) : BaseUIAdapter<T>(jsonDelegate) {

    /**
     * Applies all common TextModel values to given deserialized {@link paywallText}.
     *
     * @param json        Deserialized model.
     * @param paywallText Deserialized {@link TextModel}.
     */
    fun applyTextAttributes(json: Map<*, *>, paywallText: T) {
        // Each field is set only when its key is present with a non-null value. Otherwise the
        // model keeps whatever value it already had.
        if (json.containsKey("text") && json["text"] != null) {
            paywallText.text = jsonDelegate.translateText(json["text"].toString())
        }

        if (json.containsKey("textSize") && json["textSize"] != null) {
            // The value must already be a Double, which is how Moshi decodes JSON numbers into a
            // map. A quoted "14" throws ClassCastException here, and this method does not catch
            // it.
            paywallText.textSize = (json["textSize"] as Double).toFloat()
        }

        if (json.containsKey("textColor") && json["textColor"] != null) {
            val color = json["textColor"]
            //to determine if the color was provided as a simple string; ARGB or as a map of stateful color options
            if (color is Map<*, *>) {
                // Example: {"pressed": "#FF0000", "default": "#000000"} yields two states, each
                // wrapping its string in a ColorModel.
                val states = DrawableStateList()
                for ((key1, value) in color) {
                    states.putState(key1.toString(), ColorModel(value.toString()))
                }
                paywallText.textColorStates = states
            } else {
                // Any non-map value is stored through toString, so a number would become its
                // decimal text.
                paywallText.textColor = color.toString()
            }
        }

        if (json.containsKey("textStyle") && json["textStyle"] != null) {
            paywallText.textStyle = json["textStyle"].toString()
        }

        if (json.containsKey("fontFamily") && json["fontFamily"] != null) {
            paywallText.fontFamily = json["fontFamily"].toString()
        }

        if (json.containsKey("fontRes") && json["fontRes"] != null) {
            paywallText.fontRes = json["fontRes"].toString()
        }

        if (json.containsKey("linkTextColor") && json["linkTextColor"] != null) {
            paywallText.linkTextColor = json["linkTextColor"].toString()
        }
    }

    @ToJson
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: T?) {
        super.toJson(writer, value)
    }

    /**
     * Defaults used when the JSON gives no width: match parent, and for height, wrap content.
     */
    override val defWidth: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override val defHeight: Int get() {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    companion object {

        const val KEY_SELECTED_BACKGROUND = "selectedBackground"
    }
}
