/*
 * Holds optional identity details for Moshi JSON mapping. Every field is nullable, so any subset
 * of keys, or an empty object, can be read, and dates arrive as plain strings.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityAttributes(
        val blocks: List<IdentityBlocks>?,
        val createdAt: String?,
        val dateOfBirth: String?,
        val emailVerified: Boolean?,
        val lastSecurityFlaggedAt: String?,
        val legalAssertions: List<String>?,
        val securityFlagged: Boolean?,
        val marketingPreferences: MarketingPreferences?,
        val swid: String?,
        val trustedDeviceId: String?
)
