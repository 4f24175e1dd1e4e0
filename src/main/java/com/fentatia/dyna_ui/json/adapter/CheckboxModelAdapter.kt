package com.fentatia.dyna_ui.json.adapter

import android.view.ViewGroup
import com.fentatia.dyna_ui.model.item.CheckboxModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Represents the Android Java adapter that knows how to de/serialize a JSON object representing a
 * Checkbox type component into a [CheckboxModel] or vice versa.
 */
class CheckboxModelAdapter(jsonDelegate: BamJsonDelegate) : BaseTextModelAdapter<CheckboxModel>(jsonDelegate) {
    /**
     * Underlying JSON de/serializer responsible for de/serializing the associated [CheckboxModel]
     */
    @FromJson
    override fun fromJson(reader: JsonReader): CheckboxModel {
        val json: MutableMap<String, *> = reader.readJsonValue() as MutableMap<String, *>

        val viewModel = super.fromJson(json)

        // Text styling is applied after the base fields, so it works on the model already built by
        // super.fromJson.
        applyTextAttributes(json, viewModel)

        viewModel.alignment = deserializeAlignemnt(json)
        viewModel.form = deserializeFormName(json)

        // Must be a JSON boolean; a string such as "true" throws ClassCastException. A null value
        // keeps the model's default.
        if (json.containsKey(KEY_DEFAULT_VALUE) && json[KEY_DEFAULT_VALUE] != null) {
            viewModel.defaultValue = json[KEY_DEFAULT_VALUE] as Boolean
        }

        return viewModel
    }

    /** TODO: Implement this method for serializing to JSON */
    @ToJson
    override fun toJson(writer: JsonWriter, value: CheckboxModel?) {
        super.toJson(writer, value)
    }

    override fun createViewModel() = CheckboxModel()

    override val defWidth: Int get() {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override val defHeight: Int get() {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
