package com.solrotix.onboarding

/**
 * Fields are nullable and copied unchanged from the source Marketing entry.
 */
data class OneIdMarketing(
    val code: String?,
    val status: String?,
    val subscribed: Boolean?,
    val textID: String?,
)
