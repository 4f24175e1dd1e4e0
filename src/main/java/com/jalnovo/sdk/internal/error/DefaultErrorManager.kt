/*
 * Turns a ServiceException into a lazy sequence of case names by testing it against an ordered
 * list of ServiceExceptionCaseMatch rules. Rules come from two places. One is a list pushed
 * through the injected PublishSubject, which the init block subscribes to and copies into a cache.
 * The other is either the fixed built-in `cases` or a caller-supplied override. A lookup snapshots
 * the cache, appends the extra rules, keeps the rules whose isInstance accepts the exception, and
 * maps each to a name; for the unsupported-feature case, the error's own description is used
 * instead. Cache refresh and both lookups lock the same instance monitor, so a reader sees the old
 * or the new configured list, never a half-cleared one.
 */
package com.jalnovo.sdk.internal.error

import android.annotation.SuppressLint
import com.jalvivik.core.logging.LogDispatcher
import com.jalnovo.sdk.error.ErrorManager
import com.jalnovo.sdk.error.ServiceExceptionCaseMatch
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.service.ServiceError
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.InvalidRequestException
import com.jalnovo.sdk.service.NetworkException
import com.jalnovo.sdk.service.ServerErrorException
import com.jalnovo.sdk.service.ServiceException
import com.jalnovo.sdk.service.ServiceRequestException
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Provider

/**
 * The lint check CheckResult flags ignoring a return value such as the Disposable from subscribe.
 * The init block discards that Disposable, so the subscription stays open for as long as the
 * subject keeps it.
 */
