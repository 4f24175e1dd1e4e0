/*
 * Rewrites image URIs so they go through a combiner or stitcher image endpoint, with size, quality
 * and display options carried in the query. createCombinerUrl returns URIs without a host
 * unchanged. For the rest, createUrl picks the combiner or stitcher parameter set from the path,
 * toCombinerUri moves the image onto the combiner path and, for the asset and video hosts, onto
 * the default CDN host. withParameters then rebuilds the query from that map laid over any query
 * still present. Sizes are clamped to 0..2000 and quality to 10..100 before they are written.
 */
package com.evtetec.ui.widgets.combiner

import android.net.Uri

const val COMBINER = "combiner"

const val COMBINER_IMAGE_PATH = "combiner/i"

const val ASSETS_HOST = "assets.sportsnet.example"

const val ASSETS_GO_HOST = "assets.sportsnet.portal.example"

const val VIDEO_IMAGE_CDN_HOST = "media.video-cdn.sportsnet.example"

const val MEDIA_PATH = "/media"

const val ESPN_HOST = "www.sportsnet.example"

const val STITCHER_ARTWORK_PATH = "stitcher/artwork/collections"

const val COMBINER_MODE = "mode"

const val COMBINER_TRANSPARENT = "transparent"

const val COMBINER_BACKGROUND = "background"

const val COMBINER_WIDTH = "w"

const val COMBINER_HEIGHT = "h"

const val COMBINER_X = "x"

const val COMBINER_Y = "y"

const val COMBINER_C_QUALITY = "cquality"

const val COMBINER_GRAY_SCALE = "grayscale"

const val COMBINER_SCALE = "scale"

const val COMBINER_IMG = "img"

const val COMBINER_IMAGE = "i"

const val STITCHER_HEIGHT = "height"

const val STITCHER_WIDTH = "width"

const val STITCHER_QUALITY = "quality"

const val CDN_A3_HOST = "a3.sportscdn.example"

const val CDN_DEFAULT_HOST = "a.sportscdn.example"

private const val DEFAULT_CDN_URL = "http://$CDN_DEFAULT_HOST"

const val ESPN_SECURE_HOST = "secure.sportscdn.example"

const val MIN_VALUE_COMPRESS_QUALITY = 10

const val MAX_VALUE_COMPRESS_QUALITY = 100

const val SIZE_LOWER_BOUNDARY = 0

const val SIZE_UPPER_BOUNDARY = 2000

private val cdnHosts = arrayOf(CDN_DEFAULT_HOST, CDN_A3_HOST)

private val assetHosts = arrayOf(ASSETS_HOST, ASSETS_GO_HOST, ESPN_HOST)

/**
 * Clamps into 0..2000, so 2500 becomes 2000 and -5 becomes 0.
 */
private fun Int.boundedSizeValue(): Int =
    coerceIn(SIZE_LOWER_BOUNDARY, SIZE_UPPER_BOUNDARY)

/**
 * Clamps into 10..100, so 5 becomes 10 and 150 becomes 100.
 */
private fun Int.boundedCompressQualityValue(): Int =
    this.coerceAtMost(MAX_VALUE_COMPRESS_QUALITY).coerceAtLeast(MIN_VALUE_COMPRESS_QUALITY)

/**
 * A URI whose path matches neither the combiner nor the stitcher path also comes back unchanged
 * from createUrl.
 */
fun createCombinerUrl(url: Uri, combinerParameters: CombinerParameters): Uri =
    url.host?.let { url.createUrl(combinerParameters) } ?: url

private fun Uri.createUrl(combinerParameters: CombinerParameters): Uri {
    var uri = this
    when {
        // The combiner check runs first, so a path containing both markers gets combiner
        // parameters.
        uri.path?.contains(COMBINER_IMAGE_PATH) == true ->
            uri = uri.toCombinerUri().withParameters(combinerParameters.toCombinerMap())

        uri.path?.contains(STITCHER_ARTWORK_PATH) == true ->
            uri = uri.toCombinerUri().withParameters(combinerParameters.toStitcherMap())
    }
    return uri
}

/**
 * Only the first matching host rule applies, and a URI already on a CDN host with a combiner path
 * falls through to the else branch unchanged.
 */
