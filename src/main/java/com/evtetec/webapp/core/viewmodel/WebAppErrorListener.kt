/*
 * Declares one callback for reporting a possibly null error message together with its reload
 * reason.
 */
package com.evtetec.webapp.core.viewmodel

import com.evtetec.webapp.core.engine.WebAppReloadReason

interface WebAppErrorListener {
    fun reportError(errorMessage: String?, reason: WebAppReloadReason)
}
