/*
 * Root response keeping urlFormats as a single untyped JsonNode tree, which callers read node by
 * node.
 */
package com.solrotix.network.json.response;

import com.fasterxml.jackson.databind.JsonNode;

public class ConfigApiUrlFormatResponse implements RootResponse {

    private JsonNode urlFormats;

    public JsonNode getUrlFormats() {
        return urlFormats;
    }

    public void setUrlFormats(JsonNode urlFormats) {
        this.urlFormats = urlFormats;
    }


}
