/*
 * Pairs a Presenter, which supplies the account-link screen's texts, image, linking, tracking and
 * login check, with a View that receives results. The Presenter learns its View only through
 * setView. retrieveImageAsset and linkAccount return nothing, so their outcomes arrive through the
 * View callbacks.
 */
package com.solrotix.billing.nudge

import android.content.Context

interface AccountLinkContract {
    interface Presenter {
        fun getHeadlineText(): String
        fun getBodyText(): String
        fun getPrimaryCtaText(): String
        fun getSecondaryCtaText(): String
        fun getImageResource(): Int
        fun retrieveImageAsset(context: Context)
        fun linkAccount()
        fun stop()
        fun trackView(navMethod: String, isNudge: Boolean)
        fun trackSetupAction()
        fun trackSkipAction()
        fun setView(view: AccountLinkContract.View)
        fun isLoggedIn(): Boolean
    }

    interface View {
        fun onAccountLinked()
        fun onAccountLinkFailure()
        fun onImageAssetRetrieved(url: String)
    }
}
