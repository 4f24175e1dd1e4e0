/*
 * Rewrites image URIs so they point at a combiner or stitcher endpoint carrying size, quality and
 * related query parameters. toCombinerUrl passes host-less URIs through. addCombinerParams picks
 * the endpoint from the path. normalizeHost may then move the image onto the primary host's
 * combiner/i path, with the old path as the img value. withQueryParameters finally rebuilds the
 * query, and the given values override existing keys. The object keeps only fixed host lists and
 * no mutable state.
 */
package com.evtetec.ui.widgets.combiner

import android.net.Uri

object CombinerUrlBuilder {

    /**
     * Matched by exact equality in isDirectCdnPath, not by substring.
     */
    private val cdnHosts = arrayOf("primary.imagehost.example", "mirror.imagehost.example")
    private val assetHosts = arrayOf("static.site.example", "static.legacy-site.example", "home.site.example")

    fun toCombinerUrl(url: Uri, combinerParameters: CombinerParameters): Uri {
        // Relative URIs have a null host and come back unchanged.
        return when (url.host != null) {
            true -> addCombinerParams(url, combinerParameters)
            false -> url
        }
    }

    private fun addCombinerParams(uri: Uri, combinerParameters: CombinerParameters): Uri {
        return when {
            // Checked before the stitcher case, so a path containing both markers gets combiner
            // parameters.
            uri.path?.contains("combiner/i") == true -> {
                uri
                    .normalizeHost()
                    .withQueryParameters(combinerParameters.combinerQueryParams())
            }
            uri.path?.contains("stitcher/artwork/collections") == true -> {
                uri
                    .normalizeHost()
                    .withQueryParameters(combinerParameters.stitcherQueryParams())
            }
            else -> uri
        }
    }

    /**
     * Adds only the non-null values, so an unset option leaves its key out of the query entirely.
     */
    private fun putTransformationParams(
        mutableMap: MutableMap<String, String>,
        backgroundColor: BackgroundColor?,
        transformationMode: CombinerTransformationMode?,
        moveX: Int?,
        moveY: Int?
    ) {
        if (backgroundColor != null) {
            mutableMap["background"] = backgroundColor.color
        }
        if (transformationMode != null) {
            mutableMap["mode"] = transformationMode.type
        }
        if (moveX != null) {
            mutableMap["x"] = moveX.toString()
        }
        if (moveY != null) {
            mutableMap["y"] = moveY.toString()
        }
    }

    private fun CombinerParameters.combinerQueryParams(): MutableMap<String, String> {
        // transparent is true only when no background color is set. Sizes are clamped to 0..2000
        // (3000 becomes 2000) and quality to 10..100 (5 becomes 10).
        val map = mutableMapOf(
            "w" to width.clampSize().toString(),
            "h" to height.clampSize().toString(),
            "scale" to optionalCombinerParams.scaleType.type,
            "cquality" to optionalCombinerParams.compressQuality.clampQuality().toString(),
            "transparent" to (optionalCombinerParams.backgroundColor == null).toString(),
            "grayscale" to optionalCombinerParams.grayScale.toString()
        )
        // mutableMapOf keeps insertion order, so these keys follow the base keys in the final
        // query.
        putTransformationParams(
            mutableMap = map,
            backgroundColor = optionalCombinerParams.backgroundColor,
            transformationMode = optionalCombinerParams.transformationMode,
            moveX = optionalCombinerParams.moveX,
            moveY = optionalCombinerParams.moveY
        )
        return map
    }

    /**
     * The stitcher gets only size and quality, under its own key names; scale, transparency,
     * grayscale and transformation options are dropped.
     */
    private fun CombinerParameters.stitcherQueryParams(): Map<String, String> {
        return mapOf(
            "width" to width.clampSize().toString(),
            "height" to height.clampSize().toString(),
            "quality" to optionalCombinerParams.compressQuality.clampQuality().toString()
        )
    }

    private fun Uri.normalizeHost(): Uri {
        return when {
            // A stitcher path on a CDN host is also rewritten here, since it lacks combiner/i.
            isDirectCdnPath(host, path) -> {
                withImagePath(url = this, path = this.path)
            }
            isAssetHost(host) -> {
                val base = Uri.parse("http://primary.imagehost.example")
                withImagePath(url = base, path = this.path)
            }
            isVideoCdnHost(host) -> {
                val base = Uri.parse("http://primary.imagehost.example")
                // The path gets a /media prefix: /x.jpg on the video host becomes
                // img=/media/x.jpg.
                withImagePath(url = base, path = "/media" + this.path)
            }
            isSecureCdnHost(host) -> {
                // Only the scheme and authority change; the path and existing query stay.
                withCdnAuthority()
            }
            else -> {
                this
            }
        }
    }

    private fun Uri.withCdnAuthority(): Uri {
        return this.buildUpon()
            .scheme("http")
            .authority("primary.imagehost.example")
            .build()
    }

    private fun isDirectCdnPath(host: String?, path: String?): Boolean {
        // A null path gives null != true, so it counts as a direct CDN path.
        return host in cdnHosts && path?.contains("combiner/i") != true
    }

    private fun isAssetHost(host: String?): Boolean {
        return host in assetHosts
    }

    private fun isVideoCdnHost(host: String?): Boolean {
        return "clips.streamhost.example" == host
    }

    private fun isSecureCdnHost(host: String?): Boolean {
        // This is a substring test, so any host containing this text matches.
        return host?.contains("tls.imagehost.example") == true
    }

    /**
     * Builds the combiner endpoint on the base of [url] with the given path as img query parameter.
     * @param url the base URI
     * @param path path to the desired image, to be combined via img query parameter
     * @return an [Uri] representing the combiner endpoint
     */
    private fun withImagePath(url: Uri, path: String?): Uri {
        // path("") drops the original path before appending combiner/i. appendQueryParameter
        // encodes the img value.
        return url.buildUpon()
            .path("")
            .appendPath("combiner")
            .appendPath("i")
            .clearQuery()
            .appendQueryParameter("img", path)
            .build()
    }

    /**
     * Keeps the size between 0 and 2000 px.
     */
    private fun Int.clampSize(): Int = this.coerceIn(0, 2_000)

    /**
     * Keeps the quality between 10 and 100.
     */
    private fun Int.clampQuality(): Int = kotlin.math.max(kotlin.math.min(this, 100), 10)

    private fun Uri.withQueryParameters(parameterMap: Map<String, String>): Uri {
        // The old query is cleared and rebuilt from the merged map. Given keys come first, then
        // any existing keys not overridden.
        val builder = buildUpon().clearQuery()
        filterQueryParameters(parameterMap).forEach { (k, v) ->
            builder.appendQueryParameter(k, v)
        }
        return builder.build()
    }

    // Given parameters take precedence over the ones already in the query.
    private fun Uri.filterQueryParameters(parameterMap: Map<String, String>): Map<String, String?> {
        // For example, an existing ?w=10&foo=1 merged with w=300 gives w=300 and foo=1. A repeated
        // existing key collapses to a single entry holding its first value.
        return parameterMap.keys.asSequence()
            .plus(queryParameterNames)
            .distinct()
            .associateWith {
                when {
                    parameterMap.containsKey(it) -> parameterMap[it]
                    else -> getQueryParameter(it)
                }
            }
    }
}
