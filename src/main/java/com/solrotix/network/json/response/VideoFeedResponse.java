/*
 * Paged root response whose videos list holds JSVideoClip items, alongside the inherited count,
 * limit and offset.
 */
package com.solrotix.network.json.response;

import com.solrotix.network.json.JSVideoClip;

import java.util.List;

public class VideoFeedResponse  extends EspnApiResultListResponse implements  RootResponse {

    private List<JSVideoClip> videos;

    public List<JSVideoClip> getVideos() {
        return videos;
    }

    public void setVideos(List<JSVideoClip> videos) {
        this.videos = videos;
    }


}
