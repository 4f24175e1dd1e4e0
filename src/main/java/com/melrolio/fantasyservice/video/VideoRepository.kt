/*
 * Retrofit definition of the video feed call, requesting one or more videos by id.
 */
package com.melrolio.fantasyservice.video

import com.solrotix.model.video.VideoResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoRepository {
    /**
     * Each list element becomes a repeated id query parameter, sent without percent-encoding.
     */
    @GET("video")
    fun getVideoFeed(@Query("id", encoded = true) videoId: List<String>, @Query("supportsAds") supportsAds: Boolean): Single<VideoResponse>
}
