package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccountServiceConfiguration(
    override val client: DefaultServiceClientDefinition = DefaultServiceClientDefinition(),
    override val extras: NullServiceExtras = NullServiceExtras()
) : ServiceConfiguration {
    val createUserProfile: Link
        get() = client.getLink(relationship = "createUserProfile", serviceName = "account")

    val deleteUserProfile: Link
        get() = client.getLink(relationship = "deleteUserProfile", serviceName = "account")

    val getActiveUserProfile: Link
        get() = client.getLink(relationship = "getActiveUserProfile", serviceName = "account")

    val getUserProfile: Link
        get() = client.getLink(relationship = "getUserProfile", serviceName = "account")

    val getUserProfiles: Link
        get() = client.getLink(relationship = "getUserProfiles", serviceName = "account")

    val setActiveUserProfile: Link
        get() = client.getLink(relationship = "setActiveUserProfile", serviceName = "account")

    val updateUserProfile: Link
        get() = client.getLink(relationship = "updateUserProfile", serviceName = "account")
}
