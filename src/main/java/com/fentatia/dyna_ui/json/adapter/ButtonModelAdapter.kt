/*
 * Reads a button from a JSON stream. The whole value is parsed into a map, and the inherited
 * fromJson(Map) fills the shared properties. The map is then read for actions or a link, text
 * attributes, extra data, a tracking string and a selected background. The finished model is
 * published on jsonDelegate.onViewModelCreated before it is returned.
 */
package com.fentatia.dyna_ui.json.adapter

import com.fentatia.dyna_ui.model.BackgroundModel
import com.fentatia.dyna_ui.model.DynaUiAction
import com.fentatia.dyna_ui.model.GradientModel
import com.fentatia.dyna_ui.model.item.ButtonModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.io.IOException

class ButtonModelAdapter(jsonDelegate: BamJsonDelegate) : BaseTextModelAdapter<ButtonModel>(jsonDelegate) {

    override fun createViewModel(): ButtonModel {
        return ButtonModel()
    }

    @FromJson
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ButtonModel? {
        // The button must be a JSON object, and it is read whole so the map-based helpers can
        // reuse it.
        val json = reader.readJsonValue() as MutableMap<String, Any?>

        val button = super.fromJson(json)

        // When multistepActions is present, href is not read. Otherwise a non-null href also adds
        // the view action.
        if (json.containsKey(KEY_MULTISTEP_ACTIONS)) {
            button.multistepActions = deserializeActions(json)
        } else {
            button.href = deserializeUri(json)
            if (button.href != null) {
                button.addAction(DynaUiAction.view)
            }
        }

        applyTextAttributes(json, button)

        if (json.containsKey(KEY_DATA)) {
            // Every entry under "data" is copied into button.data, and each key must be a string.
            for (stringObjectEntry in json[KEY_DATA]!! as Map<*, *>) {
                (button.data as MutableMap<String, Any?>).put(stringObjectEntry.key as String, stringObjectEntry.value)
            }
        }

        if (json.containsKey(KEY_TRACKING) && json[KEY_TRACKING] != null) {
            button.trackingString = json[KEY_TRACKING].toString()
        }

        // The value is parsed as a GradientModel and wrapped in a new BackgroundModel. A value the
        // adapter returns as null leaves drawableEntity null.
        if (json.containsKey("selectedBackground")) {
            val selectedBackgroundModel = BackgroundModel()


            val bgModel = jsonDelegate.moshi.adapter<GradientModel>(GradientModel::class.java)
            val gradModel = bgModel?.fromJsonValue(json["selectedBackground"]);
            selectedBackgroundModel.drawableEntity = gradModel
            button.selectedBackground = selectedBackgroundModel
        }


        // Observers are notified only after every field has been set.
        jsonDelegate.onViewModelCreated.onNext(button)
        return button
    }

    @ToJson
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ButtonModel?) {
        super.toJson(writer, value)
    }

    companion object {
        private const val KEY_ACTION = "action"
        private const val KEY_DATA = "data"
        private const val KEY_TRACKING = "trackingString"
    }
}
