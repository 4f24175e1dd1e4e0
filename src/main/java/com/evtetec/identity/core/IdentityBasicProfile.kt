/*
 * Minimal IdentityProfile that carries only the logged-in flag.
 */
package com.evtetec.identity.core

data class IdentityBasicProfile(override val loggedIn: Boolean) : IdentityProfile
