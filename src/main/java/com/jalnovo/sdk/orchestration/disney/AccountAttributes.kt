/*
 * Holds the optional details of an account. Moshi builds its adapter, and every field is nullable,
 * so a missing JSON key simply leaves that field null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountAttributes(
    val blocks: List<AccountBlocks>?,
    val consentPreferences: ConsentPreferences?,
    val dssIdentityCreatedAt: String?,
    val email: String?,
    val emailVerified: Boolean?,
    val lastSecurityFlaggedAt: String?,
    val locations: Locations?,
    val securityFlagged: Boolean?,
    val tags: List<String>?,
    val userVerified: Boolean?
)
