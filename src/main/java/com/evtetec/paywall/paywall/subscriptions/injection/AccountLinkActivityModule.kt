/*
 * Supplies the AccountLinkActivity's graph with its presenter and the MediaUrlProvider that
 * presenter needs; the activity instance bound by the dagger.android subcomponent feeds the URL
 * provider, which then feeds the presenter.
 */
package com.evtetec.paywall.paywall.subscriptions.injection

import com.evtetec.courier.Courier
import com.evtetec.helper.app.StringResources
import com.evtetec.paywall.AccountLinkContextBuilder
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity
import com.evtetec.paywall.paywall.nudge.AccountLinkPresenter
import com.evtetec.paywall.paywall.nudge.MediaUrlProvider
import com.evtetec.telx.dependencyinjection.CourierNode
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService
import dagger.Module
import dagger.Provides

/**
 * AccountLinkActivityModule serves as a DI module for AccountLinkActivity.
 */
@Module
class AccountLinkActivityModule {

    /**
     * Unscoped, so each injection request builds a new presenter; the courier must be bound under
     * the PARENT_COURIER_ACCOUNT_LINK qualifier or the graph fails to compile.
     */
    @Provides
    fun provideAccountLinkPresenter(mediaUrlProvider: MediaUrlProvider,
                                    oneIdService: OneIdService,
                                    baseUserEntitlementManager: BaseUserEntitlementManager,
                                    @CourierNode("PARENT_COURIER_ACCOUNT_LINK") courier: Courier,
                                    stringHelper: StringResources,
                                    accountLinkContextBuilder: AccountLinkContextBuilder) : AccountLinkPresenter {
        // Argument order differs from the parameter list: courier goes second.
        return AccountLinkPresenter(mediaUrlProvider, courier, oneIdService, baseUserEntitlementManager, stringHelper, accountLinkContextBuilder)
    }

    @Provides
    fun provideMediaUrlProvider(activity: AccountLinkActivity) : MediaUrlProvider {
        return MediaUrlProvider(activity.resources)
    }
}
