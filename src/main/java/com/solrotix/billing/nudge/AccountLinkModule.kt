/*
 * Dagger module that supplies AccountLinkPresenter wherever AccountLinkContract.Presenter is
 * injected.
 */
package com.solrotix.billing.nudge

import dagger.Binds
import dagger.Module

@Module
abstract class AccountLinkModule {
    @Binds
    internal abstract fun bindAccountLinkPresenter(presenter: AccountLinkPresenter): AccountLinkContract.Presenter
}
