/*
 * Exception type for failures when setting up the Adobe authenticator.
 */
package com.solrotix.watchsdk

class AdobeAuthenticatorException(message: String) : Exception(message)
