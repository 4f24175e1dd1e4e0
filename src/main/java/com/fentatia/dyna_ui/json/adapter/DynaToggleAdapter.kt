package com.fentatia.dyna_ui.json.adapter

import com.fentatia.dyna_ui.model.item.TextModel
import com.fentatia.dyna_ui.model.item.ToggleModel
import com.fentatia.dyna_ui.model.multistep.deserializers.OnSelectExecuteMethodActionDeserializer
import com.fentatia.dyna_ui.model.multistep.deserializers.OnSelectUpdatePropertyActionDeserializer
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Represents the Android Java  adapter which knows how to de/serialize a JSON object which represents
 * an Toggle type component into a [ToggleModel] or vice versa.
 */
class DynaToggleAdapter(jsonDelegate: BamJsonDelegate) :
        BaseTextModelAdapter<ToggleModel>(jsonDelegate) {

    /**
     * Created lazily on the first parse and reused by this adapter instance for every later one.
     */
    private var actionDeserializer: OnSelectUpdatePropertyActionDeserializer<ToggleModel>? = null
    private var executeActionDeserializer: OnSelectExecuteMethodActionDeserializer<ToggleModel>? = null

    /**
     * Underlying JSON de/serializer responsible for de/serializing the associated
     * [ToggleModel]
     */
    @FromJson
    override fun fromJson(reader: JsonReader): ToggleModel {

        val json: MutableMap<String, *> = reader.readJsonValue() as MutableMap<String, *>

        val model: ToggleModel = super.fromJson(json)

        model.trackingString = json["trackingString"] as? String
        model.multistepActions = deserializeActions(json)

        val buttonJson: Map<String, Any>? = json["button"] as? Map<String, Any>

        // The button object is parsed as a TextModel for its styling only; its text is cleared
        // right after.
        model.button = (jsonDelegate.moshi.adapter(TextModel::class.java))?.fromJsonValue(
                buttonJson)
        if (model.button != null) {
            model.button?.text = null
        }


        val highlightJson: Map<String, Any>? = json["highlight"] as? Map<String, Any>

        // Falls back to 500 when the highlight object or its animDuration is absent or not a number.
        model.hltSelectorAnimDuration = (highlightJson?.get("animDuration") as? Number)?.toLong() ?: 500L

        model.highlight = (jsonDelegate.moshi.adapter(TextModel::class.java))?.fromJsonValue(
                highlightJson)
        if (model.highlight != null) {
            model.highlight?.text = null
        }


        // Required: the cast is to a non-null list, so a missing or null choiceText throws.
        model.choiceText = json["choiceText"] as ArrayList<String>

        if (actionDeserializer == null) {
            actionDeserializer = OnSelectUpdatePropertyActionDeserializer()
        }
        if (executeActionDeserializer == null) {
            executeActionDeserializer = OnSelectExecuteMethodActionDeserializer()
        }

        // Both deserializers write into the model built above instead of returning a new one.
        actionDeserializer?.deserializeInPlace(json, model)
        executeActionDeserializer?.deserializeInPlace(json, model)

        return model
    }

    /** TODO: Implement this method for serializing to JSON */
    @ToJson
    override fun toJson(writer: JsonWriter, value: ToggleModel?) {
        super.toJson(writer, value)
    }

    override fun createViewModel() = ToggleModel()
}
