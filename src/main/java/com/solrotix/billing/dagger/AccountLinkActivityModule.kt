/*
 * Wires the account-link presenter. It receives a media URL provider made from the activity's
 * resources, the courier qualified as the parent account-link node, and the paywall context
 * builder.
 */
package com.solrotix.billing.dagger

import com.evtetec.courier.Courier
import com.evtetec.telx.dependencyinjection.CourierNode
import com.solrotix.billing.models.telx.PaywallContextBuilder
import com.solrotix.billing.nudge.AccountLinkActivity
import com.solrotix.billing.nudge.AccountLinkPresenter
import com.solrotix.billing.nudge.MediaUrlProvider
import dagger.Module
import dagger.Provides

@Module
class AccountLinkActivityModule {

    /**
     * Unscoped, so every request builds a new provider from the activity's resources.
     */
    @Provides
    fun provideMediaUrlProvider(activity: AccountLinkActivity): MediaUrlProvider = MediaUrlProvider(activity.resources)

    /**
     * Scoped to PaywallScope, so there is one presenter per subcomponent, and it shares the scoped
     * context builder that PaywallActivityContextModule provides there.
     */
    @Provides
    @PaywallScope
    fun provideAccountLinkPresenter(
        mediaUrlProvider: MediaUrlProvider,
        @CourierNode(PARENT_COURIER_ACCOUNT_LINK) courier: Courier,
        paywallContextBuilder: PaywallContextBuilder
    ): AccountLinkPresenter = AccountLinkPresenter(mediaUrlProvider, courier, paywallContextBuilder)
}
