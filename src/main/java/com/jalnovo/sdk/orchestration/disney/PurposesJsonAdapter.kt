/*
 * Converts Purposes to and from a JSON object, matching keys by exact name. Reading fills ten
 * local variables in whatever order the keys arrive, then builds the record once the object
 * closes. Writing emits all ten keys in a fixed order. Both directions share one string adapter
 * and one boxed-integer adapter taken from the Moshi instance.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PurposesJsonAdapter(moshi: Moshi) : JsonAdapter<Purposes>() {
  /**
   * The index of each name here is the branch number used in fromJson, so reordering this list
   * means renumbering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consentDate",
      "firstTransactionDate", "id", "lastTransactionCollectionPointId",
      "lastTransactionCollectionPointVersion", "lastTransactionDate", "name", "status",
      "totalTransactionCount", "version")

  /**
   * One adapter serves all seven string fields; a JSON null gives null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "consentDate")

  /**
   * javaObjectType asks for boxed Integer, so a JSON null becomes a null Int rather than an error;
   * the three integer fields share it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "lastTransactionCollectionPointVersion")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Purposes").append(')')
  }

  /**
   * A key that is missing leaves its field null; if a key repeats, the later value wins because
   * each branch simply overwrites its variable.
   */
  public override fun fromJson(reader: JsonReader): Purposes {
    var consentDate: String? = null
    var firstTransactionDate: String? = null
    var id: String? = null
    var lastTransactionCollectionPointId: String? = null
    var lastTransactionCollectionPointVersion: Int? = null
    var lastTransactionDate: String? = null
    var name: String? = null
    var status: String? = null
    var totalTransactionCount: Int? = null
    var version: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position in options, or -1 for any name not in that list.
      when (reader.selectName(options)) {
        0 -> consentDate = nullableStringAdapter.fromJson(reader)
        1 -> firstTransactionDate = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> lastTransactionCollectionPointId = nullableStringAdapter.fromJson(reader)
        4 -> lastTransactionCollectionPointVersion = nullableIntAdapter.fromJson(reader)
        5 -> lastTransactionDate = nullableStringAdapter.fromJson(reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        7 -> status = nullableStringAdapter.fromJson(reader)
        8 -> totalTransactionCount = nullableIntAdapter.fromJson(reader)
        9 -> version = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, including a nested object or array, keeps the reader aligned
          // with the next key.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace; calling it before hasNext turns false would fail.
    reader.endObject()
    return Purposes(
        consentDate = consentDate,
        firstTransactionDate = firstTransactionDate,
        id = id,
        lastTransactionCollectionPointId = lastTransactionCollectionPointId,
        lastTransactionCollectionPointVersion = lastTransactionCollectionPointVersion,
        lastTransactionDate = lastTransactionDate,
        name = name,
        status = status,
        totalTransactionCount = totalTransactionCount,
        version = version
    )
  }

  /**
   * Nulls are passed to nullValue, so whether those keys appear in the output depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Purposes?) {
    // A top-level null is rejected; wrapping the adapter with nullSafe writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consentDate")
    nullableStringAdapter.toJson(writer, value_.consentDate)
    writer.name("firstTransactionDate")
    nullableStringAdapter.toJson(writer, value_.firstTransactionDate)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("lastTransactionCollectionPointId")
    nullableStringAdapter.toJson(writer, value_.lastTransactionCollectionPointId)
    writer.name("lastTransactionCollectionPointVersion")
    nullableIntAdapter.toJson(writer, value_.lastTransactionCollectionPointVersion)
    writer.name("lastTransactionDate")
    nullableStringAdapter.toJson(writer, value_.lastTransactionDate)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("totalTransactionCount")
    nullableIntAdapter.toJson(writer, value_.totalTransactionCount)
    writer.name("version")
    nullableIntAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
