/*
 * Root response exposing favorites, a list of EventResponse, as a public field.
 */
package com.solrotix.network.json.response;

import java.util.List;

public class ScoreTeamFavoriteResponse implements RootResponse {
    public List<EventResponse> favorites;

}
