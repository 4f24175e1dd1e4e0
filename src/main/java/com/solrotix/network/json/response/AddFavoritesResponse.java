/*
 * Root response carrying a list of JSAddFavorite results, plus the count, limit and offset paging
 * fields inherited from EspnApiResultListResponse.
 */
package com.solrotix.network.json.response;

import com.solrotix.network.json.JSAddFavorite;

import java.util.List;

public class AddFavoritesResponse extends EspnApiResultListResponse implements RootResponse {

    private List<JSAddFavorite> addFavorites;

    public List<JSAddFavorite> getAddFavorites() {
        return addFavorites;
    }

    public void setAddFavorites(List<JSAddFavorite> addFavorites) {
        this.addFavorites = addFavorites;
    }



}
