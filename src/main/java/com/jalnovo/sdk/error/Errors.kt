package com.jalnovo.sdk.error

import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Tags a function with the error code strings it is documented to fail with, as described for
 * [REJECTED]. RUNTIME retention keeps the list readable through reflection while the app runs.
 * MustBeDocumented carries it into generated API docs. Annotation arguments must be compile-time
 * constants, which every code declared as const val satisfies. An empty list is also legal.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class Errors(vararg val errors: String)

/**
 * Error codes
 */

/**
 * 400 - The action grant was rejected.
 *
 * Best practice: Inform the user that a problem occurred & ask to try again.
 */
const val ACTION_GRANT_REJECTED = "actionGrantRejected"

/**
 * 400 - The request did not include all required, non-null data.
 *
 * Best practice: If caused by developer, check the data & InsertFormFieldErrorMessage;
 * if caused by user data input, inform user of the invalidity.
 */
const val INVALID_DATA = "invalidData"

/**
 * HTTP status code 404
 * Occurs when an account is not found.
 */
const val ACCOUNT_NOT_FOUND = "accountNotFound"

/**
 * 400 - The request did not include the authorization grant and failed due to an invalid username/password.
 *
 * Best practice: Use InsertFormFieldErrorMessage.
 * Hint: Validate form input fields before sending request.
 */
const val INVALID_CREDENTIALS = "invalidCredentials"

/**
 * 400 - An unexpected error occurred.
 *
 * Best practice: RETRY (max 3 times) or inform the user that a problem occurred and ask to try again.
 */
const val UNEXPECTED_ERROR = "unexpectedError"

/**
 * 400 - The maximum number of profiles has been reached.
 *
 * Note: Experimental, not intended for public use
 */
const val MAXIMUM_PROFILES_REACHED = "maximumProfilesReached"

/**
 * 400 - The accountId is missing from the request.
 *
 * Note: Experimental, not intended for public use
 */
const val ACCOUNT_ID_MISSING = "accountIdMissing"

/**
 * 400 - Invalid amr claim
 */
const val INVALID_ARM_CLAIM = "invalidAmrClaim"

