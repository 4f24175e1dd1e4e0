/*
 * Root response carrying only currentTrigger, a primitive int that stays 0 when never set.
 */
package com.solrotix.network.json.response;

public class ConfigUpdateGamesResponse implements RootResponse {

    private int currentTrigger;

    public int getCurrentTrigger() {
        return currentTrigger;
    }

    public void setCurrentTrigger(int currentTrigger) {
        this.currentTrigger = currentTrigger;
    }

}
