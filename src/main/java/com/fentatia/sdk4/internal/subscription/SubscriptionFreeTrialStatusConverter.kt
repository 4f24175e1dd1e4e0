/*
 * Converts SubscriptionFreeTrialStatus to and from a plain JSON string for Gson. serialize writes
 * the constant's name, and deserialize turns that name back into the constant.
 */
package com.fentatia.sdk4.internal.subscription

import com.fentatia.shadow.gson.JsonDeserializationContext
import com.fentatia.shadow.gson.JsonDeserializer
import com.fentatia.shadow.gson.JsonElement
import com.fentatia.shadow.gson.JsonPrimitive
import com.fentatia.shadow.gson.JsonSerializationContext
import com.fentatia.shadow.gson.JsonSerializer
import java.lang.reflect.Type

class SubscriptionFreeTrialStatusConverter : JsonDeserializer<SubscriptionFreeTrialStatus>,
    JsonSerializer<SubscriptionFreeTrialStatus> {
    /**
     * Matching goes through valueOf and is case-sensitive, so "active" or a non-string element
     * such as an object gives UNKNOWN instead of throwing.
     */
    override fun deserialize(
        element: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): SubscriptionFreeTrialStatus {
        // Unrecognised or malformed values fall back to UNKNOWN
        return runCatching { SubscriptionFreeTrialStatus.valueOf(element.asString) }
            .getOrDefault(SubscriptionFreeTrialStatus.UNKNOWN)
    }

    override fun serialize(
        status: SubscriptionFreeTrialStatus,
        type: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Writes ACTIVE as the string "ACTIVE", the same form that deserialize reads back.
        return JsonPrimitive(SubscriptionFreeTrialStatus.toString(status))
    }
}
