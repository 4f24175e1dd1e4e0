package com.fentatia.player.exo.conviva

import com.conviva.sdk.ConvivaSdkConstants

/**
 * What one Conviva session reports: the customer key the SDK is started with, the player's name and
 * version, and the content info (tags, asset name, live/VOD, duration …) given to reportPlaybackRequested.
 */
class ConvivaConfiguration(
    val customerKey: String,
    val playerName: String,
    val frameworkVersion: String
) {
    private val contentInfo = HashMap<String, Any>()

    /** The content's tags, then its asset name (which replaces any tag of that key). */
    fun setContentMetaData(tags: Map<String, String>, assetName: String) {
        contentInfo.putAll(tags)
        contentInfo[ConvivaSdkConstants.ASSET_NAME] = assetName
    }

    /** Null ids/resources and a negative frame rate or duration are not known and left out. */
    fun setExtraMetaData(
        streamType: ConvivaSdkConstants.StreamType,
        viewerId: String?,
        defaultResource: String?,
        encodedFrameRate: Int,
        duration: Long
    ) {
        contentInfo[ConvivaSdkConstants.IS_LIVE] = streamType == ConvivaSdkConstants.StreamType.LIVE
        viewerId?.let { contentInfo[ConvivaSdkConstants.VIEWER_ID] = it }
        defaultResource?.let { contentInfo[ConvivaSdkConstants.DEFAULT_RESOURCE] = it }
        if (encodedFrameRate >= 0) contentInfo[ConvivaSdkConstants.ENCODED_FRAMERATE] = encodedFrameRate
        if (duration >= 0) contentInfo[ConvivaSdkConstants.DURATION] = duration.toInt()
    }

    /** The content info with the player's name and version. */
    fun contentInfo(): Map<String, Any> = HashMap(contentInfo).apply {
        put(ConvivaSdkConstants.PLAYER_NAME, playerName)
        put(ConvivaSdkConstants.FRAMEWORK_VERSION, frameworkVersion)
    }
}
