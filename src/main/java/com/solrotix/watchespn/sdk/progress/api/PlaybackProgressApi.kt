/*
 * Declares the Retrofit calls that read and write the playback progress of one content item. Each
 * call builds its path from swid, bu, contentSource and contentId and sends a Cookie header. The
 * GET call emits one parsed ProgressBody.
 */
package com.solrotix.watchespn.sdk.progress.api

import com.solrotix.watchespn.sdk.progress.data.ProgressBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface PlaybackProgressApi {
    @GET("progress/{swid}/{bu}/{contentSource}/{contentId}")
    fun getProgressForContent(
        @Path("swid") swid: String?,
        @Path("bu") bu: String,
        @Path("contentSource") contentSource: String?,
        @Path("contentId") contentId: String?,
        @Header("Cookie") cookie: String
    ): Single<ProgressBody>

    /**
     * Sends the given ProgressBody to the same path the GET call reads, and completes with no
     * result value.
     */
    @PUT("progress/{swid}/{bu}/{contentSource}/{contentId}")
    fun upsertProgress(
        @Path("swid") swid: String?,
        @Path("bu") bu: String,
        @Path("contentSource") contentSource: String?,
        @Path("contentId") contentId: String?,
        @Header("Cookie") cookie: String,
        @Body progressBody: ProgressBody
    ): Completable
}
