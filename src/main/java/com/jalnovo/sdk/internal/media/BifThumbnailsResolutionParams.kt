/*
 * Adds a resolution query parameter to a query builder, using the enum constant's name as the
 * value.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.QueryParams
import com.jalnovo.sdk.ThumbnailResolution

internal class BifThumbnailsResolutionParams(
    private val resolution: ThumbnailResolution
) : (QueryParams.Builder) -> Unit {

    override fun invoke(queryParams: QueryParams.Builder) {
        // For ALL nothing is added, so the query carries no resolution key.
        if (resolution != ThumbnailResolution.ALL) {
            queryParams.add(mapOf("resolution" to resolution.name))
        }
    }
}
