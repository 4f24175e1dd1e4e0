package com.jalnovo.sdk.error

import com.jalnovo.sdk.service.ServiceException

/**
 * Maps a [ServiceException] to the names of the error cases it matches: the cases the
 * configuration lists first, then the built-in ones (or the given override).
 */
interface ErrorManager {

    /** The names of the cases [exception] matches, in order; configured cases come first. */
    fun getCachedMatchingCases(exception: ServiceException): Sequence<String>

    /** As above, matching against [override] instead of the built-in cases. */
    fun getCachedMatchingCases(
        exception: ServiceException,
        override: Sequence<ServiceExceptionCaseMatch>
    ): Sequence<String>
}
