/*
 * Root response pairing an int currentTrigger with an untyped JsonNode of opt-ins.
 */
package com.solrotix.network.json.response;

import com.fasterxml.jackson.databind.JsonNode;

public class ConfigOptInsResponse implements RootResponse {

    /**
     * As a primitive int it reads 0 until set, so an unset trigger and a zero trigger look the
     * same.
     */
    private int currentTrigger;

    public int getCurrentTrigger() {
        return currentTrigger;
    }

    public void setCurrentTrigger(int currentTrigger) {
        this.currentTrigger = currentTrigger;
    }

    private JsonNode optIns;

    public JsonNode getOptIns() {
        return optIns;
    }

    public void setOptIns(JsonNode optIns) {
        this.optIns = optIns;
    }

}
