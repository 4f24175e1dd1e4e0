/*
 * Root response made of a list of nested EventResponse objects, each holding its own list of
 * sports.
 */
package com.solrotix.network.json.response;

import java.util.List;

public class FavoriteEsiResponse implements RootResponse {

    private List<EventResponse> favorites;

    public List<EventResponse> getFavorites() {
        return favorites;
    }

    public void setFavorites(List<EventResponse> favorites) {
        this.favorites = favorites;
    }
}
