/*
 * Root response keeping apiMapping as a list of untyped Jackson JsonNode trees, so callers walk
 * each node themselves instead of reading typed fields.
 */
package com.solrotix.network.json.response;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

public class ConfigApiMappingResponse implements RootResponse {

    private List<JsonNode> apiMapping;

    public List<JsonNode> getApiMapping() {
        return apiMapping;
    }

    public void setApiMapping(List<JsonNode> apiMapping) {
        this.apiMapping = apiMapping;
    }

}
