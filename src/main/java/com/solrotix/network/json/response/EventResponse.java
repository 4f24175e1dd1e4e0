/*
 * Root response holding a list of JSSport objects; FavoriteEsiResponse and
 * ScoreTeamFavoriteResponse nest lists of it.
 */
package com.solrotix.network.json.response;

import com.solrotix.network.json.JSSport;

import java.util.List;

public class EventResponse extends EspnApiServerResponse implements RootResponse{

    private List<JSSport> sports;

    public List<JSSport> getSports() {
        return sports;
    }

    public void setSports(List<JSSport> sports) {
        this.sports = sports;
    }

}
