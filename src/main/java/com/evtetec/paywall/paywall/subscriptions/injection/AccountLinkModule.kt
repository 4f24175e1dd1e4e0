/*
 * Supplies the account link screen's presentation objects through Dagger. The first method builds
 * a MediaUrlProvider from the AccountLinkActivity's resources. The second builds an
 * AccountLinkPresenter from that provider and five other injected services, so Dagger resolves the
 * provider before the presenter.
 */
package com.evtetec.paywall.paywall.subscriptions.injection

import com.evtetec.courier.BaseCourier
import com.evtetec.helper.app.StringResources
import com.evtetec.paywall.AccountLinkContextBuilder
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity
import com.evtetec.paywall.paywall.nudge.AccountLinkPresenter
import com.evtetec.paywall.paywall.nudge.MediaUrlProvider
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService
import dagger.Module
import dagger.Provides

@Module
internal class AccountLinkModule {
    // Presentation
    @Provides
    fun provideMediaUrlProvider(activity: AccountLinkActivity) =
        MediaUrlProvider(activity.resources)

    /**
     * Arguments are passed by position, so courier goes second even though it is declared fourth
     * here; any reordering must follow the presenter's constructor.
     */
    @Provides
    fun provideAccountLinkPresenter(
        mediaUrlProvider: MediaUrlProvider,
        oneIdService: OneIdService,
        baseUserEntitlementManager: BaseUserEntitlementManager,
        courier: BaseCourier,
        stringHelper: StringResources,
        accountLinkContextBuilder: AccountLinkContextBuilder
    ) =
        AccountLinkPresenter(
            mediaUrlProvider,
            courier,
            oneIdService,
            baseUserEntitlementManager,
            stringHelper,
            accountLinkContextBuilder
        )
}
