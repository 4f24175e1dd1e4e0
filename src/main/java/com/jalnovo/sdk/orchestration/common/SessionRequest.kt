/*
 * Describes the GraphQL request that fetches the active session: a query text, an empty variables
 * object and an operation name, exposed through the GraphQlRequest interface. The companion
 * supplies the fixed query and a factory for the usual request.
 */
package com.jalnovo.sdk.orchestration.common

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

/** SessionRequest model. */
@JsonClass(generateAdapter = true)
@Keep()
public class SessionRequest(
  override val query: String,
  override val variables: SessionRequestVariables,
  override val operationName: String = "activeSession",
) : GraphQlRequest<SessionRequestVariables> {

  public companion object {
    /**
     * Under activeSession it selects device, entitlements, location details, session and
     * experiment data, and the account. It also selects the profile with its live-and-unrated
     * parental-control flag, plus identity, partner, maturity rating and the home and portability
     * locations.
     */
    public const val QUERY: String = "\n    query activeSession {\n      activeSession {        \n        device {\n          id\n          platform\n        }\n        \n        entitlements\n        inSupportedLocation\n        isSubscriber\n        location {\n          type\n          countryCode\n          dma\n          asn\n          regionName\n          connectionType\n          zipCode\n        }\n        \n        sessionId\n        experiments {\n          featureId\n          variantId\n          version\n        }\n        \n        account {\n          id\n        }\n        \n        profile {\n          id\n          parentalControls {\n            liveAndUnratedContent {\n              enabled\n            }\n          }\n        }\n        \n        identity {\n          id\n        }\n                \n        partnerName\n        \n        preferredMaturityRating {\n          impliedMaturityRating\n          ratingSystem\n        }\n        \n        homeLocation {\n          countryCode\n        }\n        \n        portabilityLocation {\n          countryCode\n          type\n        }\n        \n       }\n     }\n  "

    /**
     * Relies on the default operationName, activeSession, which matches the operation named in
     * QUERY.
     */
    public fun init(): SessionRequest = SessionRequest(QUERY, SessionRequestVariables())
  }
}
