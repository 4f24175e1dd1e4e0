/*
 * Holds the shared keys, the "NA" placeholder, the log tag and two conversion helpers that
 * ConvivaTracker uses for its metadata and content info. The keys are plain strings sent alongside
 * the Conviva-prefixed ones.
 */
@file:JvmName("ConvivaTrackerKt")

package com.solrotix.watchespn.sdk

import java.util.concurrent.TimeUnit

/**
 * Shared by every LOGD call in ConvivaTracker.
 */
internal val TAG: String = LogUtils.makeLogTag(ConvivaTracker::class.java)

internal const val AFFILIATE_KEY = "affiliate"
internal const val AIRING_ID_KEY = "airingId"
internal const val APP_BRAND_KEY = "appBrand"
internal const val APP_VERSION_KEY = "appVersion"
internal const val ASSET_TYPE_KEY = "assetType"
internal const val AUTH_TYPE_KEY = "authType"
internal const val CDN_NAME_KEY = "cdnName"
internal const val CONNECTION_TYPE_KEY = "connectionType"
internal const val CONTENT_ID_KEY = "contentId"
internal const val EVENT_ID_KEY = "eventId"
internal const val EVENT_NAME_KEY = "eventName"
internal const val EVENT_TYPE_KEY = "eventType"
internal const val FGUID_KEY = "fguid"
internal const val GENRE_KEY = "genre"
internal const val LANGUAGE_KEY = "language"
internal const val LEAGUE_KEY = "league"
internal const val LOCATION_NAME_KEY = "locationName"
internal const val NETWORK_KEY = "network"
internal const val MVPD_KEY = "mvpd"
/**
 * Replaces null or empty values in the metadata sent to Conviva.
 */
internal const val NOT_AVAILABLE_VALUE = "NA"
/**
 * Upper bound, in characters, for stream urls sent as content info.
 */
internal const val MAX_STREAM_URL_LENGTH = 1024
internal const val PARTNER_KEY = "partner"
internal const val PLAYER_NAME_KEY = "playerName"
internal const val PLAYER_VERSION_KEY = "playerVersion"
internal const val PROGRAM_TYPE_KEY = "programType"
internal const val SPORT_KEY = "sport"
internal const val START_TYPE_KEY = "startType"
internal const val STREAM_TYPE_KEY = "streamType"
internal const val USER_ID_KEY = "userId"

/**
 * Converts the callback's duration from milliseconds, truncating, e.g. 59,999 gives 59; toInt then
 * narrows the Long.
 */
internal fun durationInSeconds(sessionAnalyticsCallback: SessionAnalyticsCallback) =
    TimeUnit.SECONDS.convert(sessionAnalyticsCallback.duration(), TimeUnit.MILLISECONDS).toInt()

/**
 * take returns the whole string when it is shorter, so only urls over 1024 characters are cut, to
 * their first 1024.
 */
internal fun getValidStreamUrl(streamUrl: String) = streamUrl.take(MAX_STREAM_URL_LENGTH)
