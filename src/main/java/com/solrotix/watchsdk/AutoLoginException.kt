/*
 * Exception type carrying a message about a failed automatic login.
 */
package com.solrotix.watchsdk

class AutoLoginException(message: String) : Exception(message)
