/*
 * Common profile contract that IdentityState and IdentityResult are generic over.
 */
package com.evtetec.identity.core

interface IdentityProfile {
    val loggedIn: Boolean
}
