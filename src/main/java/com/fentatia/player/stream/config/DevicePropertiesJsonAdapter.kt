/*
 * Converts DeviceProperties to and from a JSON object with thirteen fixed keys, using shared Moshi
 * adapters for the String, Int and Boolean values. Reading fills one nullable local per key, skips
 * unknown keys and builds the object only after the whole object is consumed. Any key that is JSON
 * null or absent raises JsonDataException. Writing always emits all thirteen keys in the same
 * order as the options list.
 */
package com.fentatia.player.stream.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DevicePropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceProperties>() {
	/**
	 * The position of each name is the index selectName returns, so the branches 0 to 12 in
	 * fromJson must follow this exact order; inserting a name here shifts every later branch.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("deviceType", "market", "androidVersionInt", "buildManufacturer", "buildDevice", "buildId", "buildTime", "networkType", "carrier", "offline", "dataSaver", "availableMemory", "minExoplayerVersion")

	/**
	 * One adapter serves all eight string fields, not only deviceType.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceType")

	/**
	 * javaPrimitiveType is always set for Int, so the !! cannot throw; this adapter serves
	 * androidVersionInt, availableMemory and minExoplayerVersion.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "androidVersionInt")

	/**
	 * Shared by offline and dataSaver.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "offline")

	override fun toString(): String {
		// The capacity 38 matches the finished text exactly: 20 characters for the prefix, 1 for
		// each parenthesis and 16 for DeviceProperties.
		val result = StringBuilder(38).append("GeneratedJsonAdapter(").append("DeviceProperties").append(')').toString()
		return result
	}

	/**
	 * Expects the reader to be at the start of an object and consumes it up to its closing brace.
	 */
	override fun fromJson(reader: JsonReader): DeviceProperties {
		reader.beginObject()
		// A local that is still null after the loop means its key never appeared; if a key occurs
		// twice, the later value wins.
		var deviceType: String? = null
		var market: String? = null
		var androidVersionInt: Int? = null
		var buildManufacturer: String? = null
		var buildDevice: String? = null
		var buildId: String? = null
		var buildTime: String? = null
		var networkType: String? = null
		var carrier: String? = null
		var offline: Boolean? = null
		var dataSaver: Boolean? = null
		var availableMemory: Int? = null
		var minExoplayerVersion: Int? = null
		while (reader.hasNext()) {
			// Returns the key's index in options, or -1 for a name not in the list.
			when (reader.selectName(options)) {
				0 -> {
					// An explicit JSON null fails here at once instead of counting as an absent
					// key.
					deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType", "deviceType", reader)
				}
				1 -> {
					market = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("market", "market", reader)
				}
				2 -> {
					androidVersionInt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidVersionInt", "androidVersionInt", reader)
				}
				3 -> {
					buildManufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildManufacturer", "buildManufacturer", reader)
				}
				4 -> {
					buildDevice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildDevice", "buildDevice", reader)
				}
				5 -> {
					buildId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildId", "buildId", reader)
				}
				6 -> {
					buildTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildTime", "buildTime", reader)
				}
				7 -> {
					networkType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("networkType", "networkType", reader)
				}
				8 -> {
					carrier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrier", "carrier", reader)
				}
				9 -> {
					offline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offline", "offline", reader)
				}
				10 -> {
					dataSaver = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataSaver", "dataSaver", reader)
				}
				11 -> {
					availableMemory = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableMemory", "availableMemory", reader)
				}
				12 -> {
					minExoplayerVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minExoplayerVersion", "minExoplayerVersion", reader)
				}
				-1 -> {
				// Unknown name, skip it.
				reader.skipName()
				// Discards the whole value, including any nested object or array, so the next
				// hasNext sees the following name.
				reader.skipValue()
			}
				else -> {
				}
			}
		}
		// Consumes the closing brace before any missing key is checked, so a missing-key error is
		// raised only after the object has been fully read.
		reader.endObject()
		// The checks run in argument order, so when both market and carrier are absent, the
		// exception names market.
		return DeviceProperties(
				deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
				market = market ?: throw Util.missingProperty("market", "market", reader),
				androidVersionInt = androidVersionInt ?: throw Util.missingProperty("androidVersionInt", "androidVersionInt", reader),
				buildManufacturer = buildManufacturer ?: throw Util.missingProperty("buildManufacturer", "buildManufacturer", reader),
				buildDevice = buildDevice ?: throw Util.missingProperty("buildDevice", "buildDevice", reader),
				buildId = buildId ?: throw Util.missingProperty("buildId", "buildId", reader),
				buildTime = buildTime ?: throw Util.missingProperty("buildTime", "buildTime", reader),
				networkType = networkType ?: throw Util.missingProperty("networkType", "networkType", reader),
				carrier = carrier ?: throw Util.missingProperty("carrier", "carrier", reader),
				offline = offline ?: throw Util.missingProperty("offline", "offline", reader),
				dataSaver = dataSaver ?: throw Util.missingProperty("dataSaver", "dataSaver", reader),
				availableMemory = availableMemory ?: throw Util.missingProperty("availableMemory", "availableMemory", reader),
				minExoplayerVersion = minExoplayerVersion ?: throw Util.missingProperty("minExoplayerVersion", "minExoplayerVersion", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: DeviceProperties?) {
		if (value == null) {
			// To write null, wrap this adapter with nullSafe(), which writes a JSON null itself
			// and never calls this method with null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// All thirteen keys are written in options order, so fromJson can read the output back
		// without a missing-property error.
		writer.beginObject()
		writer.name("deviceType")
		stringAdapter.toJson(writer, value.deviceType)
		writer.name("market")
		stringAdapter.toJson(writer, value.market)
		writer.name("androidVersionInt")
		intAdapter.toJson(writer, value.androidVersionInt)
		writer.name("buildManufacturer")
		stringAdapter.toJson(writer, value.buildManufacturer)
		writer.name("buildDevice")
		stringAdapter.toJson(writer, value.buildDevice)
		writer.name("buildId")
		stringAdapter.toJson(writer, value.buildId)
		writer.name("buildTime")
		stringAdapter.toJson(writer, value.buildTime)
		writer.name("networkType")
		stringAdapter.toJson(writer, value.networkType)
		writer.name("carrier")
		stringAdapter.toJson(writer, value.carrier)
		writer.name("offline")
		booleanAdapter.toJson(writer, value.offline)
		writer.name("dataSaver")
		booleanAdapter.toJson(writer, value.dataSaver)
		writer.name("availableMemory")
		intAdapter.toJson(writer, value.availableMemory)
		writer.name("minExoplayerVersion")
		intAdapter.toJson(writer, value.minExoplayerVersion)
		writer.endObject()
	}
}
