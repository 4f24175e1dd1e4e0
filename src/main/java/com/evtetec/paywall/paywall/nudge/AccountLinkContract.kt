/*
 * Pairs a View, which receives link results and an image URL, with a Presenter that supplies
 * display text, checks login, links accounts and records tracking events.
 */
package com.evtetec.paywall.paywall.nudge

import com.evtetec.helper.app.StringHelper

interface AccountLinkContract {

    interface View {
        fun onAccountLinked()
        fun onAccountLinkFailure()
        fun onImageAssetRetrieved(url: String)
    }

    interface Presenter {
        val headlineText: String
        val bodyText: String
        val primaryCtaText: String
        val secondaryCtaText: String
        val imageResource: Int
        /**
         * The view is supplied through setView, and stop is the matching call when the screen goes
         * away.
         */
        fun setView(view: View)
        fun retrieveImageAsset(stringHelper: StringHelper)
        fun isLoggedIn(): Boolean
        fun linkAccount()
        fun stop()
        fun trackView(navMethod: String, isNudge: Boolean)
        fun trackSkipAction()
        fun trackSetupAction()
    }
}
