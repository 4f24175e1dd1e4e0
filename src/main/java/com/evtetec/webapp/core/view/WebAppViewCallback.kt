package com.evtetec.webapp.core.view

/**
 * Callback without arguments or result.
 */
interface WebAppViewCallback {
    /**
     * Single abstract method; no arguments are passed and no result is returned.
     */
    fun run()
}
