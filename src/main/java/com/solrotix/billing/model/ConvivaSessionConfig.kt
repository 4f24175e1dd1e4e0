package com.solrotix.billing.model

/**
 * Configuration holding the Conviva id of a session.
 */
data class ConvivaSessionConfig(
    val convivaId: String
)
