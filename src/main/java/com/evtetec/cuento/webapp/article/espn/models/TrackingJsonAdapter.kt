/*
 * Converts Tracking to and from JSON with Moshi. fromJson matches the seven known keys by their
 * index in options, reads isPersonalized with the boolean adapter and the other six with the
 * shared string adapter, and records in a bit mask which keys appeared. If every key appeared, it
 * calls the constructor directly. Otherwise it calls Kotlin's defaults-aware constructor through
 * reflection and caches that constructor in constructorRef. toJson writes the same seven keys in
 * the same order.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class TrackingJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Tracking>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
		"byline",
		"isPersonalized",
		"teamName",
		"coverageType",
		"leagueName",
		"sportName",
		"trackingName",
	)
	/**
	 * All six string properties share this one adapter; the last argument names the property only
	 * for error messages.
	 */
	private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "byline")
	private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPersonalized")
	/**
	 * Marked volatile because fromJson may be called from several threads; if two threads race,
	 * each looks up the same constructor and stores it.
	 */
	@Volatile
	private var constructorRef: Constructor<Tracking>? = null
	override fun fromJson(reader: JsonReader): Tracking {
		var byline: String? = null
		var isPersonalized: Boolean? = null
		var teamName: String? = null
		var coverageType: String? = null
		var leagueName: String? = null
		var sportName: String? = null
		var trackingName: String? = null
		// Each property that is read clears its bit; bits left set mark properties that take their defaults
		var mask = -1
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the position of the key in options, or -1 for an unknown key, so
			// the case numbers must stay in step with the option order.
			when (reader.selectName(options)) {
				0 -> {
					byline = stringAdapter.fromJson(reader)
					mask = mask and 1.inv()
				}
				1 -> {
					isPersonalized = booleanAdapter.fromJson(reader)
					mask = mask and 2.inv()
				}
				2 -> {
					teamName = stringAdapter.fromJson(reader)
					mask = mask and 4.inv()
				}
				3 -> {
					coverageType = stringAdapter.fromJson(reader)
					mask = mask and 8.inv()
				}
				4 -> {
					leagueName = stringAdapter.fromJson(reader)
					mask = mask and 0x10.inv()
				}
				5 -> {
					sportName = stringAdapter.fromJson(reader)
					mask = mask and 0x20.inv()
				}
				6 -> {
					trackingName = stringAdapter.fromJson(reader)
					mask = mask and 0x40.inv()
				}
				-1 -> {
					// Unknown keys are skipped along with their values, so extra JSON fields are
					// ignored.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Starting from -1 (all bits set), reading all seven keys clears bits 0 to 6, which leaves
		// 0xFFFFFF80, or -128; any missing key leaves its bit set and takes the reflective path
		// instead.
		return if (mask == -128) {
			Tracking(
				byline = byline,
				isPersonalized = isPersonalized,
				teamName = teamName,
				coverageType = coverageType,
				leagueName = leagueName,
				sportName = sportName,
				trackingName = trackingName,
			)
		} else {
			// The lookup lists the seven property types, then an int for the mask, then the marker
			// type; the constructor uses the mask bits to pick the defaults for absent keys.
			@Suppress("UNCHECKED_CAST")
			val localConstructor = this.constructorRef
			?: Tracking::class.java.getDeclaredConstructor(
				String::class.java,
				Boolean::class.javaObjectType,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				Integer::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER,
				).also { this.constructorRef = it }
			// The trailing null fills the marker parameter, which takes no real value.
			localConstructor.newInstance(
				/*byline*/byline,
 				/*isPersonalized*/isPersonalized,
 				/*teamName*/teamName,
 				/*coverageType*/coverageType,
 				/*leagueName*/leagueName,
 				/*sportName*/sportName,
 				/*trackingName*/trackingName,
				mask,
				null,
			)
		}
	}

	override fun toJson(writer: JsonWriter, tracking: Tracking?) {
		// A null Tracking is rejected here; nullSafe() wraps the adapter so that it can write
		// nulls.
		if (tracking == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("byline")
		stringAdapter.toJson(writer, tracking.byline)
		writer.name("isPersonalized")
		booleanAdapter.toJson(writer, tracking.isPersonalized)
		writer.name("teamName")
		stringAdapter.toJson(writer, tracking.teamName)
		writer.name("coverageType")
		stringAdapter.toJson(writer, tracking.coverageType)
		writer.name("leagueName")
		stringAdapter.toJson(writer, tracking.leagueName)
		writer.name("sportName")
		stringAdapter.toJson(writer, tracking.sportName)
		writer.name("trackingName")
		stringAdapter.toJson(writer, tracking.trackingName)
		writer.endObject()
	}

	override fun toString(): String = StringBuilder(30)
		.append("GeneratedJsonAdapter(").append("Tracking").append(')')
		.toString()

}
