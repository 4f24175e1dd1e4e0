package com.melrolio.fantasyservice.video

import com.solrotix.model.video.VideoResponse
import io.reactivex.Single
import retrofit2.http.GET

/**
 * Service for retrieving [VideoResponse] in a rx pattern. One must subscribe on the returned
 * [Single] to start the HTTP call.
 */
class VideoService(val repository: Single<VideoRepository>) {

    /**
     * Start a chain call to make a REST call to the Video API
     * The video id given corresponds to the "id" or
     * guid of the video found in the video feed api.
     *
     * @param videoId ID of the video to be retrieved
     * @param supportAd Whether or not this response should have ad details.
     * @return a [Single] one can subscribe on to get the call to go through.
     */
    @GET
    fun fetchVideo(videoId: String, supportAd: Boolean): Single<VideoResponse> {
        // A single id is wrapped in a one-element list, so it goes through the same empty-content
        // check as a batch.
        return fetchVideos(listOf(videoId), supportAd)
    }

    /**
     * Start a chain call to make a REST call to the Video API
     * The video ids given correspond to the "id" or
     * guid of the videos found in the video feed api.
     *
     * @param videoIds IDs of the videos to be retrieved
     * @param supportAd Whether or not this response should have ad details.
     * @return a [Single] one can subscribe on to get the call to go through.
     */
    @GET
    fun fetchVideos(videoIds: List<String>, supportAd: Boolean): Single<VideoResponse> {
        // Nothing runs until the returned Single is subscribed. The repository is obtained first,
        // and then the feed is requested with it.
        return repository.flatMap { it.getVideoFeed(videoIds, supportAd) }.flatMap {
            if (it.content.isEmpty()) {
                // An empty content list becomes an error, so subscribers never receive a response
                // without content.
                Single.error(IllegalStateException("There's no content available in the video response"))
            } else {
                Single.just(it)
            }
        }
    }
}
