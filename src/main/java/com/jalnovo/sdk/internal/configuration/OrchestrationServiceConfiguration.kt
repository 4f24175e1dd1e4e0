package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OrchestrationServiceConfiguration(
    override val client: DefaultServiceClientDefinition = DefaultServiceClientDefinition(),
    override val extras: NullServiceExtras = NullServiceExtras()
) : ServiceConfiguration {

    /*
     * The orchestration (GraphQL) endpoints, each resolved from the client on every read, keyed by its
     * relationship name.
     */
    val activeSession: Link
        get() = client.getLink(relationship = "activeSession", serviceName = "orchestration")

    val age21Verified: Link
        get() = client.getLink(relationship = "age21Verified", serviceName = "orchestration")

    val authenticateForActionGrant: Link
        get() = client.getLink(relationship = "authenticateForActionGrant", serviceName = "orchestration")

    val check: Link
        get() = client.getLink(relationship = "check", serviceName = "orchestration")

    val checkIsProfileCreationProtected: Link
        get() = client.getLink(relationship = "checkIsProfileCreationProtected", serviceName = "orchestration")

    val createProfile: Link
        get() = client.getLink(relationship = "createProfile", serviceName = "orchestration")

    val createProfileWithActionGrant: Link
        get() = client.getLink(relationship = "createProfileWithActionGrant", serviceName = "orchestration")

    val deleteProfilePin: Link
        get() = client.getLink(relationship = "deleteProfilePin", serviceName = "orchestration")

    val disableProfileKidsMode: Link
        get() = client.getLink(relationship = "disableProfileKidsMode", serviceName = "orchestration")

    val enableProfileKidsMode: Link
        get() = client.getLink(relationship = "enableProfileKidsMode", serviceName = "orchestration")

    val getDocuments: Link
        get() = client.getLink(relationship = "getDocuments", serviceName = "orchestration")

    val getMaturityRating: Link
        get() = client.getLink(relationship = "getMaturityRating", serviceName = "orchestration")

    val getMe: Link
        get() = client.getLink(relationship = "getMe", serviceName = "orchestration")

    val globalization: Link
        get() = client.getLink(relationship = "globalization", serviceName = "orchestration")

    val login: Link
        get() = client.getLink(relationship = "login", serviceName = "orchestration")

    val logoutAllDevicesWithCredentials: Link
        get() = client.getLink(relationship = "logoutAllDevicesWithCredentials", serviceName = "orchestration")

    val onBoardAccountToStar: Link
        get() = client.getLink(relationship = "onBoardAccountToStar", serviceName = "orchestration")

    val onboardProfileToStar: Link
        get() = client.getLink(relationship = "onboardProfileToStar", serviceName = "orchestration")

    val query: Link
        get() = client.getLink(relationship = "query", serviceName = "orchestration")

    val redeemOffDeviceGrant: Link
        get() = client.getLink(relationship = "redeemOffDeviceGrant", serviceName = "orchestration")

    val redeemPreAuth: Link
        get() = client.getLink(relationship = "redeemPreAuth", serviceName = "orchestration")

    val register: Link
        get() = client.getLink(relationship = "register", serviceName = "orchestration")

    val requestLicensePlate: Link
        get() = client.getLink(relationship = "requestLicensePlate", serviceName = "orchestration")

    val requestPreAuth: Link
        get() = client.getLink(relationship = "requestPreAuth", serviceName = "orchestration")

    val retrieveProfilePin: Link
        get() = client.getLink(relationship = "retrieveProfilePin", serviceName = "orchestration")

    val updateMarketingPreferences: Link
        get() = client.getLink(relationship = "updateMarketingPreferences", serviceName = "orchestration")

    val updateProfileKidProofExit: Link
        get() = client.getLink(relationship = "updateProfileKidProofExit", serviceName = "orchestration")

    val updateProfileMaturityRating: Link
        get() = client.getLink(relationship = "updateProfileMaturityRating", serviceName = "orchestration")

    val updateProfileMaturityRatingWithActionGrant: Link
        get() = client.getLink(relationship = "updateProfileMaturityRatingWithActionGrant", serviceName = "orchestration")

    val updateProfilePin: Link
        get() = client.getLink(relationship = "updateProfilePin", serviceName = "orchestration")

    val updateProfilePinWithActionGrant: Link
        get() = client.getLink(relationship = "updateProfilePinWithActionGrant", serviceName = "orchestration")

    val updateProtectProfileCreation: Link
        get() = client.getLink(relationship = "updateProtectProfileCreation", serviceName = "orchestration")

    val updateTaxId: Link
        get() = client.getLink(relationship = "updateTaxId", serviceName = "orchestration")

    val authenticate: Link
        get() = client.getLink(relationship = "authenticate", serviceName = "orchestration")

    val createMarketingPreferences: Link
        get() = client.getLink(relationship = "createMarketingPreferences", serviceName = "orchestration")

    val createProfilePin: Link
        get() = client.getLink(relationship = "createProfilePin", serviceName = "orchestration")

    val documents: Link
        get() = client.getLink(relationship = "documents", serviceName = "orchestration")

    val enableProfileAge21VerifiedWithActionGrant: Link
        get() = client.getLink(relationship = "enableProfileAge21VerifiedWithActionGrant", serviceName = "orchestration")

    val logoutAllDevices: Link
        get() = client.getLink(relationship = "logoutAllDevices", serviceName = "orchestration")

    val onboardAccountToStar: Link
        get() = client.getLink(relationship = "onboardAccountToStar", serviceName = "orchestration")

    val updateProtectProfileCreationWithActionGrant: Link
        get() = client.getLink(relationship = "updateProtectProfileCreationWithActionGrant", serviceName = "orchestration")

    /** The endpoint named [operationName], or the general query endpoint when the configuration has none of that name. */
    fun getPreferredLinkWithDefaultQueryBackup(operationName: String): Link =
        if (client.endpoints.containsKey(operationName)) client.getLink(relationship = operationName, serviceName = "orchestration")
        else query
}
