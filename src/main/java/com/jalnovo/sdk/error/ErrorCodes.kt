package com.jalnovo.sdk.error

/**
 * Auth Error codes
 */

const val GRAPHQL_INVALID_GRANT_CODE = "token.service.invalid.grant"
/**
 * Snake_case code. The two descriptions below it use hyphens, so compare each string exactly.
 */
const val INVALID_GRANT_CODE = "invalid_grant"
const val INVALID_GRANT_EXPIRED_TOKEN_DESCRIPTION = "expired-token"
const val INVALID_TOKEN_DESCRIPTION = "invalid-token"

/**
 * Dotted code whose descriptions below are also dotted, unlike the invalid_grant group.
 */
const val ACCESS_TOKEN_INVALID_CODE = "access-token.invalid"
const val ACCESS_TOKEN_INVALID_EXPIRED_DESCRIPTION = "auth.expired"
const val ACCESS_TOKEN_INVALID_INVALIDATED_DESCRIPTION = "auth.invalidated"


const val CONFIGURATION_NOT_FOUND_CODE = "configuration.not.found"

const val PREFLIGHT_NOT_CONFIGURED_CODE = "preflight.not.configured"

const val DEVICE_GRANT_NOT_RETURNED = "device.grant.not.returned"
const val DEVICE_GRANT_NOT_RETURNED_DESCRIPTION = "The service did not return a device grant"

/**
 * Dotted form. The camelCase DOWNLOAD_REORDER_IN_PROGRESS in this package is a different string.
 */
const val CODE_DOWNLOAD_REORDER_IN_PROGRESS = "download.reorder.in.progress"
/**
 * Only code here with an sdk. prefix.
 */
const val ERROR_AUTHORIZATION_REQUIRED = "sdk.authorization.required"

/**
 * Network error codes
 */
const val IP_EDGE_BLOCKED_CODE = "forbidden"
/**
 * Distinct from the camelCase REQUEST_BLOCKED string.
 */
const val WAF_BLOCKED_CODE = "request.blocked"

/**
 * License error codes
 */
const val CODE_LICENSE_UNRETRIEVABLE = "license-unretrievable"

/**
 * Password error codes
 */
const val CODE_PASSWORD_REQUIRED = "password.required"

/**
 * Media Access error codes
 */
const val CODE_MEDIA_PBS_GENERATION_FAILED = "media.pbs.generation.failed"
const val CODE_MEDIA_POST_REQUEST_MISCONFIGURED = "media.post.request.misconfigured"

/**
 * Websocket error codes
 */
const val CODE_WEBSOCKET_NOT_IDLE = "websocket.not.idle"

/**
 * Network Error codes
 */
const val CODE_MISSING_COMMON_HEADERS = "missing.common.headers"

/*
 Subscription service error codes
 */
const val CODE_SUBSCRIPTION_NOT_FOUND = "subscription.not.found"

/**
 * Unsupported feature error codes
 */
const val CODE_UNSUPPORTED_FEATURE = "client.unsupported-feature"
/**
 * @deprecated Will be removed in v7.0.0. Use [CODE_SUBSCRIPTION_NOT_FOUND] instead
 */
@Deprecated(message = "Will be removed in v7.0.0", replaceWith = ReplaceWith("CODE_SUBSCRIPTION_NOT_FOUND"))
const val CODE_SUBSCRIBER_NOT_FOUND = "subscriber.not.found"
