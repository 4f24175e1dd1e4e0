/*
 * Extracts a VideoResponse's content list, which may itself be null or hold null items.
 */
package com.evtetec.mediaplayer.gateway

import com.solrotix.model.componentfeed.Item
import com.solrotix.model.video.VideoResponse

internal object VideoResponseContentProperty : (VideoResponse) -> List<Item?>? {
    override fun invoke(response: VideoResponse) = response.content
}
