/*
 * Event identifiers, one per manager operation, passed to withDust to tag that call.
 */
package com.jalnovo.sdk.internal.activation

const val EXTERNAL_ACTIVATION_CREATE_REDEMPTION_TOKEN = "urn:fentatia:dust:bamsdk:api:purchase:createBundleRedemptionToken"

const val EXTERNAL_ACTIVATION_REDEEM_BUNDLE = "urn:fentatia:dust:bamsdk:api:purchase:redeemBundle"

const val EXTERNAL_ACTIVATION_REDEEM_TOKEN = "urn:fentatia:dust:bamsdk:api:purchase:redeemToken"
