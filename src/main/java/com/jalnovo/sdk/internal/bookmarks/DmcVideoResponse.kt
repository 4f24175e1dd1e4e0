package com.jalnovo.sdk.internal.bookmarks

/**
 * The data of the DMC videos query ([DMC_VIDEO_QUERY_ID]): the runtimes of the bookmarked videos.
 */
data class DmcVideoResponse(val dmcVideos: DmcVideos?) {
    data class DmcVideos(val videos: List<BookmarkRuntime>?)

    data class BookmarkRuntime(val contentId: String)
}