private fun Uri.toCombinerUri(): Uri =
    when {
        isCdnHost(host, path) -> withImg(this, path)
        isAssetHost(host) -> withImg(Uri.parse(DEFAULT_CDN_URL), path)
        // A video path such as /v/a.jpg becomes img=/media/v/a.jpg on the default CDN host.
        isVideoCdnHost(host) -> withImg(Uri.parse(DEFAULT_CDN_URL), MEDIA_PATH + path)
        isSecureHost(host) -> withDefaultAuthority(this)
        else -> this
    }

/**
 * Unlike the other host checks, this is a substring match, so longer hosts containing this name
 * also match.
 */
private fun isSecureHost(host: String?) = host != null && host.contains(ESPN_SECURE_HOST)

private fun isVideoCdnHost(host: String?) = VIDEO_IMAGE_CDN_HOST == host

private fun isAssetHost(host: String?) = assetHosts.contains(host)

private fun isCdnHost(host: String?, path: String?) =
    cdnHosts.contains(host) && path?.contains(COMBINER_IMAGE_PATH) != true

private fun withDefaultAuthority(uri: Uri): Uri = uri.buildUpon()
    .scheme("http")
    .authority(CDN_DEFAULT_HOST)
    .build()

/**
 * The original path moves into the img parameter, so /photo/x.png becomes
 * /combiner/i?img=/photo/x.png, and the old query is dropped.
 */
private fun withImg(uri: Uri, path: String?): Uri = uri.buildUpon()
    .path("")
    .appendPath(COMBINER)
    .appendPath(COMBINER_IMAGE)
    .clearQuery()
    .appendQueryParameter(COMBINER_IMG, path)
    .build()

/**
 * The parameters are read from this URI before the builder's cleared query is refilled, so old
 * query values survive unless the map overrides them.
 */
private fun Uri.withParameters(parameterMap: Map<String, String>): Uri {
    val builder = buildUpon()
        .clearQuery()

    val params = computeQueryParameters(parameterMap)
    params.forEach { (key, value) ->
        builder.appendQueryParameter(key, value)
    }
    return builder.build()
}

// Given parameters take precedence over existing query parameters of the same name.
private fun Uri.computeQueryParameters(parameterMap: Map<String, String>): Map<String, String?> {
    // With an existing query w=50&foo=1 and a map holding w=300, the result is w=300 and foo=1;
    // only the first value of a repeated query key is kept.
    return (parameterMap.keys.asSequence() + queryParameterNames.asSequence()).distinct()
        .associateWith { key -> parameterMap.takeIf { map -> map.containsKey(key) }?.get(key) ?: getQueryParameter(key) }
}

/**
 * The six fixed entries are always present; the optional keys are added afterwards.
 */
private fun CombinerParameters.toCombinerMap() = mutableMapOf(
    COMBINER_WIDTH to width.boundedSizeValue().toString(),
    COMBINER_HEIGHT to height.boundedSizeValue().toString(),
    COMBINER_SCALE to optionalCombinerParams.scaleType.type,
    COMBINER_C_QUALITY to optionalCombinerParams.compressQuality.boundedCompressQualityValue()
        .toString(),
    // Transparent only when no background color is set.
    COMBINER_TRANSPARENT to (optionalCombinerParams.backgroundColor == null).toString(),
    COMBINER_GRAY_SCALE to optionalCombinerParams.grayScale.toString()
).apply {
    appendOptionalCombinerParameters(
        this,
        optionalCombinerParams.backgroundColor,
        optionalCombinerParams.transformationMode,
        optionalCombinerParams.moveX,
        optionalCombinerParams.moveY
    )
}

private fun appendOptionalCombinerParameters(
    mutableMap: MutableMap<String, String>,
    backgroundColor: BackgroundColor?,
    transformationMode: CombinerTransformationMode?,
    moveX: Int?,
    moveY: Int?
) {
    // Each key is written only for a non-null value, so an offset of 0 is still sent.
    backgroundColor?.let { mutableMap[COMBINER_BACKGROUND] = it.color }
    transformationMode?.let { mutableMap[COMBINER_MODE] = it.type }
    moveX?.let { mutableMap[COMBINER_X] = it.toString() }
    moveY?.let { mutableMap[COMBINER_Y] = it.toString() }
}

/**
 * The stitcher receives only width, height and quality; scale, transparency, grayscale, mode and
 * offsets are not sent.
 */
private fun CombinerParameters.toStitcherMap() = mapOf(
    STITCHER_WIDTH to width.boundedSizeValue().toString(),
    STITCHER_HEIGHT to height.boundedSizeValue().toString(),
    STITCHER_QUALITY to optionalCombinerParams.compressQuality.boundedCompressQualityValue()
        .toString()
)
