/*
 * Generates random support tokens and UUID-based identifiers.
 */
package com.evtetec.insights.core.support

import java.util.UUID

object SupportManager  {

    @JvmStatic
    fun generateRandomSupportToken(length: Int): String {
        // These 34 symbols leave out O and 0; a length of zero or less yields an empty token.
        val chars = ('A'..'N') + ('P'..'Z') + ('1'..'9')
        return (1..length)
            .map { chars.random() }
            .joinToString("")
    }

    @JvmStatic
    fun generateSpoId(): String {
        return UUID.randomUUID().toString()
    }
}
