/*
 * Paged root response whose items are JSHeadline objects; count, limit and offset come from
 * EspnApiResultListResponse.
 */
package com.solrotix.network.json.response;

import com.solrotix.network.json.JSHeadline;

import java.util.List;

public class HeadlineFeedResponse extends EspnApiResultListResponse implements RootResponse {
    private List<JSHeadline> headlines;

    public List<JSHeadline> getHeadlines() {
        return headlines;
    }

    public void setHeadlines(List<JSHeadline> headlines) {
        this.headlines = headlines;
    }

}