/**
 * 400 - The redemption code could not be redeemed
 *
 * The error detail will contain a SDK redemption code.
 *
 * The [Errors] annotations will contain the publicConstant of error codes that require action by the
 * end-user. You should inform the end-user of the problem. See the doc for each of the error codes to
 * see the code you surface to the user if they attempted to redeem one of these codes.
 *
 *
 * Corresponding 400 response values: text may choose to use a different String value:
 *
 * Constant: ERROR_AUTHORIZATION_REQUIRED
 * Description: User isn't logged-in.
 * Code: authenticationRequired
 * Text: If this code is returned you should prompt the end-user to login.
 *
 * Constant: ERROR_ACCOUNT_BLOCKED.
 * Description: The end-users account has been blocked.
 * Code: accountBlocked
 * Text: Your account has been blocked. Please contact us to resolve this issue.
 *
 * Constant: ERROR_MAX_PAGE_VISITS.
 * Description: The end-user attempted to redeem a code from too many times.
 * Code: maxPageVisits429
 * Text: It looks like you've reached the capacity of visitors to try to redeem their promotional
 * code offer. Note that this only allows 60 people an hour to try to redeem their promotion.
 * Please DM us and we can redeem it for you! Remember, you need to use the app to link your
 * accounts. (Contact us link if the app doesn't work).
 *
 * Constant: ERROR_ACCOUNT_SECURITY_FLAGGED.
 * Description: End-user was detected performing flagged account behaviour.
 * Code: accountSecurityFlagged
 * Text: Your account has been flagged for suspicious behavior. Please contact us to resolve this
 * issue.
 *
 * Constant: ERROR_AUTHORIZATION_EXPIRED.
 * Description: User isn't logged-in.
 * Code: authenticationExpired
 * Text: If this code is returned you should prompt the end-user to login.
 *
 * Constant: ERROR_INVALID_TOKEN.
 * Description: User isn't logged-in.
 * Code: invalidToken
 * Text: If this code is returned you should prompt the end-user to login.
 *
 * Constant: DEVICE_TYPE_INVALID.
 * Description: This is not a valid code.
 * Code: deviceTypeInvalid
 * Text: This is not a valid code.
 *
 * Constant: ERROR_ALREADY_ACTIVE
 * Description: The code cannot be redeemed as it has already been redeemed.
 * Code: codeAlreadyActive
 * Text: We already mailed you the free code & you should receive it within 48 hours. If not,
 * please contact us to follow up.
 *
 * Constant: ERROR_MANAGED_CODE.
 * Description: The code cannot be redeemed as it needs be authorised by a party independent of the end-user.
 * Code: managedCodeAlreadyActive, managedCodeReactivationFailed
 * Text: If this code is returned you should inform the end-user that they will be contacted by the
 * party that authorised the code.
 *
 * Constant: ERROR_NO_PRODUCT_ON_CODE
 * Description: The code cannot be redeemed as it contains no benefit.
 * Code: noProductOnCode
 * Text: This promotional code is invalid. Please contact support to troubleshoot.
 *
 * Constant: ERROR_INVALID_BUNDLE_ENTITLEMENTS
 * Description: The code cannot be redeemed as it cannot be redeemed by the end-user.
 * Code: invalidBundleEntitlements, bundleCreationFailed, signupChecksFailed
 * Text: This promotional code is invalid. Please contact support to troubleshoot.
 *
 * Constant: ERROR_GLOBAL_REDEMPTION_LIMIT_REACHED
 * Description: The code has been redeemed so many times that it cannot be redeemed by the end-user.
 * Code: globalRedemptionLimitReached
 * Text: We reached our capacity to accept redemptions. Please contact support to troubleshoot.
 *
 * Constant: ERROR_ACTIVATION_FORBIDDEN
 * Description: The code cannot be redeemed due to the code and/or end-users properties including, but not exclusive to
 * campaign properties, product properties, billing alignment mismatch.
 * Code: This codes value may be returned in the activationFailed, userEmailMissing or Missing Production property
 * replacements.
 * Text: You are ineligible for this code. Please see website for eligibility requirements.
 *
 * Constant: ERROR_NO_CODE_PROVIDED.
 * Description: The code was not present in the redeem call.
 * Code: This codes value may be returned in the tokenNotProvided replacement.
 * Text: You didn't enter your code. Please try again.
 *
 * Constant: ERROR_INVALID_CODE_FORMAT.
 * Description: The code was provided in an unacceptable format.
 * Code: This codes value may be returned in the tokenInvalidCharacters replacement.
 * Text: Please use a code consisting of characters a-z and 0-9.
 *
 * Constant: ERROR_INVALID_CODE
 * Description: The code could not be found.
 * Code: This codes value may be returned in the tokenDoesNotExist,ucgDoesNotExist,parentalCodeDoesNotExist replacement.
 * Text: The promo code you have entered is invalid. Please try again, or contact us if you believe
 * you are experiencing a technical issue.
 * Text: If this code is returned you should ask the end-user to re-enter the code.
 *
 * Constant: ERROR_ACTIVATION_BAD_REQUEST.
 * Description: The code could not be redeemed as it is expired, has been deleted or does not have an activeContract.
 * Code: activationBadRequest
 * Text: Ask the end-user to check the activation date & the expiration date to make sure theyre trying to use their
 * code within the validity period.
 *
 * Constant: ERROR_ALREADY_CLAIMED (deprecated)
 * Description: The code has already been redeemed for a different media product type than the current one.
 * Code: contractMediaProductAlreadyClaimed
 * Text: Please contact developer support.
 *
 * Constant: ERROR_BAD_REQUEST.
 * Description: The attempt to create an anonymous relationship failed.
 * Code: anonymousAdLinkFailed
 * Text: Please contact developer support.
 *
 * Constant: ERROR_BAD_REQUEST.
 * Description: The code could not be redeemed as all the products on the code have already been claimed.
 * Code: noValidProductToCredit
 * Text: This promo code cannot be redeemed more than once. To check the status of your product, please contact
 * support.
 *
 * Constant: ERROR_REQUEST_FAILED.
 * Description: [undocumentned]
 * Code: requestFailed
 * Text: Please contact developer support.
 *
 * Constant: ERROR_NOT_AVAILABLE_YET
 * Description: The code cannot be redeemed as it is not yet active, between the activation period.
 * Code: codeNotYetActive
 * Text: This promo code has not been activated yet. Please try again after your activation date to redeem the code.
 *
 * Constant: ERROR_ALREADY_ACTIVE
 * Description: The code cannot be redeemed as it has already been redeemed.
 * Code: pendingActivation, activeResponseDateMissing
 * Text: We already mailed you the free code & you should receive it within 48 hours. If not, please contact us to
 * follow up.
 *
 * Constant: ERROR_REFEREE_ACTIVE
 * Description: The code cannot be redeemed as it has already previously redeemed the code under a different Sub ID.
 * Code: previousReferee & renewingUser
 * Text: This promotional code offer is exclusive to new subscribers only.
 *
 * Constant: ERROR_NOT_NEW_TO_PLAN.
 * Description: The code cannot be redeemed by users on the same plan as code cant refresh the plan.
 * Code: codeNotValidForPlanRefresh
 * Text: This promotional code offer is exclusive to new subscribers only.
 *
 * Constant: ERROR_INVALID_PLAN
 * Description: The code could not be redeemed as the plan on the product does not match the Partners set config.
 * Code: invalidP2Product
 * Text: This promo code is invalid for changing plans. Please upgrade to Premium. Thank you.
 *
 * Constant: ERROR_LIMITED_OFFERS
 * Description: The code could not be redeemed because the product on the code has reached its recipient limit.
 * Code: limitedOffers
 * Text: It looks like you've reached the capacity of visitors to try to redeem their promotional code offer. Please DM
 * us and we can redeem it for you!
 *
 * Constant: ERROR_LIMITED_OFFERS
 * Description: The code could not be redeemed because the product on the code has reached its recipient limit and the
 * code cant be redeemed by the end-user.
 * Code: limitedOffersNoExtension
 * Text: It looks like you've reached the capacity of visitors to try to redeem their promotional code offer. Please DM
 * us and we can redeem it for you!
 *
 * Constant: ERROR_FRAUD
 * Description: The code cannot be redeemed as is has been flagged as fraudulent.
 * Code: fraudNewUserExceeded
 * Text: Please contact developer support.
 *
 * Constant: ERROR_PLAN_NOT_FOUND.
 * Description: The code cannot be redeemed as it is not for a valid plan.
 * Code: invalidP2Product
 * Text: Please contact developer support.
 *
 * Constant: ERROR_SIGNUP
 * Description: The code cannot be redeemed as it is for a too recent signup.
 * Code: recentSignupUserThreshold
 * Text: This promotional code offer is exclusive to new subscribers only.
 */
