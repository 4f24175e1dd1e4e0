package com.jalnovo.sdk.media

/**
 * The keys of a media item's tracking data: the name of each is the key of its map in the
 * payload's and sources' "tracking" objects.
 */
enum class MediaAnalyticsKey {
    conviva,
    qos
}
