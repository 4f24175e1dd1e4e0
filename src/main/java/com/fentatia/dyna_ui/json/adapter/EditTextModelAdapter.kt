package com.fentatia.dyna_ui.json.adapter

import android.text.InputType
import com.fentatia.dyna_ui.model.item.EditTextModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Class responsible for providing a custom JSON de/serializer for the given [EditTextModel]
 * type.
 */
class EditTextModelAdapter(jsonDelegate: BamJsonDelegate
) : BaseTextModelAdapter<EditTextModel>(jsonDelegate) {

    /**
     * Deserializes a given JSON type [EditTextModel] which represents the underlying JSON string
     * value which represents an EditText type UI Component.
     *
     * @param reader JSON reader over a UI Component that is defined by some
     * remote server.
     *
     * @return [EditTextModel] type that was represented by the underlying JSON value.
     */
    @FromJson
    override fun fromJson(reader: JsonReader): EditTextModel {
        val json: MutableMap<String, *> = reader.readJsonValue() as MutableMap<String, *>

        // Base attributes first, then text styling, then the edit-text specific keys.
        val viewModel = super.fromJson(json)

        applyTextAttributes(json, viewModel)

        viewModel.alignment = deserializeAlignemnt(json)
        viewModel.form = deserializeFormName(json)

        if (json.containsKey(KEY_DEFAULT_VALUE) && json[KEY_DEFAULT_VALUE] != null) {
            // Any JSON type is accepted through toString, so a number keeps its Double form: 5
            // becomes "5.0".
            viewModel.defaultValue = json[KEY_DEFAULT_VALUE].toString()
        }

        if (json.containsKey(KEY_INPUT_TYPE) && json[KEY_INPUT_TYPE] != null) {
            // Names not listed in mapInputType fall back to plain text input.
            viewModel.inputType = mapInputType(json[KEY_INPUT_TYPE].toString())
        }

        if (json.containsKey(KEY_HINT) && json[KEY_HINT] != null) {
            // The hint uses the same toString rule as defaultValue.
            viewModel.hint = json[KEY_HINT].toString()
        }

        return viewModel
    }

    /** TODO: Implement this method for serializing to JSON */
    @ToJson
    override fun toJson(writer: JsonWriter, value: EditTextModel?) {
        super.toJson(writer, value)
    }

    override fun createViewModel() = EditTextModel()

    /**
     * Maps a JSON name to Android InputType flags, combining a class with a variation or flag
     * where needed. For example, "numberSigned" gives TYPE_CLASS_NUMBER or
     * TYPE_NUMBER_FLAG_SIGNED. Matching is case-sensitive, so "Number" falls through to
     * TYPE_CLASS_TEXT.
     */
    private fun mapInputType(strType: String): Int {
        return when (strType) {
            "text" -> InputType.TYPE_CLASS_TEXT
            "textAutoCorrect" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
            "textAutoComplete" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE
            "textEmailAddress" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "textMultiLine" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            "textPostalAddress" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            "textPersonName" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            "textPassword" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            "number" -> InputType.TYPE_CLASS_NUMBER
            "numberSigned" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            "numberDecimal" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            "numberPassword" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            "phone" -> InputType.TYPE_CLASS_PHONE
            "dateTime" -> InputType.TYPE_CLASS_DATETIME
            "date" -> InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
            "time" -> InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_TIME
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    companion object {
        /** Key that represents input type */
        private const val KEY_INPUT_TYPE = "inputType"
        /** Key that represents hint text */
        private const val KEY_HINT = "hint"
    }
}