const val REJECTED = "rejected"

/**
 * 400 Something is wrong with the syntax of the endpoint or the request body per the documentation
 * Examples:
 * validation failed
 */
const val INVALID_REQUEST = "invalidRequest"

/**
 * 400 The validation event is either missing or unacceptable.
 */
const val FLOW_CONTROL_EVENT_INVALID = "flowControlEventInvalid"

/**
 * 400 The enforcement policy is invalid, such as not providing ampId or missing the list of ampFilterValues.
 */
const val FLOW_CONTROL_POLICY_INVALID = "flowControlPolicyInvalid"

/**
 * 400 An enforcement policy already exists with a matching ad manager network id, campaign id, and asset id.
 */
const val FLOW_CONTROL_POLICY_CONFLICT = "flowControlPolicyConflict"

/**
 * 400 Profile creation not allowed for current user
 */
const val PROFILE_CREATION_PROTECTED = "profileCreationProtected"

/**
 * 401 The jwt is not valid, not signed or has no scope.
 *
 * Description: Only valid bearer tokens and api keys are accepted
 */
const val INVALID_TOKEN = "invalidToken"

/**
 * 401
 * Description: country or state does not match a service area
 * Best practice: Inform user they cannot access because of their location to the service.
 *
 *             See v3/security/location endpoint for allowed request details
 *HTTP status codes 401
 *Occurs when a user's location is not allowed.
 */
const val LOCATION_NOT_ALLOWED = "locationNotAllowed"

/**
 * 401 - The action grant provided was invalid.
 *
 * Off device flows should ask the user to try again.
 */
const val OFF_DEVICE_ACTION_GRANT_INVALID = "offDeviceActionGrantInvalid"

/**
 * 401 - The device passed to the SDK was invalid.
 *
 *
 * Off device flows should ask the user to try again.
 */
const val OFF_DEVICE_GRANT_INVALID = "offDeviceGrantInvalid"

/**
 * 401 - HTTP status codes 401
 * Occurs when an account has been blocked.
 */
const val ACCOUNT_BLOCKED = "accountBlocked"

