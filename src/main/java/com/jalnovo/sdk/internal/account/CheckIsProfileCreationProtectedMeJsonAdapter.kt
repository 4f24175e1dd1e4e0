/*
 * Converts CheckIsProfileCreationProtectedMe to and from JSON with Moshi. It hands the account
 * object to the account adapter, which in turn reads the parental controls. Because the account
 * property is non-nullable, parsing must find a non-null account value.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckIsProfileCreationProtectedMeJsonAdapter(moshi: Moshi) :
		JsonAdapter<CheckIsProfileCreationProtectedMe>() {

	private val options: JsonReader.Options = JsonReader.Options.of("account")

	private val accountAdapter: JsonAdapter<CheckIsProfileCreationProtectedAccount> =
		moshi.adapter(CheckIsProfileCreationProtectedAccount::class.java, emptySet(), "account")

	override fun toString(): String = buildString(55) {
		append("GeneratedJsonAdapter(").append("CheckIsProfileCreationProtectedMe").append(')')
	}

	override fun fromJson(reader: JsonReader): CheckIsProfileCreationProtectedMe {
		var account: CheckIsProfileCreationProtectedAccount? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// A JSON null for account throws at once through Util.unexpectedNull instead
					// of being stored.
					account = accountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
		                "account", "account", reader
		            )
				}
				-1 -> {
					// Unrecognized keys are skipped together with their values.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return CheckIsProfileCreationProtectedMe(
			account = account ?: throw Util.missingProperty("account", "account", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: CheckIsProfileCreationProtectedMe?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("account")
		accountAdapter.toJson(writer, value.account)
		writer.endObject()
	}
}
