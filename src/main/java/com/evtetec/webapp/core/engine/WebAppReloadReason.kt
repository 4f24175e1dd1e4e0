package com.evtetec.webapp.core.engine

/**
 * Carried by PageLoadError. The engine timeout uses WEB_APP_READY_MISSING.
 */
enum class WebAppReloadReason {
    /**
     * Used when the web app did not load successfully.
     */
    WEB_APP_READY_MISSING,

    /**
     * Used when the web app could not load due to a connectivity issue.
     */
    INTERNET_CONNECTIVITY
}
