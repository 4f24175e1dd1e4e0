package com.fentatia.sdk4.internal.account

/**
 * ID includes its braces, so any match or replacement must use the whole token.
 */
internal object UserProfiles {

    /**
     * Placeholder for the profile id.
     */
    val ID: String = "{profileId}"
}
