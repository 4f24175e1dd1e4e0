/*
 * Serializes a UserInfo into a JSON object with one key per field, putting marketing items under
 * "marketing" as an array.
 */
package com.evtetec.cuento.webapp.auth.disney.models

import org.json.JSONArray
import org.json.JSONObject

fun UserInfo.toJson(): JSONObject {
    return JSONObject().apply {
        put("swid", swid)
        put("email", email)
        put("region", region)
        put("displayName", displayName)
        put("zip", zip)
        put("marketing", JSONArray(marketingItems))
    }
}