/**
 * 401 - HTTP status codes 401
 * Occurs when an account has been suspected of fraud.
 */
const val ACCOUNT_SECURITY_FLAGGED = "accountSecurityFlagged"

/**
 * 401 - HTTP status codes 401
 * Occurs when an authentication has been blocked.
 */
const val AUTHENTICATION_BLOCKED = "authenticationBlocked"

/**
 * 401 - HTTP status codes 401
 * Occurs when an authentication has expired.
 */
const val AUTHENTICATION_EXPIRED = "authenticationExpired"

/**
 * 401 - HTTP status codes 401
 * Occurs when an authorization has expired.
 */
const val AUTHORIZATION_EXPIRED = "authorizationExpired"

/**
 * 401 - HTTP status codes 401
 * Occurs when an authorization has invalidated.
 */
const val AUTHORIZATION_INVALIDATED = "authorizationInvalidated"

/**
 * 401 - HTTP status code
 * Occurs when an authorization is required.
 */
const val AUTHORIZATION_REQUIRED = "authenticationRequired"

/**
 * 403 - The action grant provided was impermissible for the token or associated original request.
 *
 * There are multiple causes of this error. The cause typically corresponds to each request;
 * the causes are unlikely to overlap. Possible causes include:
 *
 *  * Cannot associate a device with an account.
 *  * Action grant doesn't match the action.
 *  * The action grant cannot be used for the operation requested.
 *  * The action grant is scoped to a different IdentityID than the token is scoped to.
 *  * The identity for this token does not have the .edit capability.
 *
 *
 * Best practice: Inform the user that there was a problem & suggest they try again
 *
 * Hint: Check to make sure the device/account are in a state that allows association outside of the app. Normal
 * activation flows should handle this error.
 *
 * Replacements:
 * codeIsClaimedByDifferentReferrer
 * codeNotValidForMobileSignup
 * contractAlreadyExistsForUser
 * enforcementFailed
 * failedToCreateContract
 * freeProductNotValidForMobileSync
 * freeProductProvisioningFailed
 * invalidGrant
 * maxLinkingAttemptsExceeded
 * NotCodeOwner
 * offDeviceCannotResolveOrganization
 * offDeviceExpiredAssociation
 * offDeviceExpiredConsumer
 * offDeviceInvalidAssociation
 * offDeviceInvalidConsumer
 * offDeviceLongRunningTake
 * offDeviceUnexpectedAssociation
 * offDeviceUnexpectedConsumer
 * paymentFailed
 * productAlreadyClaimed
 * productNotValidForMobileSignup
 * purchaseMissingOffering
 * signUpNotAllowed
 * tokenInvalidUcgPlacementPair
 * tokenProductNotIntroductoryProduct
 * tokenProductNotValid
 * tokenProductNotValidForUser
 * tokenRequired
 * userAlreadyEntitledToProduct
 * userEmailMissing
 * userHasExistingActiveContract
 * userNotAllowedReEntitlement
 * userNotAllowedTrialAndPlanChangeNotification
 * userNotAllowedTrialAndPlanChangeRemovePP
 * ucgStatusCodeFailure
 * webProductsOverride
 */
const val REQUEST_BLOCKED = "requestBlocked"

/**
 * 403 - The bundle is forbidden.
 *
 * Best practice: Inform the user that this bundle is not permitted & request the next steps to take.  When scoped from
 * the SubscriptionService API, if it is scoped to signup.tokenHasNoBundleUnlinked and the code provided is for a
 * ProductLevel bundle, see TOKEN_HAS_NO_BUNDLE_UNLINK_EXP
 */
const val BUNDLE_FORBIDDEN = "bundleForbidden"

/**
 * 403 - HTTP status codes 403
 * Occurs when kids mode is enabled.
 */
const val KIDS_MODE_ENABLED = "kidsModeEnabled"

/**
 * 403 - HTTP status codes 403
 * Occurs when an ip address has been flagged as a violation.
 */
const val FRAUD_DETECTION_VIOLATION = "fraudDetectionViolation"

/**
 * 403 - Further verification from the end-user is required before proceeding.
 */
const val ACCOUNT_VERIFICATION_REQUIRED = "accountVerificationRequired"

/**
 * 403 - Further verification from the end-user is required before proceeding.
 */
const val AGE_NOT_VERIFIED = "ageNotVerified"

/**
 * 403 - Further verification from the end-user is required before proceeding.
 */
