/*
 * Converts PlaybackStartupEventData to and from JSON with Moshi, one property at a time. The
 * constructor asks the given Moshi instance for one delegate adapter per distinct property type,
 * and several properties of the same type share that delegate. fromJson matches each key against a
 * fixed name table by its index and keeps each value in a local variable. It then checks that the
 * five required properties were seen (startupActivity, productType, playbackSessionId,
 * networkType, contentKeys) before it builds the object. toJson writes all 57 properties in the
 * same order as that table.
 */
package com.jalnovo.sdk.media.qoe

import com.jalvivik.androidmediaplugin.qoe.ads.data.MediaSegmentType
import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.jalnovo.sdk.internal.media.PlaybackAttributes
import com.jalnovo.sdk.internal.media.PlaybackVariant
import com.jalnovo.sdk.media.MediaFetchError
import com.jalnovo.sdk.media.NetworkType
import com.jalnovo.sdk.media.PlaybackIntent
import com.jalnovo.sdk.media.ServerRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every field is a val that is set during construction, so one instance can serve many reads and
 * writes. If Moshi cannot supply an adapter for one of the listed types, the moshi.adapter call
 * throws, so construction fails at once and not on first use.
 */
internal class PlaybackStartupEventDataJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PlaybackStartupEventData>() {

	/**
	 * The position of a name in this list is the number that selectName returns, and the when in
	 * fromJson has one branch for each number. Inserting, removing or reordering a name shifts
	 * every later index, and the branches must change to match. For example, "networkType" is the
	 * fifth entry, so it yields 4, and "getPodsResponseCode" is the last entry, so it yields 56. A
	 * key that is not in the list yields -1.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"startupActivity",
		"productType",
		"playbackSessionId",
		"playheadPosition",
		"networkType",
		"playbackIntent",
		"mediaPreBuffer",
		"bufferSegmentDuration",
		"videoPlayerName",
		"videoPlayerVersion",
		"playbackUrl",
		"playbackScenario",
		"playlistLiveType",
		"localMedia",
		"serverRequest",
		"cpuPercentage",
		"freeMemory",
		"playlistAudioChannels",
		"playlistAudioCodec",
		"playlistAudioLanguage",
		"playlistAudioName",
		"playlistSubtitleLanguage",
		"playlistSubtitleName",
		"subtitleVisibility",
		"playlistVideoCodec",
		"playlistVideoRange",
		"streamUrl",
		"attributes",
		"streamVariants",
		"mediaFetchError",
		"drmKeyId",
		"videoBitrate",
		"videoAverageBitrate",
		"playlistChannels",
		"playlistName",
		"playlistLanguage",
		"mediaSegmentType",
		"playlistResolution",
		"playlistFrameRate",
		"contentKeys",
		"playbackError",
		"playbackErrorDetail",
		"cdnRequestedTrail",
		"cdnFailedTrail",
		"cdnFallbackCount",
		"isCdnFallback",
		"clientGroupIds",
		"serverGroupIds",
		"monotonicTimestamp",
		"adInsertionType",
		"subscriptionType",
		"totalPodCount",
		"adSessionId",
		"totalSlotCount",
		"totalAdLength",
		"createAdSessionResponseCode",
		"getPodsResponseCode"
	)

	/**
	 * This delegate is non-null because startupActivity is required, and fromJson throws if it
	 * returns null. The last argument names the property for Moshi's lookup error messages and
	 * does not change how values are decoded.
	 */
	private val startupActivityAdapter: JsonAdapter<StartupActivity> = moshi.adapter(
		StartupActivity::class.java,
		emptySet(),
		"startupActivity"
	)

	private val productTypeAdapter: JsonAdapter<ProductType> = moshi.adapter(
		ProductType::class.java,
		emptySet(),
		"productType"
	)

