package com.evtetec.commerce

import com.evtetec.commerce.container.view.item.CommerceContainer
import io.reactivex.Single

/**
 * An entry point that handles paywall notifications and fetching. This paywall content handler is
 * responsible for discovering what paywall is currently available.
 *
 * The [checkPaywall] method is the primary entry point. The content action indicates if the client
 * is checking the paywall to see if its available to the current entitlements, retry or refresh the
 * paywall from remote or display the paywall for a specific target. Finally reset is used to both
 * refresh the content from remote and re-scan existing entitlements.
 */
interface PaywallContentHandler {

    /**
     * This method will scan current entitlements from the commerce platform and determine if the
     * call to return a native paywall or to pass control the app. If a paywall asset is returned it
     * expects the paywall UI to notify this handler by way of its output provider and to
     * invoke this method.
     *
     * Note: if this method throws an error the client should attempt to provide a retry action.
     */
    fun checkPaywall(
        contentAction: PaywallContentAction,
        arguments: PaywallRepositoryArguments = PaywallRepositoryArguments()
    ): Single<CommerceContainer?>
}
