/*
 * Describes the external activation service by a client definition and extras, each defaulting to
 * a new instance. It exposes three links that the client looks up by relationship name under the
 * service name "externalActivation".
 */
package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExternalActivationServiceConfiguration(
        override val client: DefaultServiceClientDefinition = DefaultServiceClientDefinition(),
        override val extras: NullServiceExtras = NullServiceExtras()
) : ServiceConfiguration {

    /**
     * These getters store nothing. Each access calls client.getLink again with its own
     * relationship name.
     */
    val createExternalRedemptionToken: Link
        get() = client.getLink(relationship = "createExternalRedemptionToken", serviceName = "externalActivation")

    val redeemBundleLink: Link
        get() = client.getLink(relationship = "redeemBundle", serviceName = "externalActivation")

    val redeemTokenLink: Link
        get() = client.getLink(relationship = "redeemToken", serviceName = "externalActivation")

    /**
     * Equality, hashing and toString use only client and extras; the links come from client and
     * add no state of their own.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalActivationServiceConfiguration) return false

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
        return "ExternalActivationServiceConfiguration(client=$client, extras=$extras)"
    }

    companion object
}
