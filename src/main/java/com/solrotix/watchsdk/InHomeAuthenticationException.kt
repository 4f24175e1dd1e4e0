/*
 * Exception type carrying a message about failed in-home authentication.
 */
package com.solrotix.watchsdk

class InHomeAuthenticationException(message: String) : Exception(message)
