/*
 * Reads and writes RegisterMutationRequestVariables as a JSON object with one required key,
 * registration. Its value goes through the RegistrationInput adapter, which is fetched from Moshi
 * at construction. Reading ignores any other keys and fails if registration is null or never
 * appears; writing always emits exactly that one key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterMutationRequestVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterMutationRequestVariables>() {
    /**
     * Holds only the name "registration", so selectName yields 0 for it and -1 for every other
     * key.
     */
    private val options: JsonReader.Options
    private val registrationInputAdapter: JsonAdapter<RegistrationInput>

    override fun toJson(writer: JsonWriter, value_: RegisterMutationRequestVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registration")
        registrationInputAdapter.toJson(writer, value_.registration)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RegisterMutationRequestVariables {
        var registrationInput: RegistrationInput? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped whole, value included, which keeps the reader positioned on
            // the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    registrationInput = registrationInputAdapter.fromJson(reader)
                    // A present but null registration fails here, while an absent one falls
                    // through to the missingProperty check after endObject.
                    if (registrationInput == null) {
                        throw Util.unexpectedNull(
                            "registration",
                            "registration",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        return if (registrationInput == null) {
            throw Util.missingProperty(
                "registration",
                "registration",
                reader
            )
        } else {
            var result = RegisterMutationRequestVariables(registration = registrationInput)
            result
        }
    }

    override fun toString(): String {
        // 54 = 20 characters of the prefix, 32 of "RegisterMutationRequestVariables" and two
        // parentheses.
        val stringBuilder = StringBuilder(54)
        stringBuilder.append("GeneratedJsonAdapter")
        stringBuilder.append('(')
        stringBuilder.append("RegisterMutationRequestVariables")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }

    init {
        val of = JsonReader.Options.of("registration")
        this.options = of
        val adapter =
            moshi.adapter<RegistrationInput>(
                RegistrationInput::class.java,
                emptySet(),
                "registration"
            )
        this.registrationInputAdapter = adapter
    }
}
