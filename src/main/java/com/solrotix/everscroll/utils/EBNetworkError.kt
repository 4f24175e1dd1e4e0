/*
 * Carries an optional error message, null when none was supplied.
 */
package com.solrotix.everscroll.utils

class EBNetworkError(errorMessage: String? = null) {
    val errorMessage: String? = errorMessage

}
