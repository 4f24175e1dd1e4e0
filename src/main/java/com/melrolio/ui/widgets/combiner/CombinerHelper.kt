/*
 * Rewrites image URIs into combiner or stitcher URIs that carry size and quality parameters.
 * createCombinerUrl skips host-less URIs, and createUrl picks the parameter set from the path.
 * toCombinerUri moves supported hosts onto the combiner path of the default CDN, and
 * withParameters merges the computed parameters over the existing query. Sizes are clamped to
 * 0..2000 and quality to 10..100.
 */
package com.melrolio.ui.widgets.combiner

import android.net.Uri

const val ASSETS_GO_HOST = "static-b.sample.example"
const val ASSETS_HOST = "static-a.sample.example"
const val COMBINER = "combiner"
const val COMBINER_BACKGROUND = "background"
const val COMBINER_C_QUALITY = "cquality"
const val COMBINER_GRAY_SCALE = "grayscale"
const val COMBINER_HEIGHT = "h"
const val COMBINER_IMAGE = "i"
const val COMBINER_IMAGE_PATH = "combiner/i"
const val COMBINER_IMG = "img"
const val COMBINER_MODE = "mode"
const val COMBINER_SCALE = "scale"
const val COMBINER_TRANSPARENT = "transparent"
const val COMBINER_WIDTH = "w"
const val COMBINER_X = "x"
const val COMBINER_Y = "y"
const val CDN_A3_HOST = "img3.sample-cdn.example"
const val CDN_DEFAULT_HOST = "img.sample-cdn.example"
const val ESPN_HOST = "www.sample.example"
const val ESPN_SECURE_HOST = "safe.sample-cdn.example"
const val MIN_VALUE_COMPRESS_QUALITY = 10
const val MAX_VALUE_COMPRESS_QUALITY = 100
const val SIZE_LOWER_BOUNDARY = 0
const val SIZE_UPPER_BOUNDARY = 2000
const val VIDEO_IMAGE_CDN_HOST = "clips.sample-video.example"
const val MEDIA_PATH = "/media"
const val STITCHER_ARTWORK_PATH = "stitcher/artwork/collections"
const val STITCHER_HEIGHT = "height"
const val STITCHER_QUALITY = "quality"
const val STITCHER_WIDTH = "width"

/**
 * Base used when asset and video hosts are moved onto the default CDN; the scheme is plain http.
 */
private const val DEFAULT_CDN_URL = "http://" + CDN_DEFAULT_HOST

private val cdnHosts = arrayOf(CDN_DEFAULT_HOST, CDN_A3_HOST)
private val assetHosts = arrayOf(ASSETS_HOST, ASSETS_GO_HOST, ESPN_HOST)

/**
 * Example: -5 becomes 0 and 3000 becomes 2000.
 */
private fun boundedSizeValue(value: Int): Int {
    return Math.min(SIZE_UPPER_BOUNDARY, Math.max(SIZE_LOWER_BOUNDARY, value))
}

/**
 * Example: 5 becomes 10 and 150 becomes 100.
 */
private fun boundedCompressQualityValue(value: Int): Int {
    return Math.max(Math.min(value, MAX_VALUE_COMPRESS_QUALITY), MIN_VALUE_COMPRESS_QUALITY)
}

/**
 * A URI without a host, such as a relative one, is returned unchanged.
 */
fun createCombinerUrl(url: Uri, combinerParameters: CombinerParameters): Uri {
    return if (url.host != null) createUrl(url, combinerParameters) else url
}

/**
 * Create a combiner Uri for an existing Uri with the given [CombinerParameters].
 */
private fun createUrl(
    uri: Uri,
    combinerParameters: CombinerParameters
): Uri {
    val path = uri.path
    return when {
        // The combiner check comes first, so a path containing both substrings gets the combiner
        // parameters. Any other path is left untouched.
        path?.contains(COMBINER_IMAGE_PATH) == true -> uri.toCombinerUri().withParameters(combinerParameters.toCombinerMap())
        path?.contains(STITCHER_ARTWORK_PATH) == true -> uri.toCombinerUri().withParameters(combinerParameters.toStitcherMap())
        else -> uri
    }
}

/**
 * Convert a regular uri to a combiner one.
 * @return Either the converted Uri, or the original if it's already a combiner one or has unsupported host.
 */