const val LOCATION_ACQUISITION_ERROR = "locationAcquisitionError"

/**
 * 403 - Further verification from the end-user is required before proceeding.
 */
const val PARENTAL_CONTROLS_RESTRICTED = "parentalControlsRestricted"

/**
 * 404 - HTTP status code
 * Occurs when a profile is not found.
 */
const val USER_PROFILE_NOT_FOUND = "userProfileNotFound"

/**
 * 404 - HTTP status code
 * Occurs when a profile is not found.
 */
const val PROFILE_MISSING = "userProfileNotFound"

/**
 * 403	An attempt to Add a profile or Modify profile has failed, expired token.
 *
 * This error is generated specifically when credentials failed to verify [ProfilePinVerifyCredentials] is provided.
 *
 */
const val INVALID_PASSCODE = "invalidPasscode"

/**
 * 404 Not Found
 *    Code	      Description	Message
 *    40401	There is no linking for the provided client consumer ID.	There is no bundle linking associated with the provided consumer ID.
 *    40402	There is no linking for the provided partner consumer ID.	There is no bundle linking associated with the provided partner consumer ID.
 *    40403	There is no consumer/bundle linking for the provided client consumer ID.	There is no account associated with the provided consumer ID.
 *    40404	There is no subscriber for the provided subscriber ID.	There is no account associated with the provided subscriber ID.
 *    40405	There is no subscriber status for the provided subscriber ID.	There is no subscriber status information associated with the provided subscriber ID.
 *    40406	There is no transaction associated to the request.	There is no transaction associated with the request.
 */
const val IDENTITY_NOT_FOUND = "identityNotFound"

/**
 * 404	The key provided in the claims can't be found.
 */
const val KEY_NOT_FOUND_EXCEPTION = "keyNotFoundException"

/**
 * 404 - HTTP status code
 * Occurs when a payment method is not found.
 */
const val PAYMENT_METHOD_NOT_FOUND = "paymentMethodNotFound"

/**
 * 406 - The action grant and token combination failed to resolve to an account.
 *
 * Future calls with the same action grant and associated Refresh Token will continue to result in 406.
 *
 * Best practice: Ask the user to create an account.
 *
 * Hint: Cookie syncing or mobile marketplace association should allow the device to be used going forward.
 */
const val NOT_ENTITLED = "notEntitled"

/**
 * 412 - An updateIdentity request contains conflicting form updates.
 *
 * No data is stored in the upsert.
 * This code rejects even the fields that do not require reconciliation.
 *
 * Best practice: Provide an error message to the user and instruct them to retry the action with
 * better user input.
 */
const val UPDATE_IDENTITY_CONFLICT = "updateIdentityConflict"

/**
 * 416 - Copies are limited to 3.
 *
 * User should be informed to remove existing copies or cancel from the queue to download more.
 */
const val DOWNLOAD_LIMIT_REACHED = "downloadLimitReached"

/**
 * 451 - This product has been blocked for security reasons.
 *
 * Usually, this means the client device is associated with fraudulent behavior.
 *
 * Best practice: Inform the user that the content can't be used.
 */
const val PRODUCT_BLOCKED = "productBlocked"

/**
 * 451 - The user has exceeded their password attempt per our password.
 */
const val TEMPORARILY_UNAVAILABLE = "temporarilyUnavailable"


/**
 * 400- 403- A card update was rejected after attempting to write the card to the billing provider.
 *
 * Possible causes include:
 *
 * Bad request in cases where the card was invalid (expired, failed security checks, etc).
 * Forbidden in cases where the user was blocked from performing the operation by the billing provider.
 * Best practice: Inform the user that a problem occurred & ask to try again.
 *
 */
const val CARD_UPDATE_REJECTED = "cardUpdateRejected"

/**
 * 400- 403- 404- The update of the email address failed.
 */
const val INVALID_EMAIL = "invalidEmail"

/**
 * 404 - The identity has an invalid redemption code attached to it
 */
const val INVALID_REDEMPTION_CODE = "invalidRedemptionCode"

/**
 * 500 Failed to retrieve documents
 * Examples:
 * RUM
 * App Updates
 */
const val DOCUMENTS_RETRIEVAL_FAILED = "documentsRetrievalFailed"

/**
 * 400 - The provided campaign property is invalid. This error is not handled by the SDK.
 *
 * Best practice: Check the description for hints.
 */
