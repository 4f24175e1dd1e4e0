/*
 * Root response holding sports as a list of untyped JsonNode trees; SportTabEntryResponse has a
 * field of the same name typed as JSSportTabEntry.
 */
package com.solrotix.network.json.response;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

public class ConfigSportsTabEntriesResponse implements  RootResponse {

    private List<JsonNode> sports;

    public List<JsonNode> getSports() {
        return sports;
    }

    public void setSports(List<JsonNode> sports) {
        this.sports = sports;
    }

}
