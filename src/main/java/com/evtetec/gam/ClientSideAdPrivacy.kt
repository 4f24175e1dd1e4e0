/*
 * Supplies a privacy string, and the factory hands an implementation to ClientSideAdService.
 */
package com.evtetec.gam

interface ClientSideAdPrivacy {
    fun getPrivacyString() :String
}
