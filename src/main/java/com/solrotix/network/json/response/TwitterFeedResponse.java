/*
 * Paged root response whose statuses list holds JSTwitterObj items, each pairing a user with a
 * status.
 */
package com.solrotix.network.json.response;

import com.solrotix.network.json.JSTwitterObj;

import java.util.List;

public class TwitterFeedResponse  extends  EspnApiResultListResponse implements RootResponse{
    private List<JSTwitterObj> statuses;

    public List<JSTwitterObj> getStatuses() {
        return statuses;
    }

    public void setStatuses(List<JSTwitterObj> statuses) {
        this.statuses = statuses;
    }

}
