package com.solrotix.billing

import com.solrotix.watchespn.sdk.Airing
import com.solrotix.watchespn.sdk.AuthAffiliateIdCallback
import com.solrotix.watchespn.sdk.AuthAuthorizeCallback
import com.solrotix.watchespn.sdk.AuthLogoutCallback
import com.solrotix.watchespn.sdk.AuthNTokenTTLCallback
import com.solrotix.watchespn.sdk.AuthUserIdCallback
import com.solrotix.watchespn.sdk.InHomeAuthCallback
import com.solrotix.watchespn.sdk.SessionAffiliateAnalyticsCallback
import com.solrotix.watchespn.sdk.SessionAuthCallback
import com.solrotix.watchespn.sdk.TokenType

/**
 * All three affiliate values are the same "DTV" string, so callers cannot tell abbreviation, id
 * and name apart.
 */
private const val AFFILIATE_ABBREVIATION = "DTV"
private const val AFFILIATE_ID = "DTV"
private const val AFFILIATE_NAME = "DTV"

/**
 * BamAuthenticator provides authorization information to the SDK based on the judgement of the
 * [BaseUserEntitlementManager].
 */
class BamAuthenticator(private val userEntitlementManager: BaseUserEntitlementManager) :
    SessionAuthCallback, SessionAffiliateAnalyticsCallback {

    /**
     * Provides Analytics info about how the user is authenticated.
     */
    override fun authType(): SessionAffiliateAnalyticsCallback.AuthenticationType {
        // This is reported as AUTHENTICATED for every session, whatever the entitlement result in
        // authorize.
        return SessionAffiliateAnalyticsCallback.AuthenticationType.AUTHENTICATED
    }

    /**
     * Returns the affiliate abbreviation to the requested component.
     */
    override fun affiliateAbbreviation(): String {
        return AFFILIATE_ABBREVIATION
    }

    /**
     * Returns the affiliate ID to the requested component.
     */
    override fun affiliateId(): String {
        return AFFILIATE_ID
    }

    /**
     * Called when an attempt to acquire an affiliate id is made.
     *
     * @param authAffiliateIdCallback the completion callback object
     */
    override fun affiliateId(authAffiliateIdCallback: AuthAffiliateIdCallback) {
        // The callback is answered at once, on the caller's thread, with the same constant that
        // affiliateId() returns.
        authAffiliateIdCallback.onAffiliateId(affiliateId())
    }

    /**
     * Returns the affiliate name to the requested component.
     */
    override fun affiliateName(): String {
        return AFFILIATE_NAME
    }

    /**
     * Provides access token information to the requesting component.
     *
     * @param airing The airing that is attempting to be watched.
     * @param authAuthorizeCallback Access to notify the requesting component of success or failure.
     */
    override fun authorize(airing: Airing, authAuthorizeCallback: AuthAuthorizeCallback) {
        // The entitlement manager alone decides access for each airing. A refusal reaches the SDK
        // only as this fixed failure message.
        if (!userEntitlementManager.hasAiringPackage(airing)) {
            authAuthorizeCallback.onAuthorizeFailure("No Entitlements")
        } else {
            // On success both strings are empty and only TokenType.BAM is meaningful, so the SDK
            // gets no token value from this class.
            authAuthorizeCallback.onSuccess("", TokenType.BAM, "")
        }
    }

    /**
     * Called to retrieve how expired an access token currently is.
     *
     * @param ttlCallback The provided callback to return information to the requesting component.
     */
    override fun authenticationTokenTTL(ttlCallback: AuthNTokenTTLCallback) {
    }

    /**
     * Confirm whether the user is authenticated while inside of a residential IP range.
     */
    override fun isInHomeAuthenticated(inHomeAuthCallback: InHomeAuthCallback) {
        // N/A
    }

    /**
     * Provides an opportunity to log out a user locally or across multiple subsystems.
     */
    override fun logout(authLogoutCallback: AuthLogoutCallback) {
        // N/A
    }

    /**
     * Requests the internal ID for a user from the library consumer.
     *
     * @param authUserIdCallback Provided object to notify the requesting component of success or failure.
     */
    override fun userId(authUserIdCallback: AuthUserIdCallback) {
        // No user ID is provided.
        authUserIdCallback.onUserId("")
    }

}
