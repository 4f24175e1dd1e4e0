package com.solrotix.utilities;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Reading plain values out of Jackson trees.
 */
public class JsonUtils {

    /** The text of node's field key, or null when node is null or has no such field (or it is JSON null). */
    public static String getStringFromJsonNode(JsonNode node, String key) {
        if (node == null) {
            return null;
        }
        JsonNode value = node.get(key);
        if (value == null || value.isNull()) {
            return null;
        }
        return value.asText();
    }
}
