package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ServerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ServerRequest>() {
    // The index of each name is its branch in fromJson.
    private val options: JsonReader.Options = JsonReader.Options.of("networkFetchStatus",
            "ipAddress", "transactionId", "networkType", "timeToFirstByte", "networkError", "domain",
            "path", "httpMethod", "statusCode", "requestId", "requestDurationMs", "requestHeaders",
            "responseHeaders")

    private val fetchStatusAdapter: JsonAdapter<FetchStatus> = moshi.adapter(FetchStatus::class.java,
            emptySet(), "networkFetchStatus")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ipAddress")

    private val nullableNetworkTypeAdapter: JsonAdapter<NetworkType?> =
            moshi.adapter(NetworkType::class.java, emptySet(), "networkType")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "timeToFirstByte")

    private val nullableNetworkErrorAdapter: JsonAdapter<NetworkError?> =
            moshi.adapter(NetworkError::class.java, emptySet(), "networkError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "domain")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "statusCode")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "requestHeaders")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ServerRequest").append(')') }

    override fun fromJson(reader: JsonReader): ServerRequest {
        var networkFetchStatus: FetchStatus? = null
        var ipAddress: String? = null
        var transactionId: String? = null
        var networkType: NetworkType? = null
        var timeToFirstByte: Long? = null
        var networkError: NetworkError? = null
        var domain: String? = null
        var path: String? = null
        var httpMethod: String? = null
        var statusCode: Int? = null
        var requestId: String? = null
        var requestDurationMs: Long? = null
        var requestHeaders: Map<String, String>? = null
        var responseHeaders: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> networkFetchStatus = fetchStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("networkFetchStatus", "networkFetchStatus", reader)
                1 -> ipAddress = nullableStringAdapter.fromJson(reader)
                2 -> transactionId = nullableStringAdapter.fromJson(reader)
                3 -> networkType = nullableNetworkTypeAdapter.fromJson(reader)
                4 -> timeToFirstByte = nullableLongAdapter.fromJson(reader)
                5 -> networkError = nullableNetworkErrorAdapter.fromJson(reader)
                6 -> domain = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("domain", "domain", reader)
                7 -> path = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("path", "path", reader)
                8 -> httpMethod = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("httpMethod", "httpMethod", reader)
                9 -> statusCode = nullableIntAdapter.fromJson(reader)
                10 -> requestId = nullableStringAdapter.fromJson(reader)
                11 -> requestDurationMs = nullableLongAdapter.fromJson(reader)
                12 -> requestHeaders = nullableMapOfStringStringAdapter.fromJson(reader)
                13 -> responseHeaders = nullableMapOfStringStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServerRequest(
                networkFetchStatus = networkFetchStatus
                        ?: throw Util.missingProperty("networkFetchStatus", "networkFetchStatus", reader),
                ipAddress = ipAddress,
                transactionId = transactionId,
                networkType = networkType,
                timeToFirstByte = timeToFirstByte,
                networkError = networkError,
                domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
                path = path ?: throw Util.missingProperty("path", "path", reader),
                httpMethod = httpMethod ?: throw Util.missingProperty("httpMethod", "httpMethod", reader),
                statusCode = statusCode,
                requestId = requestId,
                requestDurationMs = requestDurationMs,
                requestHeaders = requestHeaders,
                responseHeaders = responseHeaders
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServerRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("networkFetchStatus")
        fetchStatusAdapter.toJson(writer, value_.networkFetchStatus)
        writer.name("ipAddress")
        nullableStringAdapter.toJson(writer, value_.ipAddress)
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("networkType")
        nullableNetworkTypeAdapter.toJson(writer, value_.networkType)
        writer.name("timeToFirstByte")
        nullableLongAdapter.toJson(writer, value_.timeToFirstByte)
        writer.name("networkError")
        nullableNetworkErrorAdapter.toJson(writer, value_.error)
        writer.name("domain")
        stringAdapter.toJson(writer, value_.domain)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("httpMethod")
        stringAdapter.toJson(writer, value_.httpMethod)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("requestId")
        nullableStringAdapter.toJson(writer, value_.requestId)
        writer.name("requestDurationMs")
        nullableLongAdapter.toJson(writer, value_.requestDurationMs)
        writer.name("requestHeaders")
        nullableMapOfStringStringAdapter.toJson(writer, value_.requestHeaders)
        writer.name("responseHeaders")
        nullableMapOfStringStringAdapter.toJson(writer, value_.responseHeaders)
        writer.endObject()
    }
}
