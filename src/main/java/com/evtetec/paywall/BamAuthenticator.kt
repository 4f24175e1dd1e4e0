/*
 * Answers the streaming SDK's session authorization and affiliate analytics callbacks. authorize
 * grants or refuses access from the DTC entitlement that PaywallService's entitlement manager
 * reports for the airing. Affiliate id, name and abbreviation come from fixed constants. The
 * in-home check, logout and token TTL callbacks return without calling back.
 */
package com.evtetec.paywall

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

private const val AFFILIATE_ID = "DTV"
private const val AFFILIATE_NAME = "DTV"
private const val AFFILIATE_ABBREVIATION = "DTV"

/**
 * Authorizes airings based on the user's DTC entitlements.
 */
class BamAuthenticator(
    private val paywallService: PaywallService
) : SessionAuthCallback, SessionAffiliateAnalyticsCallback {
    override fun authorize(
        airing: Airing,
        authAuthorizeCallback: AuthAuthorizeCallback
    ) {
        // The entitlement manager is queried on every authorize call rather than cached in this
        // object.
        if (!paywallService.userEntitlementManager().isDtcEntitledForAiring(airing)) {
            authAuthorizeCallback.onAuthorizeFailure("No Entitlements")
        } else {
            // A successful authorization reports TokenType.BAM as the token type.
            authAuthorizeCallback.onSuccess("", TokenType.BAM, "")
        }
    }

    override fun userId(authUserIdCallback: AuthUserIdCallback) {
        authUserIdCallback.onUserId("")
    }

    override fun isInHomeAuthenticated(inHomeAuthCallback: InHomeAuthCallback?) {
        // No op
    }

    override fun logout(authLogoutCallback: AuthLogoutCallback) {
        // No op
    }

    override fun affiliateId(): String = AFFILIATE_ID

    override fun affiliateName(): String = AFFILIATE_NAME

    override fun affiliateAbbreviation(): String = AFFILIATE_ABBREVIATION

    /**
     * Always reports the session as AUTHENTICATED, whatever the user's entitlements.
     */
    override fun authType(): SessionAffiliateAnalyticsCallback.AuthenticationType =
        SessionAffiliateAnalyticsCallback.AuthenticationType.AUTHENTICATED

    /**
     * The callback form forwards the constant returned by affiliateId(), so both forms report the
     * same value.
     */
    override fun affiliateId(authAffiliateIdCallback: AuthAffiliateIdCallback) {
        authAffiliateIdCallback.onAffiliateId(affiliateId())
    }

    override fun authenticationTokenTTL(ttlCallback: AuthNTokenTTLCallback?) {
        // No op
    }
}
