/*
 * Exception type carrying a message about a failed airing fetch.
 */
package com.solrotix.watchsdk

class AiringFetchException(message: String) : Exception(message)
