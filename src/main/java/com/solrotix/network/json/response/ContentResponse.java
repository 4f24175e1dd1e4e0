/*
 * Paged root response with a feed of JSFeed items, a separate breakingNews list of the same type
 * and a list of integers under unpublished; SectionFeedResponse reuses it unchanged.
 */
package com.solrotix.network.json.response;

import com.solrotix.network.json.JSFeed;

import java.util.List;

public class ContentResponse extends EspnApiResultListResponse implements  RootResponse {

    private List<JSFeed> feed;
    /**
     * These are the same two lists that JSNowFeed holds, but this class has no toString of its
     * own.
     */
    private List<Integer> unpublished;

    private List<JSFeed> breakingNews;

    public List<JSFeed> getFeed() {
        return feed;
    }

    public void setFeed(List<JSFeed> feed) {
        this.feed = feed;
    }

    public List<Integer> getUnpublished() {
        return unpublished;
    }

    public void setUnpublished(List<Integer> unpublished) {
        this.unpublished = unpublished;
    }

    public List<JSFeed> getBreakingNews() {
        return breakingNews;
    }

    public void setBreakingNews(List<JSFeed> breakingNews) {
        this.breakingNews = breakingNews;
    }

}
