/*
 * Reads and writes CheckIsProfileCreationProtectedMe, the layer between the result wrapper and the
 * account. Parsing delegates the account value to the account adapter. Unlike the nullable layers
 * below it, it fails if that value is null or absent, so a successful read always yields an
 * account.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckIsProfileCreationProtectedMeJsonAdapter(moshi: Moshi) : JsonAdapter<CheckIsProfileCreationProtectedMe>() {

    private val options: JsonReader.Options = JsonReader.Options.of("account")

    private val checkIsProfileCreationProtectedAccountAdapter = moshi.adapter<CheckIsProfileCreationProtectedAccount>(CheckIsProfileCreationProtectedAccount::class.java, emptySet(), "account")

    override fun toString(): String = "GeneratedJsonAdapter(" + "CheckIsProfileCreationProtectedMe" + ")"

    override fun fromJson(reader: JsonReader): CheckIsProfileCreationProtectedMe {
        reader.beginObject()
        var account: CheckIsProfileCreationProtectedAccount? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "account": null throws JsonDataException right here, naming the
                // field and the reader path.
                0 -> account = checkIsProfileCreationProtectedAccountAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("account", "account", reader)
            }
        }
        reader.endObject()

        // Runs after the loop, so it fires only when no account key appeared at all; unknown keys
        // do not count.
        return CheckIsProfileCreationProtectedMe(
                account = account ?: throw Util.missingProperty("account", "account", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckIsProfileCreationProtectedMe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account")
        checkIsProfileCreationProtectedAccountAdapter.toJson(writer, value_.account)
        writer.endObject()
    }
}
