/*
 * Holds the customer service client definition and extras, and Moshi's JsonClass annotation pairs
 * it with CustomerServiceConfigurationJsonAdapter for JSON. It derives the support code link from
 * the client. Equality, hashing and toString all use exactly the two constructor properties.
 */
package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CustomerServiceConfiguration(
    override val client: DefaultServiceClientDefinition = DefaultServiceClientDefinition(),
    override val extras: NullServiceExtras = NullServiceExtras()
) : ServiceConfiguration {

    /**
     * Resolved on every read by asking the client for the createSupportCode relationship of
     * customerService.
     */
    val getSupportCodeLink: Link
        get() = client.getLink(relationship = "createSupportCode", serviceName = "customerService")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CustomerServiceConfiguration

        if (client != other.client) return false
        if (extras != other.extras) return false

        return true
    }

    override fun hashCode(): Int {
        var result = client.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomerServiceConfiguration(client=$client, extras=$extras)"
    }

    companion object
}
