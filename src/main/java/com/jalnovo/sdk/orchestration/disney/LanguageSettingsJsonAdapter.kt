/*
 * Converts LanguageSettings to and from a JSON object whose five list keys must all be present and
 * non-null. Each list gets its own Moshi adapter for a parameterized List type, built once in the
 * constructor. fromJson rejects an explicit JSON null as soon as it is read and reports a missing
 * key only after the whole object has been read. toJson writes the five lists in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Json adapter for LanguageSettings
 */
public class LanguageSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanguageSettings>() {

    /**
     * The indexes 0 to 4 returned by selectName follow this order and select the branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("audio", "name", "supportedCode", "timedText", "ui")

    /**
     * Types.newParameterizedType builds the generic type List<Audio> so Moshi can return an
     * adapter for its elements.
     */
    private val listOfAudioAdapter: JsonAdapter<List<Audio>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Audio::class.java), emptySet(), "audio")

    private val listOfNameAdapter: JsonAdapter<List<Name>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Name::class.java), emptySet(), "name")

    /**
     * supportedCode is the only list of plain strings, so it gets a String element adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "supportedCode")

    private val listOfTimedTextAdapter: JsonAdapter<List<TimedText>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TimedText::class.java), emptySet(), "timedText")

    private val listOfUIAdapter: JsonAdapter<List<UI>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UI::class.java), emptySet(), "ui")

    /**
     * 38 is 21 characters for "GeneratedJsonAdapter(", 16 for "LanguageSettings" and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LanguageSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): LanguageSettings {
        // These locals start as null, which marks a key not yet seen, so the checks after the loop
        // can find missing keys.
        var audio: List<Audio>? = null
        var name: List<Name>? = null
        var supportedCode: List<String>? = null
        var timedText: List<TimedText>? = null
        var ui: List<UI>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are discarded, so extra fields in the JSON do
                    // not cause errors.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails right away with unexpectedNull naming the field and
                    // the reader's path; an empty list [] is accepted.
                    audio = listOfAudioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audio", "audio", reader)
                }
                1 -> {
                    name = listOfNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    supportedCode = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportedCode", "supportedCode", reader)
                }
                3 -> {
                    timedText = listOfTimedTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timedText", "timedText", reader)
                }
                4 -> {
                    ui = listOfUIAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ui", "ui", reader)
                }
            }
        }
        reader.endObject()

        // Arguments are checked in the order written, so for the input {"audio":[]} the first
        // error is missingProperty for "name".
        return LanguageSettings(
            audio = audio ?: throw Util.missingProperty("audio", "audio", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            supportedCode = supportedCode ?: throw Util.missingProperty("supportedCode", "supportedCode", reader),
            timedText = timedText ?: throw Util.missingProperty("timedText", "timedText", reader),
            ui = ui ?: throw Util.missingProperty("ui", "ui", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LanguageSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // The properties are non-null lists, so each key is always followed by an array, possibly
        // an empty one.
        writer.name("audio")
        listOfAudioAdapter.toJson(writer, value_.audio)
        writer.name("name")
        listOfNameAdapter.toJson(writer, value_.name)
        writer.name("supportedCode")
        listOfStringAdapter.toJson(writer, value_.supportedCode)
        writer.name("timedText")
        listOfTimedTextAdapter.toJson(writer, value_.timedText)
        writer.name("ui")
        listOfUIAdapter.toJson(writer, value_.ui)
        writer.endObject()
    }
}
