/*
 * Split playlist sources by type: the id each source is matched under, the ids sent to each fetch,
 * and ad tags.
 */
package com.evtetec.mediaplayer.playlist.viewmodel

import com.evtetec.player.data.AuthenticatedMediaSource
import com.evtetec.player.data.MediaParcelable
import com.evtetec.player.data.UnauthenticatedMediaSource

/**
 * Sources of any other type yield null and are left out of the built playlist.
 */
internal fun resolveContentId(request: MediaParcelable): String? =
    if (request is UnauthenticatedMediaSource) request.videoId
    else if (request is AuthenticatedMediaSource) request.playId else null

internal fun extractVideoIds(list: List<MediaParcelable>): List<String> =
    list.mapNotNull { playlist ->
        if (playlist is AuthenticatedMediaSource) playlist.contentUrl else null
    }

internal fun extractAiringIds(list: List<MediaParcelable>): List<String> =
    list.mapNotNull { playlist ->
        if (playlist is UnauthenticatedMediaSource) playlist.videoId else null
    }

/**
 * A missing tag becomes "", and a repeated videoId keeps its last tag.
 */
internal fun mapAdTags(list: List<MediaParcelable>): Map<String, String> =
    list.filterIsInstance<UnauthenticatedMediaSource>().associate { it.videoId to it.adTag.orEmpty() }
