/*
 * Pairs a client definition with extras for the entitlement service, each defaulting to a new
 * instance, and compares, hashes and prints by those two fields only.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EntitlementServiceConfiguration(
        override val client: DefaultServiceClientDefinition = DefaultServiceClientDefinition(),
        override val extras: NullServiceExtras = NullServiceExtras()
) : ServiceConfiguration {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntitlementServiceConfiguration) return false

        if (client != other.client) return false
        if (extras != other.extras) return false

        return true
    }

    /**
     * Computes 31 * client hash + extras hash, so objects that equals treats as equal get the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = client.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "EntitlementServiceConfiguration(client=$client, extras=$extras)"
    }

    companion object
}
