/*
 * Wraps the playback progress API, filling in the business unit, content source and platform fixed
 * at construction so callers pass only per-request values. Reads return the server's ProgressBody
 * as a Single, and writes send a ProgressBody built from the same values and finish as a
 * Completable.
 */
package com.solrotix.watchespn.sdk.progress

import com.solrotix.watchespn.sdk.progress.api.PlaybackProgressApi
import com.solrotix.watchespn.sdk.progress.data.ProgressBody

import io.reactivex.Completable
import io.reactivex.Single

internal class PlaybackProgressRepository(
        private val playbackProgressApi: PlaybackProgressApi,
        private val businessUnit: Int,
        private val contentSource: Int,
        private val platform: String
) {
    /**
     * Business unit and content source go into the request as strings, while the body built in
     * upsertProgress carries them as ints.
     */
    fun getProgressForContent(swid: String, contentId: String, cookieHeader: String): Single<ProgressBody> =
            playbackProgressApi.getProgressForContent(
                    swid = swid,
                    bu = businessUnit.toString(),
                    contentSource = contentSource.toString(),
                    contentId = contentId,
                    cookie = cookieHeader
            )

    /**
     * The swid and contentId are sent both as request parameters and inside the body; source is
     * set to the platform and hidden is always false.
     */
    fun upsertProgress(
            swid: String,
            contentId: String,
            seriesId: String,
            cookieHeader: String,
            progress: String,
            complete: Boolean): Completable =
            playbackProgressApi.upsertProgress(
                    swid = swid,
                    bu = businessUnit.toString(),
                    contentSource = contentSource.toString(),
                    contentId = contentId,
                    cookie = cookieHeader,
                    progressBody = ProgressBody(
                            swid = swid,
                            bu = businessUnit,
                            contentId = contentId,
                            seriesId = seriesId,
                            contentSource = contentSource,
                            progress = progress,
                            complete = complete,
                            source = platform,
                            hidden = false
                    )
            )
}