private fun Uri.toCombinerUri(): Uri {
    // Branch order matters. A CDN-host URI whose path already contains combiner/i fails isCdnHost,
    // matches none of the later checks, and is kept as is.
    return when {
        isCdnHost(host, path) -> withImg(path)
        isAssetHost(host) -> Uri.parse(DEFAULT_CDN_URL).withImg(path)
        // Example: path /a/b.jpg becomes the img value /media/a/b.jpg.
        isVideoCdnHost(host) -> Uri.parse(DEFAULT_CDN_URL).withImg(MEDIA_PATH + path)
        // Keeps the path and query and only swaps the scheme to http and the authority to the
        // default CDN.
        isSecureHost(host) -> withDefaultAuthority()
        else -> this
    }
}

/**
 * This is a substring match, while the other host checks need an exact match.
 */
private fun isSecureHost(host: String?) =
    host != null && host.contains(ESPN_SECURE_HOST)

private fun isVideoCdnHost(host: String?) =
    VIDEO_IMAGE_CDN_HOST == host

private fun isAssetHost(host: String?) =
    assetHosts.contains(host)

private fun isCdnHost(host: String?, path: String?) =
    cdnHosts.contains(host) && (path == null || !path.contains(COMBINER_IMAGE_PATH))

/**
 * Drops the existing path and query, appends combiner/i, and passes the old path as the img query
 * value. Example: /x.jpg becomes /combiner/i?img=/x.jpg with the value encoded.
 */
private fun Uri.withImg(path: String?) = this.buildUpon()
    .path("")
    .appendPath(COMBINER)
    .appendPath(COMBINER_IMAGE)
    .clearQuery()
    .appendQueryParameter(COMBINER_IMG, path)
    .build()

private fun Uri.withDefaultAuthority() = this.buildUpon().scheme("http").authority(CDN_DEFAULT_HOST).build()

private fun Uri.withParameters(
    parameterMap: Map<String, String>
): Uri {
    // The query is cleared and rebuilt from the merged map, so existing parameters survive only
    // through computeQueryParameters.
    val uriBuilder = buildUpon().clearQuery()

    computeQueryParameters(this, parameterMap).forEach { (key, value) -> uriBuilder.appendQueryParameter(key, value) }

    return uriBuilder.build()
}

private fun computeQueryParameters(
    uri: Uri,
    parameterMap: Map<String, String>
): Map<String, String> {
    // New keys come first, then existing names not already present. A value from parameterMap
    // wins. Example: ?w=50&foo=1 with w=300 gives w=300&foo=1. A repeated existing name keeps only
    // its first value.
    return (parameterMap.keys.asSequence() + uri.queryParameterNames)
        .distinct()
        .map { it to if (parameterMap.containsKey(it))
            parameterMap.getValue(it)
        else uri.getQueryParameter(it) }
        .toMap()
}

/**
 * transparent is "true" exactly when no background colour is set. Background, mode, x and y are
 * added only when present.
 */
private fun CombinerParameters.toCombinerMap(): Map<String, String> = mutableMapOf(
    COMBINER_WIDTH to boundedSizeValue(width).toString(),
    COMBINER_HEIGHT to boundedSizeValue(height).toString(),
    COMBINER_SCALE to optionalCombinerParams.scaleType.type,
    COMBINER_C_QUALITY to boundedCompressQualityValue(optionalCombinerParams.compressQuality).toString(),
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
    // Null optional values leave their keys out rather than adding empty entries.
    backgroundColor?.let { mutableMap.put(COMBINER_BACKGROUND, backgroundColor.color) }
    transformationMode?.let { mutableMap.put(COMBINER_MODE, transformationMode.type) }
    moveX?.let { mutableMap.put(COMBINER_X, moveX.toString()) }
    moveY?.let { mutableMap.put(COMBINER_Y, moveY.toString()) }
}

/**
 * Stitcher URIs get only width, height and quality. Scale, grayscale, transparency and the
 * optional combiner values are not sent.
 */
private fun CombinerParameters.toStitcherMap(): Map<String, String> = mapOf(
    STITCHER_WIDTH to boundedSizeValue(width).toString(),
    STITCHER_HEIGHT to boundedSizeValue(height).toString(),
    STITCHER_QUALITY to boundedCompressQualityValue(optionalCombinerParams.compressQuality).toString()
)