const val INVALID_CAMPAIGN = "invalidCampaign"

/**
 * 404
 * OfferingRepository code
 */
const val PREFLIGHT_NOT_CONFIGURED = "preflightNotConfigured"

/** Entitlement codes */
const val LINK_SUBSCRIPTION_PARTIAL_ERROR = "linkSubscriptionPartialError"

/**
 * 403	A download reorder is already in progress.
 */
const val DOWNLOAD_REORDER_IN_PROGRESS = "downloadReorderInProgress"

/**
 * 403	Streams are limited to 3
 */
const val STREAM_CONCURRENCY_VIOLATION = "streamConcurrencyViolation"

/**
 * 403	DRM based limit for devices limit is 3
 */
const val LICENSE_DOWNLOAD_LIMIT_REACHED = "licenseDownloadLimitReached"

/**
 * 403	The avod offering was not priceable
 */
const val UNPRICEABLE_ORDER = "unpriceableOrder"

/**
 * 404	Thumbnails for this content are not available.	Omit THUMB_VERTICAL SourceEntityEnum from future content requests of an active content package.
 */
const val THUMBNAILS_NOT_AVAILABLE = "thumbnailsNotAvailable"

/**
 * 429
 */
const val REQUEST_THROTTLED = "throttleTimeout"

/**
 * 429 - The SDK has rate limited the request.
 */
const val RATE_LIMITED = "rateLimited"

/**
 * 500	License was unretrievable.	Prompt the user to retry once, and if still unsuccessful, request they reinstall the application to complete the download.
 */
const val LICENSE_UNRETRIEVABLE = "licenseUnretrievable"

/**
 * 403 - HTTP status codes 403
 * Occurs when a websocket has not been idle and cannot be reopened.
 */
const val WEBSOCKET_NOT_IDLE = "websocketNotIdle"

/**
 * 403	The authorization grant is no longer valid in this context.	Provide your users with directions to resolve the issue once the code is set to <= 0. Have users contact your support team if the value is > 0.
 */
const val OFF_DEVICE_MISSING_ACTION_GRANT = "offDeviceMissingActionGrant"

/**
 * 412	You must provide a grant only
 */
const val OFF_DEVICE_MISSING_REDEMPTION_FLOW = "offDeviceMissingRedemptionFlow"

/**
 * 400	The user is required to AUTHENTICATE to complete the intent. Restart the intents activation flow to prompt the user to authenticate.
 *
 * 403	ForbiddenException	403: The user is required to AUTHENTICATE to complete the intent. Restart the intents activation flow to prompt the user to authenticate.
 */
const val LOGIN_REQUIRED = "loginRequired"

/**
 * invalidOrder is a prefix of invalidOrderId, so match these codes with exact equality, never
 * startsWith or contains. Each value is inlined into callers at compile time.
 */
const val INVALID_ORDER = "invalidOrder"
const val INVALID_ORDER_ID = "invalidOrderId"
const val ORDER_FRAUD = "orderFraud"
const val INVALID_VOUCHER = "invalidVoucher"
/**
 * Differs from PRODUCT_BLOCKED (productBlocked). The order prefix is part of the value.
 */
const val ORDER_PRODUCT_BLOCKED = "orderProductBlocked"
const val ORDER_PAYMENT_DECLINED = "orderPaymentDeclined"
const val PROFILE_RETRIEVAL_ERROR = "profileRetrievalError"
/**
 * activationFailed and activationBadRequest also appear among the codes listed in the REJECTED
 * documentation above.
 */
const val ACTIVATION_FAILED = "activationFailed"
const val ACTIVATION_BAD_REQUEST = "activationBadRequest"
const val ACTIVATION_FORBIDDEN = "activationForbidden"
const val ACTIVATION_TOKEN_EXPIRED = "activationTokenExpired"
const val ORDER_TIMEOUT = "orderTimeout"
const val MEDIA_UNAVAILABLE = "mediaUnavailable"
/**
 * CamelCase form. The dotted CODE_MEDIA_PBS_GENERATION_FAILED holds a different string, so the two
 * never compare equal.
 */
const val MEDIA_PBS_GENERATION_FAILED = "mediaPbsGenerationFailed"
/**
 * Likewise not equal to the dotted CODE_MEDIA_POST_REQUEST_MISCONFIGURED.
 */
