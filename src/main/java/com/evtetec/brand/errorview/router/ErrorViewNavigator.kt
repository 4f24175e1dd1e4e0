/*
 * Callbacks the router invokes when the error is retried or dismissed.
 */
package com.evtetec.brand.errorview.router

interface ErrorViewNavigator {

    fun onRetryRequested()

    fun onErrorDismissed()
}