	/**
	 * Only the required playbackSessionId uses this delegate. Every optional string goes through
	 * nullableStringAdapter, which is looked up with the same String class and differs only in its
	 * Kotlin nullability.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"playbackSessionId"
	)

	/**
	 * javaObjectType requests the boxed Long, so JSON null decodes to null instead of failing as a
	 * primitive would. playheadPosition, bufferSegmentDuration, videoBitrate and
	 * videoAverageBitrate all share this one delegate.
	 */
	private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
		Long::class.javaObjectType,
		emptySet(),
		"playheadPosition"
	)

	private val networkTypeAdapter: JsonAdapter<NetworkType> = moshi.adapter(
		NetworkType::class.java,
		emptySet(),
		"networkType"
	)

	private val nullablePlaybackIntentAdapter: JsonAdapter<PlaybackIntent?> = moshi.adapter(
		PlaybackIntent::class.java,
		emptySet(),
		"playbackIntent"
	)

	/**
	 * This is the boxed Boolean delegate, so JSON null gives null. mediaPreBuffer, localMedia,
	 * subtitleVisibility and isCdnFallback all share it.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
		Boolean::class.javaObjectType,
		emptySet(),
		"mediaPreBuffer"
	)

	/**
	 * This delegate serves every optional string property, from videoPlayerName through
	 * getPodsResponseCode's neighbours such as adSessionId. The field name passed here is only the
	 * first of those properties.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java,
		emptySet(),
		"videoPlayerName"
	)

	private val nullablePlaylistTypeAdapter: JsonAdapter<PlaylistType?> = moshi.adapter(
		PlaylistType::class.java,
		emptySet(),
		"playlistLiveType"
	)

	private val nullableServerRequestAdapter: JsonAdapter<ServerRequest?> = moshi.adapter(
		ServerRequest::class.java,
		emptySet(),
		"serverRequest"
	)

	/**
	 * This is the boxed Int delegate. cpuPercentage, freeMemory, playlistAudioChannels,
	 * cdnFallbackCount, monotonicTimestamp and the ad counters and response codes all share it.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
		Int::class.javaObjectType,
		emptySet(),
		"cpuPercentage"
	)

	private val nullablePlaybackAttributesAdapter: JsonAdapter<PlaybackAttributes?> = moshi.adapter(
		PlaybackAttributes::class.java,
		emptySet(),
		"attributes"
	)

	/**
	 * Types.newParameterizedType builds the full List<PlaybackVariant> type. Moshi therefore
	 * returns a collection adapter that decodes each element with the PlaybackVariant adapter,
	 * instead of producing untyped elements.
	 */
	private val nullableListOfPlaybackVariantAdapter: JsonAdapter<List<PlaybackVariant>?> = moshi.adapter(
		Types.newParameterizedType(
			List::class.java,
			PlaybackVariant::class.java
		),
		emptySet(),
		"streamVariants"
	)

	private val nullableMediaFetchErrorAdapter: JsonAdapter<MediaFetchError?> = moshi.adapter(
		MediaFetchError::class.java,
		emptySet(),
		"mediaFetchError"
	)

	private val nullableMediaSegmentTypeAdapter: JsonAdapter<MediaSegmentType?> = moshi.adapter(
		MediaSegmentType::class.java,
		emptySet(),
		"mediaSegmentType"
	)

	/**
	 * This is the boxed Double delegate, and only playlistFrameRate uses it. A JSON null or a
	 * missing key leaves that property null.
	 */
	private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
		Double::class.javaObjectType,
		emptySet(),
		"playlistFrameRate"
	)

	/**
	 * The map type carries both type arguments, so keys and values are read as strings.
	 * contentKeys is required, so a null result from this delegate is rejected in fromJson.
	 */
	private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
		Types.newParameterizedType(
			Map::class.java,
			String::class.java,
			String::class.java
		),
		emptySet(),
		"contentKeys"
	)

	private val nullableQoePlaybackErrorAdapter: JsonAdapter<QoePlaybackError?> = moshi.adapter(
		QoePlaybackError::class.java,
		emptySet(),
		"playbackError"
	)

	/**
	 * cdnRequestedTrail and cdnFailedTrail share this delegate. Each one decodes to a
	 * List<String>, or to null when the JSON value is null.
	 */
	private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
		Types.newParameterizedType(
			List::class.java,
			String::class.java
		),
		emptySet(),
		"cdnRequestedTrail"
	)

	private val nullableAdInsertionTypeAdapter: JsonAdapter<AdInsertionType?> = moshi.adapter(
		AdInsertionType::class.java,
		emptySet(),
		"adInsertionType"
	)

	/**
	 * The capacity of 46 is the exact final length: "GeneratedJsonAdapter(" is 21 characters, the
	 * type name is 24, and the closing parenthesis is 1. So the builder never grows.
	 */
	override fun toString(): String = buildString(46) {
		append("GeneratedJsonAdapter(").append("PlaybackStartupEventData").append(')')
	}

	/**
	 * Reads one JSON object in a single pass and ignores any keys it does not recognise. It throws
	 * JsonDataException if a required property is explicitly null or absent. If a key appears
	 * twice, the later value overwrites the earlier one, because each branch simply assigns.
	 */
	override fun fromJson(reader: JsonReader): PlaybackStartupEventData {
		// Every local starts as null, including the locals for required properties. A required
		// local that is still null after the loop therefore means its key never appeared.
		var startupActivity: StartupActivity? = null
		var productType: ProductType? = null
		var playbackSessionId: String? = null
		var playheadPosition: Long? = null
		var networkType: NetworkType? = null
		var playbackIntent: PlaybackIntent? = null
		var mediaPreBuffer: Boolean? = null
		var bufferSegmentDuration: Long? = null
		var videoPlayerName: String? = null
		var videoPlayerVersion: String? = null
		var playbackUrl: String? = null
		var playbackScenario: String? = null
		var playlistLiveType: PlaylistType? = null
		var localMedia: Boolean? = null
		var serverRequest: ServerRequest? = null
		var cpuPercentage: Int? = null
		var freeMemory: Int? = null
		var playlistAudioChannels: Int? = null
		var playlistAudioCodec: String? = null
		var playlistAudioLanguage: String? = null
		var playlistAudioName: String? = null
		var playlistSubtitleLanguage: String? = null
		var playlistSubtitleName: String? = null
		var subtitleVisibility: Boolean? = null
		var playlistVideoCodec: String? = null
		var playlistVideoRange: String? = null
		var streamUrl: String? = null
		var attributes: PlaybackAttributes? = null
		var streamVariants: List<PlaybackVariant>? = null
		var mediaFetchError: MediaFetchError? = null
		var drmKeyId: String? = null
		var videoBitrate: Long? = null
		var videoAverageBitrate: Long? = null
		var playlistChannels: String? = null
		var playlistName: String? = null
		var playlistLanguage: String? = null
		var mediaSegmentType: MediaSegmentType? = null
		var playlistResolution: String? = null
		var playlistFrameRate: Double? = null
		var contentKeys: Map<String, String>? = null
		var playbackError: QoePlaybackError? = null
		var playbackErrorDetail: String? = null
		var cdnRequestedTrail: List<String>? = null
		var cdnFailedTrail: List<String>? = null
		var cdnFallbackCount: Int? = null
		var isCdnFallback: Boolean? = null
		var clientGroupIds: String? = null
		var serverGroupIds: String? = null
		var monotonicTimestamp: Int? = null
		var adInsertionType: AdInsertionType? = null
		var subscriptionType: String? = null
		var totalPodCount: Int? = null
		var adSessionId: String? = null
		var totalSlotCount: Int? = null
		var totalAdLength: Int? = null
		var createAdSessionResponseCode: Int? = null
		var getPodsResponseCode: Int? = null

		reader.beginObject()
		// Keys are handled in whatever order they arrive. The name table only maps each key to its
		// branch and does not require any particular order.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// On a miss, selectName leaves the name unread. skipName must consume it
					// before skipValue discards the value, which may be a whole nested object or
					// array. Without skipName the reader would be positioned wrongly.
					reader.skipName()
					reader.skipValue()
				}
				// This is a required property whose key is present. An explicit JSON null is
				// rejected here with unexpectedNull, which reports the reader's current path.
				// Rejecting it here also means an explicit null is reported differently from an
				// absent key, which is only caught after the loop.
				0 -> {
					startupActivity = startupActivityAdapter.fromJson(reader)
					if (startupActivity == null) {
						throw Util.unexpectedNull("startupActivity", "startupActivity", reader)
					}
				}
				1 -> {
					productType = productTypeAdapter.fromJson(reader)
					if (productType == null) {
						throw Util.unexpectedNull("productType", "productType", reader)
					}
				}
				2 -> {
					playbackSessionId = stringAdapter.fromJson(reader)
					if (playbackSessionId == null) {
						throw Util.unexpectedNull("playbackSessionId", "playbackSessionId", reader)
					}
				}
				// For an optional property, a JSON null and an absent key both leave the value
				// null, so the built object cannot tell them apart.
				3 -> playheadPosition = nullableLongAdapter.fromJson(reader)
				4 -> {
					// networkType is required, so a JSON null is rejected here exactly as it is
					// for the first three properties.
					networkType = networkTypeAdapter.fromJson(reader)
					if (networkType == null) {
						throw Util.unexpectedNull("networkType", "networkType", reader)
					}
				}
				5 -> playbackIntent = nullablePlaybackIntentAdapter.fromJson(reader)
				6 -> mediaPreBuffer = nullableBooleanAdapter.fromJson(reader)
				7 -> bufferSegmentDuration = nullableLongAdapter.fromJson(reader)
				8 -> videoPlayerName = nullableStringAdapter.fromJson(reader)
				9 -> videoPlayerVersion = nullableStringAdapter.fromJson(reader)
				10 -> playbackUrl = nullableStringAdapter.fromJson(reader)
				11 -> playbackScenario = nullableStringAdapter.fromJson(reader)
				12 -> playlistLiveType = nullablePlaylistTypeAdapter.fromJson(reader)
				13 -> localMedia = nullableBooleanAdapter.fromJson(reader)
				14 -> serverRequest = nullableServerRequestAdapter.fromJson(reader)
				15 -> cpuPercentage = nullableIntAdapter.fromJson(reader)
				16 -> freeMemory = nullableIntAdapter.fromJson(reader)
				17 -> playlistAudioChannels = nullableIntAdapter.fromJson(reader)
				18 -> playlistAudioCodec = nullableStringAdapter.fromJson(reader)
				19 -> playlistAudioLanguage = nullableStringAdapter.fromJson(reader)
				20 -> playlistAudioName = nullableStringAdapter.fromJson(reader)
				21 -> playlistSubtitleLanguage = nullableStringAdapter.fromJson(reader)
				22 -> playlistSubtitleName = nullableStringAdapter.fromJson(reader)
				23 -> subtitleVisibility = nullableBooleanAdapter.fromJson(reader)
				24 -> playlistVideoCodec = nullableStringAdapter.fromJson(reader)
				25 -> playlistVideoRange = nullableStringAdapter.fromJson(reader)
				26 -> streamUrl = nullableStringAdapter.fromJson(reader)
				27 -> attributes = nullablePlaybackAttributesAdapter.fromJson(reader)
				28 -> streamVariants = nullableListOfPlaybackVariantAdapter.fromJson(reader)
				29 -> mediaFetchError = nullableMediaFetchErrorAdapter.fromJson(reader)
				30 -> drmKeyId = nullableStringAdapter.fromJson(reader)
				31 -> videoBitrate = nullableLongAdapter.fromJson(reader)
				32 -> videoAverageBitrate = nullableLongAdapter.fromJson(reader)
				33 -> playlistChannels = nullableStringAdapter.fromJson(reader)
				34 -> playlistName = nullableStringAdapter.fromJson(reader)
				35 -> playlistLanguage = nullableStringAdapter.fromJson(reader)
				36 -> mediaSegmentType = nullableMediaSegmentTypeAdapter.fromJson(reader)
				37 -> playlistResolution = nullableStringAdapter.fromJson(reader)
				38 -> playlistFrameRate = nullableDoubleAdapter.fromJson(reader)
				// contentKeys is the only required property after index 4. A JSON null map is
				// rejected at once, although an empty object {} is accepted and gives an empty
				// map.
				39 -> {
					contentKeys = mapOfStringStringAdapter.fromJson(reader)
					if (contentKeys == null) {
						throw Util.unexpectedNull("contentKeys", "contentKeys", reader)
					}
				}
				40 -> playbackError = nullableQoePlaybackErrorAdapter.fromJson(reader)
				41 -> playbackErrorDetail = nullableStringAdapter.fromJson(reader)
				42 -> cdnRequestedTrail = nullableListOfStringAdapter.fromJson(reader)
				43 -> cdnFailedTrail = nullableListOfStringAdapter.fromJson(reader)
				44 -> cdnFallbackCount = nullableIntAdapter.fromJson(reader)
				45 -> isCdnFallback = nullableBooleanAdapter.fromJson(reader)
				46 -> clientGroupIds = nullableStringAdapter.fromJson(reader)
				47 -> serverGroupIds = nullableStringAdapter.fromJson(reader)
				48 -> monotonicTimestamp = nullableIntAdapter.fromJson(reader)
				49 -> adInsertionType = nullableAdInsertionTypeAdapter.fromJson(reader)
				50 -> subscriptionType = nullableStringAdapter.fromJson(reader)
				51 -> totalPodCount = nullableIntAdapter.fromJson(reader)
				52 -> adSessionId = nullableStringAdapter.fromJson(reader)
				53 -> totalSlotCount = nullableIntAdapter.fromJson(reader)
				54 -> totalAdLength = nullableIntAdapter.fromJson(reader)
				55 -> createAdSessionResponseCode = nullableIntAdapter.fromJson(reader)
				56 -> getPodsResponseCode = nullableIntAdapter.fromJson(reader)
			}
		}
		// endObject must run after hasNext returns false. It consumes the closing brace, so any
		// reading that follows starts after this object.
		reader.endObject()

		// These checks run only after the whole object has been read, and in this fixed order, so
		// the first absent key in the order shown is the one reported. For example,
		// {"productType":…,"foo":1} skips "foo" and then fails on startupActivity, even though
		// playbackSessionId, networkType and contentKeys are also missing. Had
		// "playbackSessionId":null appeared, the loop would already have thrown unexpectedNull for
		// it.
		if (startupActivity == null) {
			throw Util.missingProperty("startupActivity", "startupActivity", reader)
		}
		if (productType == null) {
			throw Util.missingProperty("productType", "productType", reader)
		}
		if (playbackSessionId == null) {
			throw Util.missingProperty("playbackSessionId", "playbackSessionId", reader)
		}
		if (networkType == null) {
			throw Util.missingProperty("networkType", "networkType", reader)
		}
		if (contentKeys == null) {
			throw Util.missingProperty("contentKeys", "contentKeys", reader)
		}

		// Every constructor parameter is passed explicitly, so any default values declared in
		// PlaybackStartupEventData are never used on this path. An optional key that is absent
		// arrives as null. The required locals are smart-cast to non-null by the checks above.
		return PlaybackStartupEventData(
			startupActivity = startupActivity,
			productType = productType,
			playbackSessionId = playbackSessionId,
			playheadPosition = playheadPosition,
			networkType = networkType,
			playbackIntent = playbackIntent,
			mediaPreBuffer = mediaPreBuffer,
			bufferSegmentDuration = bufferSegmentDuration,
			videoPlayerName = videoPlayerName,
			videoPlayerVersion = videoPlayerVersion,
			playbackUrl = playbackUrl,
			playbackScenario = playbackScenario,
			playlistLiveType = playlistLiveType,
			localMedia = localMedia,
			serverRequest = serverRequest,
			cpuPercentage = cpuPercentage,
			freeMemory = freeMemory,
			playlistAudioChannels = playlistAudioChannels,
			playlistAudioCodec = playlistAudioCodec,
			playlistAudioLanguage = playlistAudioLanguage,
			playlistAudioName = playlistAudioName,
			playlistSubtitleLanguage = playlistSubtitleLanguage,
			playlistSubtitleName = playlistSubtitleName,
			subtitleVisibility = subtitleVisibility,
			playlistVideoCodec = playlistVideoCodec,
			playlistVideoRange = playlistVideoRange,
			streamUrl = streamUrl,
			attributes = attributes,
			streamVariants = streamVariants,
			mediaFetchError = mediaFetchError,
			drmKeyId = drmKeyId,
			videoBitrate = videoBitrate,
			videoAverageBitrate = videoAverageBitrate,
			playlistChannels = playlistChannels,
			playlistName = playlistName,
			playlistLanguage = playlistLanguage,
			mediaSegmentType = mediaSegmentType,
			playlistResolution = playlistResolution,
			playlistFrameRate = playlistFrameRate,
			contentKeys = contentKeys,
			playbackError = playbackError,
			playbackErrorDetail = playbackErrorDetail,
			cdnRequestedTrail = cdnRequestedTrail,
			cdnFailedTrail = cdnFailedTrail,
			cdnFallbackCount = cdnFallbackCount,
			isCdnFallback = isCdnFallback,
			clientGroupIds = clientGroupIds,
			serverGroupIds = serverGroupIds,
			monotonicTimestamp = monotonicTimestamp,
			adInsertionType = adInsertionType,
			subscriptionType = subscriptionType,
			totalPodCount = totalPodCount,
			adSessionId = adSessionId,
			totalSlotCount = totalSlotCount,
			totalAdLength = totalAdLength,
			createAdSessionResponseCode = createAdSessionResponseCode,
			getPodsResponseCode = getPodsResponseCode
		)
	}

	/**
	 * Writes one JSON object with a name for every property, always in the order of the options
	 * table. A null value_ throws, so callers that need to write nullable values must wrap this
	 * adapter with nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value_: PlaybackStartupEventData?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		// Each name is written just before its value, through the same delegate that fromJson uses
		// for it. When a nullable property is null, whether the name and null appear in the output
		// depends on the writer's serializeNulls setting in Moshi.
		writer.name("startupActivity")
		startupActivityAdapter.toJson(writer, value_.startupActivity)
		writer.name("productType")
		productTypeAdapter.toJson(writer, value_.productType)
		writer.name("playbackSessionId")
		// playbackSessionId is non-null in the data type, so the required-string delegate always
		// receives a real value here.
		stringAdapter.toJson(writer, value_.playbackSessionId)
		writer.name("playheadPosition")
		nullableLongAdapter.toJson(writer, value_.playheadPosition)
		writer.name("networkType")
		networkTypeAdapter.toJson(writer, value_.networkType)
		writer.name("playbackIntent")
		nullablePlaybackIntentAdapter.toJson(writer, value_.playbackIntent)
		writer.name("mediaPreBuffer")
		nullableBooleanAdapter.toJson(writer, value_.mediaPreBuffer)
		writer.name("bufferSegmentDuration")
		nullableLongAdapter.toJson(writer, value_.bufferSegmentDuration)
		writer.name("videoPlayerName")
		nullableStringAdapter.toJson(writer, value_.videoPlayerName)
		writer.name("videoPlayerVersion")
		nullableStringAdapter.toJson(writer, value_.videoPlayerVersion)
		writer.name("playbackUrl")
		nullableStringAdapter.toJson(writer, value_.playbackUrl)
		writer.name("playbackScenario")
		nullableStringAdapter.toJson(writer, value_.playbackScenario)
		writer.name("playlistLiveType")
		nullablePlaylistTypeAdapter.toJson(writer, value_.playlistLiveType)
		writer.name("localMedia")
		nullableBooleanAdapter.toJson(writer, value_.localMedia)
		writer.name("serverRequest")
		nullableServerRequestAdapter.toJson(writer, value_.serverRequest)
		writer.name("cpuPercentage")
		nullableIntAdapter.toJson(writer, value_.cpuPercentage)
		writer.name("freeMemory")
		nullableIntAdapter.toJson(writer, value_.freeMemory)
		writer.name("playlistAudioChannels")
		nullableIntAdapter.toJson(writer, value_.playlistAudioChannels)
		writer.name("playlistAudioCodec")
		nullableStringAdapter.toJson(writer, value_.playlistAudioCodec)
		writer.name("playlistAudioLanguage")
		nullableStringAdapter.toJson(writer, value_.playlistAudioLanguage)
		writer.name("playlistAudioName")
		nullableStringAdapter.toJson(writer, value_.playlistAudioName)
		writer.name("playlistSubtitleLanguage")
		nullableStringAdapter.toJson(writer, value_.playlistSubtitleLanguage)
		writer.name("playlistSubtitleName")
		nullableStringAdapter.toJson(writer, value_.playlistSubtitleName)
		writer.name("subtitleVisibility")
		nullableBooleanAdapter.toJson(writer, value_.subtitleVisibility)
		writer.name("playlistVideoCodec")
		nullableStringAdapter.toJson(writer, value_.playlistVideoCodec)
		writer.name("playlistVideoRange")
		nullableStringAdapter.toJson(writer, value_.playlistVideoRange)
		writer.name("streamUrl")
		nullableStringAdapter.toJson(writer, value_.streamUrl)
		writer.name("attributes")
		nullablePlaybackAttributesAdapter.toJson(writer, value_.attributes)
		writer.name("streamVariants")
		// An empty streamVariants list is written as [], whereas a null list is written as null.
		// These two cases come back distinct when the JSON is read.
		nullableListOfPlaybackVariantAdapter.toJson(writer, value_.streamVariants)
		writer.name("mediaFetchError")
		nullableMediaFetchErrorAdapter.toJson(writer, value_.mediaFetchError)
		writer.name("drmKeyId")
		nullableStringAdapter.toJson(writer, value_.drmKeyId)
		writer.name("videoBitrate")
		nullableLongAdapter.toJson(writer, value_.videoBitrate)
		writer.name("videoAverageBitrate")
		nullableLongAdapter.toJson(writer, value_.videoAverageBitrate)
		writer.name("playlistChannels")
		nullableStringAdapter.toJson(writer, value_.playlistChannels)
		writer.name("playlistName")
		nullableStringAdapter.toJson(writer, value_.playlistName)
		writer.name("playlistLanguage")
		nullableStringAdapter.toJson(writer, value_.playlistLanguage)
		writer.name("mediaSegmentType")
		nullableMediaSegmentTypeAdapter.toJson(writer, value_.mediaSegmentType)
		writer.name("playlistResolution")
		nullableStringAdapter.toJson(writer, value_.playlistResolution)
		writer.name("playlistFrameRate")
		nullableDoubleAdapter.toJson(writer, value_.playlistFrameRate)
		writer.name("contentKeys")
		// contentKeys is always written through the non-null map delegate. An empty map comes out
		// as {}, which fromJson accepts, so a written object can be read back without tripping the
		// required checks.
		mapOfStringStringAdapter.toJson(writer, value_.contentKeys)
		writer.name("playbackError")
		nullableQoePlaybackErrorAdapter.toJson(writer, value_.playbackError)
		writer.name("playbackErrorDetail")
		nullableStringAdapter.toJson(writer, value_.playbackErrorDetail)
		writer.name("cdnRequestedTrail")
		nullableListOfStringAdapter.toJson(writer, value_.cdnRequestedTrail)
		writer.name("cdnFailedTrail")
		nullableListOfStringAdapter.toJson(writer, value_.cdnFailedTrail)
		writer.name("cdnFallbackCount")
		nullableIntAdapter.toJson(writer, value_.cdnFallbackCount)
		writer.name("isCdnFallback")
		nullableBooleanAdapter.toJson(writer, value_.isCdnFallback)
		writer.name("clientGroupIds")
		nullableStringAdapter.toJson(writer, value_.clientGroupIds)
		writer.name("serverGroupIds")
		nullableStringAdapter.toJson(writer, value_.serverGroupIds)
		writer.name("monotonicTimestamp")
		// monotonicTimestamp goes through the shared Int delegate, so it is written and read as a
		// 32-bit value like the counters around it.
		nullableIntAdapter.toJson(writer, value_.monotonicTimestamp)
		writer.name("adInsertionType")
		nullableAdInsertionTypeAdapter.toJson(writer, value_.adInsertionType)
		writer.name("subscriptionType")
		nullableStringAdapter.toJson(writer, value_.subscriptionType)
		writer.name("totalPodCount")
		nullableIntAdapter.toJson(writer, value_.totalPodCount)
		writer.name("adSessionId")
		nullableStringAdapter.toJson(writer, value_.adSessionId)
		writer.name("totalSlotCount")
		nullableIntAdapter.toJson(writer, value_.totalSlotCount)
		writer.name("totalAdLength")
		nullableIntAdapter.toJson(writer, value_.totalAdLength)
		writer.name("createAdSessionResponseCode")
		nullableIntAdapter.toJson(writer, value_.createAdSessionResponseCode)
		writer.name("getPodsResponseCode")
		nullableIntAdapter.toJson(writer, value_.getPodsResponseCode)
		// Closing the object here is what allows the writer to accept the next value or finish the
		// document. Omitting it would leave the output unterminated.
		writer.endObject()
	}
}