const val MEDIA_POST_REQUEST_MISCONFIGURED = "mediaPostRequestMisconfigured"
const val ATTRIBUTE_VALIDATION = "attributeValidation"
const val ATTRIBUTE_UPDATE_FAILED = "attributeUpdateFailed"
/**
 * The value says marketingPreference (singular) although the name is plural. Comparisons go by the
 * value.
 */
const val MARKETING_PREFERENCES_UPDATE_FAILED = "marketingPreferenceUpdateFailed"
const val INVALID_PASSWORD = "invalidPassword"
/**
 * Not equal to the dotted CODE_PASSWORD_REQUIRED (password.required).
 */
const val PASSWORD_REQUIRED = "passwordRequired"
const val NETWORK_CONNECTION_ERROR = "networkConnectionError"
const val RETRY_FAILED = "retryFailed"
const val OFFLINE_LICENSE_EXPIRED = "offlineLicenseExpired"
const val IDENTITY_ALREADY_USED = "identityAlreadyUsed"
const val INVALID_PAYMENT_INFORMATION = "invalidPaymentInformation"
const val INVALID_AUTHENTICATION_URL = "invalidAuthenticationUrl"
const val MEDIA_EXPERIENCE_CONTEXT_BODY_INVALID = "mediaExperienceContextBodyInvalid"
/**
 * The value is pinExpired, without the profile prefix the name suggests.
 */
const val PROFILE_PIN_EXPIRED = "pinExpired"
const val PROFILE_PIN_RETRIEVAL_FAILED = "profilePinRetrievalFailed"
/**
 * Same value as USER_PROFILE_PIN_UPDATE_FAILED, so a string match cannot tell the two apart. A
 * when with both as branches only ever reaches the first.
 */
const val PROFILE_PIN_UPDATE_FAILED = "profilePinUpdateFailed"
const val PROFILE_PIN_DELETE_FAILED = "profilePinDeleteFailed"
/**
 * invalidEmail (INVALID_EMAIL) is a prefix of this value, so compare whole strings.
 */
const val INVALID_EMAIL_SYNTAX = "invalidEmailSyntax"
const val INVALID_SECURITY_CODE = "invalidSecurityCode"
const val USER_PROFILE_UPDATE_FAILED = "userProfileUpdateFailed"
/**
 * The USER_ prefix is not part of the value (profilePinMissing). The same holds for the next three
 * constants.
 */
const val USER_PROFILE_PIN_MISSING = "profilePinMissing"
const val USER_PROFILE_PIN_INVALID = "profilePinInvalid"
const val USER_PROFILE_PIN_NOT_ELIGIBLE = "profilePinNotEligible"
/**
 * Equal to PROFILE_PIN_UPDATE_FAILED above.
 */
const val USER_PROFILE_PIN_UPDATE_FAILED = "profilePinUpdateFailed"
const val USER_PROFILE_DELETE_FAILED = "userProfileDeleteFailed"
const val RESET_TOKEN_ALREADY_USED = "resetTokenAlreadyUsed"
const val RESET_TOKEN_INVALID = "resetTokenInvalid"
const val INVALID_PRE_AUTH_TOKEN = "invalidPreAuthToken"
const val INVALID_PAYMENT_METHOD = "invalidPaymentMethod"
/**
 * CamelCase. CONFIGURATION_NOT_FOUND_CODE holds the dotted configuration.not.found instead.
 */
const val CONFIGURATION_NOT_FOUND = "configurationNotFound"
/**
 * The value's word order (missingCommonHeaders) differs from the name, and from the dotted
 * CODE_MISSING_COMMON_HEADERS.
 */
const val REQUEST_MISSING_COMMON_HEADERS = "missingCommonHeaders"
const val REQUEST_TEMPORARILY_BLOCKED = "requestTemporarilyBlocked"
const val UPGRADE_REQUIRED = "upgradeRequired"

/* Subscription service error codes
*/
const val SUBSCRIPTION_NOT_FOUND = "subscriptionNotFound"
/**
 * @deprecated Will be removed in v7.0.0. Use [SUBSCRIPTION_NOT_FOUND] instead
 */
@Deprecated(message = "Will be removed in v7.0.0", replaceWith = ReplaceWith("SUBSCRIPTION_NOT_FOUND"))
const val SUBSCRIBER_NOT_FOUND = "subscriptionNotFound"
const val BLACKOUT = "blackout"
const val DOWNGRADE = "downgrade"