@SuppressLint("CheckResult")
class DefaultErrorManager @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val transactionProvider: Provider<ServiceTransaction>,
    exceptionsUpdateNotifier: PublishSubject<List<ServiceExceptionCaseMatch>>,
) : ErrorManager {

    private val configErrorCasesCache: MutableList<ServiceExceptionCaseMatch> = mutableListOf()
    /**
     * Builds the pipeline without running it; nothing reaches refreshCache until the init block
     * subscribes. With a PublishSubject, doOnNext runs on whichever thread calls onNext, which is
     * why refreshCache takes the lock itself.
     */
    private val _errorCaseObservable: Observable<List<ServiceExceptionCaseMatch>> = exceptionsUpdateNotifier
        .doOnNext { refreshCache(it) }

    /**
     * This runs after the two properties above are initialised, so refreshCache can already use
     * the cache. The success handler is empty because the only useful work happens in doOnNext.
     */
    init {
        _errorCaseObservable
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                {
                    // An error in the chain, for example an exception thrown while refreshing, is
                    // logged through a fresh ServiceTransaction. Under the Rx contract, onError
                    // ends the subscription, so updates emitted later no longer reach the cache.
                    transactionProvider.get().logException(it)
                }
            )
    }

    /**
     * Locks the same monitor as both getCachedMatchingCases overloads. That lock makes the
     * clear-then-add pair atomic with respect to the snapshot those methods take.
     */
    @Synchronized
    private fun refreshCache(configErrorCases: List<ServiceExceptionCaseMatch>) {
        // The cache is replaced, not merged. An emission of an empty list drops every configured
        // rule, leaving only the built-in or override rules to match.
        configErrorCasesCache.clear()
        // Duplicate entries in the emitted list are kept, so a doubled rule yields its name twice.
        configErrorCasesCache.addAll(configErrorCases)
    }

    /**
     * Produces the name reported for the unsupported-feature case. Example: errors [code
     * "client.unsupported-feature", description "X"] gives "X". A null description gives
     * "unexpectedError" plus one log entry. An empty error list gives "unexpectedError" with no
     * log.
     */
    private fun extractUnsupportedFeatureDescription(exception: ServiceException): String {
        // This is the same string as the name of the last built-in case, so both paths report an
        // identical name.
        val unexpectedError = "unexpectedError"
        // Checking for an empty list first means no log entry is written when the exception
        // carries no errors at all.
        return if (exception.errors.isNotEmpty()) {
            // If several errors carry this code, only the first one's description is used. The
            // elvis branch runs both when no error has the code and when the first such error has
            // a null description.
            exception.errors.firstOrNull { it.code == "client.unsupported-feature" }?.description
                ?: unexpectedError.also {
                    // The lookup sequence is lazy, so this log call runs each time a caller
                    // iterates the result, not when getCachedMatchingCases is called. Iterating
                    // the same sequence twice logs twice.
                    transactionProvider.get().log(
                        exception,
                        unexpectedError,
                        "The ServiceException with code client.unsupported-feature did not contain a description. This is not allowed, please contact SDK support."
                    )
                }
        } else {
            // The empty-error fallback deliberately skips the log call that the non-empty branch
            // makes.
            unexpectedError
        }
    }

    /**
     * Called for every rule that matched, in the order the rules were tested, so the names come
     * out in rule order.
     */
    private fun mapToName(match: ServiceExceptionCaseMatch, exception: ServiceException): String {
        // The check compares names, not instances. Any rule named "unsupportedFeature", whether
        // configured, built-in or override, therefore takes the description path.
        return if (match.name == unsupportedFeatureCaseMatch.name) {
            // With this branch, the yielded value can be free text from the server rather than a
            // fixed case name.
            extractUnsupportedFeatureDescription(exception)
        } else {
            // Every other rule yields its configured name unchanged, so two rules that share a
            // name produce that name twice.
            match.name
        }
    }

    @Synchronized
    override fun getCachedMatchingCases(exception: ServiceException): Sequence<String> =
        getCachedMatchingCases(exception, cases)

    /**
     * Configured cases come first, then the override, and names are yielded in that order. One
     * exception can yield several names, including repeats. For example, a lone
     * "invalid.card.security.code" error matches both invalidData and invalidSecurityCode. The
     * cache is copied when this method runs, but the sequence is lazy: the matching and logging
     * happen only when the caller iterates, which is after this method has returned.
     */
    @Synchronized
    override fun getCachedMatchingCases(
        exception: ServiceException,
        override: Sequence<ServiceExceptionCaseMatch>
    ): Sequence<String> =
        configErrorCasesCache
            .toList()
            .asSequence()
            .plus(override)
            .filter { it.isInstance(exception) }
            .map { mapToName(it, exception) }

    /**
     * This must be declared above `cases`. Kotlin runs property initialisers in declaration order,
     * and sequenceOf captures its arguments at once, so declaring it later would put null into the
     * built-in list.
     */
    private val unsupportedFeatureCaseMatch =
        ServiceExceptionCaseMatch("unsupportedFeature", "client.unsupported-feature")

    /**
     * Companion values are initialised when the class loads, before any instance exists, so the
     * instance-level `cases` can refer to them.
     */
    companion object {
        // Shared by grantSessionRenewalCaseMatch and the built-in authenticationExpired rule, so
        // both report that name for this error.
        private val invalidGrantExpiredToken = ServiceError("invalid_grant", "expired-token")
        // Only the built-in authenticationExpired rule uses this; grantSessionRenewalCaseMatch
        // does not.
        private val invalidGrantExpiredTokenGraphQl = ServiceError("token.service.invalid.grant")
        // A one-rule sequence meant as the override argument of the two-argument lookup. With it,
        // only configured rules plus this narrower authenticationExpired rule are tested, not the
        // full built-in list. Because sequenceOf is re-iterable, the shared instance can be reused
        // across calls.
        val grantSessionRenewalCaseMatch = sequenceOf(
            ServiceExceptionCaseMatch("authenticationExpired", listOf(invalidGrantExpiredToken))
        )

        // Only the built-in authenticationExpired rule lists this error;
        // grantSessionRenewalCaseMatch leaves it out.
        private val graphQlGrantInvalidError = ServiceError("invalid_grant", "invalid-token")

        // This and the next error form the only two entries of the built-in tokenServiceBadRequest
        // rule.
        private val graphQlTokenServiceUnknownFailure = ServiceError("token.service.unknown.failure")

        // Any exception carrying this error is reported as tokenServiceBadRequest.
        private val graphQlTokenServiceInvalidRequest = ServiceError("token.service.invalid.request")
    }

    /**
     * Rule order sets the order of yielded names. Some names occur more than once, for example
     * userProfileNotFound, so an exception matching both of those rules yields the name twice. The
     * sequence is built once per instance and walked again on every lookup.
     */
    private val cases: Sequence<ServiceExceptionCaseMatch> = sequenceOf(
        ServiceExceptionCaseMatch("upgradeRequired", "platform.client.upgrade.required"),
        ServiceExceptionCaseMatch("websocketNotIdle", "websocket.not.idle"),
        ServiceExceptionCaseMatch(
            "authorizationInvalidated",
            listOf(
                ServiceError("access-token.invalid", "auth.expired"),
                ServiceError("access-token.invalid", "auth.invalidated")
            )
        ),
        ServiceExceptionCaseMatch("accountCreateFailed", "account.create.failed"),
        ServiceExceptionCaseMatch("accountArchived", "account.archived"),
        ServiceExceptionCaseMatch("accountLoginFailed", "account.login.failed"),
        ServiceExceptionCaseMatch("accountProfileCreateFailed", "account.profile.create.failed"),
        ServiceExceptionCaseMatch("accountProfileSwitchFailed", "account.profile.switch.failed"),
        ServiceExceptionCaseMatch("accountsByEmailReadFailed", "accounts.by.email.read.failed"),
        ServiceExceptionCaseMatch("accountBlocked", "account.blocked"),
        ServiceExceptionCaseMatch(
            "authenticationExpired",
            listOf(
                invalidGrantExpiredToken,
                invalidGrantExpiredTokenGraphQl,
                graphQlGrantInvalidError
            )
        ),
        ServiceExceptionCaseMatch(
            "tokenServiceBadRequest",
            listOf(
                graphQlTokenServiceUnknownFailure,
                graphQlTokenServiceInvalidRequest
            )
        ),
        ServiceExceptionCaseMatch("authenticationRequired", "sdk.authorization.required"),
        ServiceExceptionCaseMatch(
            "locationNotAllowed",
            listOf(
                ServiceError("unauthorized_client", "unknown-location"),
                ServiceError("unauthorized_client", "unreliable-location"),
                ServiceError("unauthorized_client", "forbidden-location"),
                ServiceError("token.service.unauthorized.client")
            )
        ),
        ServiceExceptionCaseMatch("locationAcquisitionError", "faulty-geoprovider"),
        ServiceExceptionCaseMatch("networkConnectionError") { it.javaClass == NetworkException::class.java },
        ServiceExceptionCaseMatch("loginRequired", "login.required"),
        ServiceExceptionCaseMatch("blackout", "blackout"),
        ServiceExceptionCaseMatch("notEntitled", "not-entitled"),
        ServiceExceptionCaseMatch("kidsModeEnabled", "kids-mode-enabled"),
        ServiceExceptionCaseMatch("deviceFailureProfileWsCall", "device.failure.profile.ws-call"),
        ServiceExceptionCaseMatch("deviceIdInvalid", "device.error.device.id.invalid"),
        ServiceExceptionCaseMatch("parentalControlsRestricted", "parental-controls-restricted"),
        ServiceExceptionCaseMatch("streamConcurrencyViolation", "stream-concurrency-violation"),
        ServiceExceptionCaseMatch("offlineLicenseExpired", "offline-license-expired"),
        ServiceExceptionCaseMatch(
            "mediaUnavailable",
            setOf(
                "media.not-playable",
                "media.missing",
                "channel.not-found",
                "channel.no-airing"
            )
        ),
        ServiceExceptionCaseMatch(
            "invalidToken",
            setOf(
                "payload.id-token.invalid",
                "authorization.jwt.invalid",
                "authorization.token.invalid"
            )
        ),
        ServiceExceptionCaseMatch("keyNotFound", setOf("key.not-found", "content-key.not-found")),
        ServiceExceptionCaseMatch(
            "attributeValidation",
            setOf(
                "idp.error.payload.fields.incorrect",
                "payload.fields.incorrect"
            )
        ),
        ServiceExceptionCaseMatch("accountNotFound", setOf("account.not.found", "account.get.failed")),
        ServiceExceptionCaseMatch(
            "linkSubscriptionPartialError",
            setOf("copy.failure", "copy.limit.reached")
        ),
        ServiceExceptionCaseMatch("invalidCredentials", setOf("idp.error.identity.bad-credentials")),
        ServiceExceptionCaseMatch("authenticationBlocked", setOf("idp.error.identity.blocked")),
        ServiceExceptionCaseMatch(
            "invalidEmail",
            setOf(
                "idp.error.identity.invalid-email-update",
                "idp.error.params.invalid-email"
            )
        ),
        ServiceExceptionCaseMatch("invalidAmrClaim", "idp.error.auth.invalid-amr-claim"),
        ServiceExceptionCaseMatch(
            "rateLimited",
            setOf(
                "idp.error.auth.otp.throttled",
                "idp.error.auth.pre-auth.throttled"
            )
        ),
        ServiceExceptionCaseMatch("invalidPasscode", "idp.error.otp.invalid-passcode"),
        ServiceExceptionCaseMatch("invalidPassword", "idp.error.password.enhanced.invalid-value"),
        ServiceExceptionCaseMatch("resetTokenAlreadyUsed", "idp.error.reset-token.already-used"),
        ServiceExceptionCaseMatch("tokenInvalid", "idp.error.reset-token.invalid"),
        ServiceExceptionCaseMatch("activationFailed", "activation.failed"),
        ServiceExceptionCaseMatch("retryFailed", "activation.failed.permanently"),
        ServiceExceptionCaseMatch("configurationNotFound", "configuration.not.found"),
        ServiceExceptionCaseMatch(
            "userProfileNotFound",
            setOf("account.profile.not.found", "profile.lookup.id.failed")
        ),
        ServiceExceptionCaseMatch("profileRetrievalError", "account.profile.read.failed"),
        ServiceExceptionCaseMatch("userProfileUpdateFailed", "profile.update.failed"),
        ServiceExceptionCaseMatch("maximumProfilesReached", "account.profiles.max.exceeded"),
        ServiceExceptionCaseMatch("userProfileDeleteFailed", "account.profile.delete.failed"),
        ServiceExceptionCaseMatch(
            "profilePinMissing",
            setOf("account.profile.pin.missing", "pin-missing")
        ),
        ServiceExceptionCaseMatch("profilePinInvalid", "account.profile.pin.invalid"),
        ServiceExceptionCaseMatch("profilePinUpdateFailed", "account.profile.pin.update.failed"),
        ServiceExceptionCaseMatch("profilePinNotEligible", "account.profile.pin.not-eligible"),
        ServiceExceptionCaseMatch("pinExpired", "pin-expired"),
        ServiceExceptionCaseMatch("userProfileNotFound", "profile-missing"),
        ServiceExceptionCaseMatch("ageNotVerified", "age-not-verified"),
        ServiceExceptionCaseMatch("profilePinDeleteFailed", "account.profile.pin.delete.failed"),
        ServiceExceptionCaseMatch("attributeUpdateFailed", "idp.error.attributes.update.failed"),
        ServiceExceptionCaseMatch("authorizationExpired", "access-token.expired"),
        ServiceExceptionCaseMatch(
            "downloadLimitReached",
            listOf(
                ServiceError("not-permitted-offline", "download-limit-reached"),
                ServiceError("not-permitted-renewal", "download-limit-reached")
            )
        ),
        ServiceExceptionCaseMatch(
            "licenseDownloadLimitReached",
            listOf(
                ServiceError("not-permitted-offline", "license-download-limit-reached"),
                ServiceError("not-permitted-renewal", "license-download-limit-reached")
            )
        ),
        ServiceExceptionCaseMatch(
            "fraudDetectionViolation",
            listOf(
                ServiceError("not-permitted-offline", "fraud-access-revoked"),
                ServiceError("not-permitted-renewal", "fraud-access-revoked")
            )
        ),
        ServiceExceptionCaseMatch("identityNotFound", "idp.error.identity.not-found"),
        ServiceExceptionCaseMatch("accountIdMissing", "account-id.missing"),
        ServiceExceptionCaseMatch("thumbnailsNotAvailable", "thumbnails-unavailable"),
        ServiceExceptionCaseMatch("orderProductBlocked", "order.product.blocked"),
        ServiceExceptionCaseMatch("orderCountryInvalid", "order.bin.country.invalid"),
        ServiceExceptionCaseMatch(
            "orderStandaloneExceedsBundle",
            "order.standalone.exceeds.bundle"
        ),
        ServiceExceptionCaseMatch("orderFraud", "order.ft.fraud"),
        ServiceExceptionCaseMatch("orderPaymentDeclined", "order.failed"),
        ServiceExceptionCaseMatch("orderTimeout", "order.timeout"),
        ServiceExceptionCaseMatch("orderQueryTimeout", "order.query.timeout"),
        ServiceExceptionCaseMatch("invalidPaymentMethod", "invalid.payment.method.id"),
        ServiceExceptionCaseMatch("paymentMethodNotFound", "payment-method.not-found"),
        ServiceExceptionCaseMatch(
            "unpriceableOrderError",
            setOf(
                "unpriceable.order",
                "price.order.101",
                "price.order.102",
                "price.order.103",
                "price.order.104",
                "price.order.110",
                "price.order.111",
                "price.order.112",
                "price.order.113",
                "price.order.116",
                "price.order.117",
                "price.order.118"
            )
        ),
        ServiceExceptionCaseMatch(
            "invalidRedemptionCode",
            "redemption.redeem.invalid.redemptionCode"
        ),
        ServiceExceptionCaseMatch("productBlocked", "redemption.redeem.product.blocked"),
        ServiceExceptionCaseMatch("requestBlocked", "request.blocked"),
        ServiceExceptionCaseMatch("requestTemporarilyBlocked", "forbidden"),
        ServiceExceptionCaseMatch(
            "temporarilyThrottled",
            setOf("throttled", "idp.failure.datastore.throttling-exception")
        ),
        ServiceExceptionCaseMatch(
            "invalidData",
            listOf(
                ServiceError("invalid.payment.method.id"),
                ServiceError("invalid.card.security.code"),
                ServiceError("invalid.subscription.count")
            )
        ),
        ServiceExceptionCaseMatch("cardUpdateRejected", listOf(ServiceError("request.rejected"))),
        ServiceExceptionCaseMatch("invalidPaymentInformation", "invalid.payment.information"),
        ServiceExceptionCaseMatch("invalidOrderId", "invalid.order.id"),
        ServiceExceptionCaseMatch("downgrade", setOf("security-level.insufficient", "downgrade")),
        ServiceExceptionCaseMatch("rejected", "rejected"),
        ServiceExceptionCaseMatch("licenseUnretrievable", "license-unretrievable"),
        ServiceExceptionCaseMatch("profileCreateFailed", "profile.create.failed"),
        ServiceExceptionCaseMatch(
            "profilePinRetrievalFailed",
            "account.profile.pin.get.failed"
        ),
        ServiceExceptionCaseMatch("resourceDBUnknownError", "resource.db.unknown.error"),
        ServiceExceptionCaseMatch("accountSecurityFlagged", "account.security-flagged"),
        ServiceExceptionCaseMatch(
            "accountVerificationRequired",
            setOf("account.verification.required", "idp.error.identity.verification.required")
        ),
        ServiceExceptionCaseMatch(
            "marketingPreferenceUpdateFailed",
            "idp.error.marketing.update.failed"
        ),
        ServiceExceptionCaseMatch("documentsRetrievalFailed", "documents.retrieval.failure"),
        ServiceExceptionCaseMatch("invalidPreAuthToken", "idp.error.pre-auth.invalid-token"),
        ServiceExceptionCaseMatch("invalidSecurityCode", "invalid.card.security.code"),
        ServiceExceptionCaseMatch(
            "invalidCampaign",
            listOf(
                ServiceError("invalid.campaign"),
                ServiceError("invalid.order.campaigns.count")
            )
        ),
        ServiceExceptionCaseMatch("invalidVoucher", "invalid.voucher"),
        ServiceExceptionCaseMatch("invalidOrder", "invalid.line.items.count"),
        ServiceExceptionCaseMatch("invalidAuthenticationUrl", "invalid.sca.return.url"),
        ServiceExceptionCaseMatch("preflightNotConfigured", "preflight.not.configured"),
        ServiceExceptionCaseMatch("identityAlreadyUsed", "identity.already.used"),
        ServiceExceptionCaseMatch("accountNotEligibleAdTier", "account.ad-tier.not-eligible"),
        ServiceExceptionCaseMatch("partnerNotSupported", "graph.local.partner.not-supported"),
        ServiceExceptionCaseMatch("actionGrantRejected", "account.error.action-grant.invalid"),
        ServiceExceptionCaseMatch(
            "profileCreationProtected",
            "account.profile.creation.protected"
        ),
        ServiceExceptionCaseMatch("activationTokenExpired", "token.expired"),
        ServiceExceptionCaseMatch("activationBadRequest", "token.invalid"),
        ServiceExceptionCaseMatch(
            "activationForbidden",
            setOf(
                "linked.elsewhere",
                "token.forbidden"
            )
        ),
        ServiceExceptionCaseMatch("bundleForbidden", "expected.subscriptions.not.found"),
        ServiceExceptionCaseMatch("flowControlPolicyConflict", "policy.conflict"),
        ServiceExceptionCaseMatch("flowControlPolicyInvalid", "policy.invalid"),
        ServiceExceptionCaseMatch("flowControlEventInvalid", "event.invalid"),
        ServiceExceptionCaseMatch("subscriptionNotFound", "subscription.not.found"),
        ServiceExceptionCaseMatch(
            "mediaPostRequestMisconfigured",
            "media.post.request.misconfigured"
        ),
        ServiceExceptionCaseMatch("mediaPbsGenerationFailed", "media.pbs.generation.failed"),
        ServiceExceptionCaseMatch(
            "downloadReorderInProgress",
            "download.reorder.in.progress"
        ),
        ServiceExceptionCaseMatch(
            "passwordRequired",
            setOf(
                "password.required",
                "idp.error.password.invalid-value"
            )
        ),
        ServiceExceptionCaseMatch("missingCommonHeaders", "missing.common.headers"),
        ServiceExceptionCaseMatch(
            "mediaExperienceContextBodyInvalid",
            "experience.context.body-invalid"
        ),
        ServiceExceptionCaseMatch("ageNotVerifiedKr", "age-not-verified-kr"),
        ServiceExceptionCaseMatch("offDeviceActionGrantInvalid", "device.error.invalid.action.grant"),
        ServiceExceptionCaseMatch("offDeviceGrantInvalid", "device.error.offdevicegrant.invalid"),
        ServiceExceptionCaseMatch(
            "offDeviceMissingActionGrant",
            "device.error.missing.action.grant"
        ),
        ServiceExceptionCaseMatch(
            "offDeviceMissingRedemptionFlow",
            "device.error.missing.redemption.flow"
        ),
        ServiceExceptionCaseMatch("licensePlateNotFound", "device.error.license.not.found"),
        ServiceExceptionCaseMatch("identityAlreadyExists", "idp.error.identity.already-exists"),
        unsupportedFeatureCaseMatch,
        ServiceExceptionCaseMatch(
            "deviceFailureProfileCreation",
            "device.failure.profile.creation"
        ),
        ServiceExceptionCaseMatch("resourceTimedOut", "resource.db.timeout.error"),
        ServiceExceptionCaseMatch(
            "identityPasswordResetRequired",
            "idp.error.identity.password-reset-required"
        ),
        ServiceExceptionCaseMatch(
            "selfAccountHasActiveD2cSubscription",
            "self.account.has_active_d2c_subscription"
        ),
        ServiceExceptionCaseMatch("selfAccountNotActive", "self.account.not_active"),
        ServiceExceptionCaseMatch("selfAccountNotFound", "self.account.not_found"),
        ServiceExceptionCaseMatch("selfRequestDuplicate", "self.request.duplicate"),
        ServiceExceptionCaseMatch("accountResolutionError", "account.resolution.failure"),
        ServiceExceptionCaseMatch("clientIdNotFound", "payload.client-id.not.found"),
        ServiceExceptionCaseMatch("huluServiceError", "hulu.service.failure"),
        ServiceExceptionCaseMatch(
            "paymentMethodConsentRequired",
            "payment-method.consent-required"
        ),
        ServiceExceptionCaseMatch(
            "accountProfileUpdateProtected",
            "account.profile.update.protected"
        ),
        ServiceExceptionCaseMatch(
            "profilePersonalInfoMissing",
            "profile.personal-info-missing"
        ),
        ServiceExceptionCaseMatch(
            "temporarilyUnavailable"
        ) { e ->
            (e.javaClass == ServerErrorException::class.java) ||
                e.errors.any {
                    // Matching is by exact class, so a subclass of ServerErrorException does not
                    // match by type alone; only these error codes can make it match. Example: a
                    // ServiceRequestException carrying "graph.upstream.timeout" yields
                    // "temporarilyUnavailable" here and then "unexpectedError" from the last rule.
                    it.code == "graph.upstream.timeout" ||
                        it.code == "subscriptions.get.failed" ||
                        it.code in PRICE_ORDER_UNAVAILABLE_CODES
                }
        },
        ServiceExceptionCaseMatch(
            "invalidRequest"
        ) { e ->
            (e.javaClass == InvalidRequestException::class.java)
        },
        ServiceExceptionCaseMatch(
            "unexpectedError"
        ) { e ->
            (e.javaClass == ServiceRequestException::class.java) ||
                e.errors.any {
                    // As the last rule, this name comes after every other built-in match. It
                    // matches an exception whose class is exactly ServiceRequestException, so
                    // subclasses such as those checked above match only through the
                    // "idp.error.auth.error" code.
                    it.code == "idp.error.auth.error"
                }
        }
    )
}
