/*
 * Converts DownloadMetadata to and from JSON objects using Moshi. The delegate adapters are looked
 * up once, when the adapter is built, and both directions reuse them. fromJson reads keys in any
 * order and uses each key's position in options to choose a delegate. It keeps each decoded value
 * in a nullable local and builds the object only after the closing brace. toJson writes all nine
 * keys in a fixed order through the same delegates.
 */
package com.jalnovo.sdk.media.qoe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DownloadMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadMetadata>() {
  /**
   * selectName returns a key's index in this list, so the order must match the when branches in
   * fromJson; for example, "rtt" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cdnUrl",
      "downloadStartTime", "downloadTotalTime", "rtt", "downloadByteSize", "downloadSuccessful",
      "dataType", "httpStatus", "failureType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cdnUrl")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "downloadStartTime")

  /**
   * One adapter serves rtt, downloadByteSize and httpStatus; the "rtt" name is only the label
   * passed with the lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rtt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "downloadSuccessful")

  private val snapshotDownloadDataTypeAdapter: JsonAdapter<SnapshotDownloadDataType> =
      moshi.adapter(SnapshotDownloadDataType::class.java, emptySet(), "dataType")

  /**
   * failureType is the only field whose adapter is nullable, so it is the only one where a JSON
   * null is accepted rather than rejected.
   */
  private val nullableSnapshotDownloadFailureAdapter: JsonAdapter<SnapshotDownloadFailure?> =
      moshi.adapter(SnapshotDownloadFailure::class.java, emptySet(), "failureType")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DownloadMetadata").append(')') }

  override fun fromJson(reader: JsonReader): DownloadMetadata {
    reader.beginObject()
    var cdnUrl: String? = null
    var downloadStartTime: Long? = null
    var downloadTotalTime: Long? = null
    var rtt: Int? = null
    var downloadByteSize: Int? = null
    var downloadSuccessful: Boolean? = null
    var dataType: SnapshotDownloadDataType? = null
    var httpStatus: Int? = null
    var failureType: SnapshotDownloadFailure? = null
    // Each local stays null until its key is read, and a key that repeats overwrites the earlier
    // value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cdnUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cdnUrl", "cdnUrl", reader)
        1 -> downloadStartTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadStartTime", "downloadStartTime", reader)
        2 -> downloadTotalTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadTotalTime", "downloadTotalTime", reader)
        3 -> rtt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rtt", "rtt", reader)
        4 -> downloadByteSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadByteSize", "downloadByteSize", reader)
        5 -> downloadSuccessful = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadSuccessful", "downloadSuccessful", reader)
        6 -> dataType = snapshotDownloadDataTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataType", "dataType", reader)
        7 -> httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
        // An explicit JSON null leaves failureType null, the same as if the key were absent.
        8 -> failureType = nullableSnapshotDownloadFailureAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required local that is still null here means its key never appeared, so missingProperty
    // is thrown; failureType alone may stay null.
    return DownloadMetadata(
        cdnUrl = cdnUrl ?: throw Util.missingProperty("cdnUrl", "cdnUrl", reader),
        downloadStartTime = downloadStartTime ?: throw Util.missingProperty("downloadStartTime",
        "downloadStartTime", reader),
        downloadTotalTime = downloadTotalTime ?: throw Util.missingProperty("downloadTotalTime",
        "downloadTotalTime", reader),
        rtt = rtt ?: throw Util.missingProperty("rtt", "rtt", reader),
        downloadByteSize = downloadByteSize ?: throw Util.missingProperty("downloadByteSize",
        "downloadByteSize", reader),
        downloadSuccessful = downloadSuccessful ?: throw Util.missingProperty("downloadSuccessful",
        "downloadSuccessful", reader),
        dataType = dataType ?: throw Util.missingProperty("dataType", "dataType", reader),
        httpStatus = httpStatus ?: throw Util.missingProperty("httpStatus", "httpStatus", reader),
        failureType = failureType
    )
  }

  override fun toJson(writer: JsonWriter, value_: DownloadMetadata?) {
    // A null top-level value is rejected here; callers that need null output must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cdnUrl")
    stringAdapter.toJson(writer, value_.cdnUrl)
    writer.name("downloadStartTime")
    longAdapter.toJson(writer, value_.downloadStartTime)
    writer.name("downloadTotalTime")
    longAdapter.toJson(writer, value_.downloadTotalTime)
    writer.name("rtt")
    intAdapter.toJson(writer, value_.rtt)
    writer.name("downloadByteSize")
    intAdapter.toJson(writer, value_.downloadByteSize)
    writer.name("downloadSuccessful")
    booleanAdapter.toJson(writer, value_.downloadSuccessful)
    writer.name("dataType")
    snapshotDownloadDataTypeAdapter.toJson(writer, value_.dataType)
    writer.name("httpStatus")
    intAdapter.toJson(writer, value_.httpStatus)
    // The failureType key is written even when its value is null, and the writer's
    // null-serialization setting decides whether it shows up in the output.
    writer.name("failureType")
    nullableSnapshotDownloadFailureAdapter.toJson(writer, value_.failureType)
    writer.endObject()
  }
}
