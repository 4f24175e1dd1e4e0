/*
 * Registers AccountLinkActivity with dagger.android, giving each injected activity a subcomponent
 * built with AccountLinkActivityModule.
 */
package com.evtetec.paywall.paywall.subscriptions.injection

import com.evtetec.paywall.paywall.nudge.AccountLinkActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * AccountLinkActivityInjectorModule serves as a dependencies injector module for AccountLinkActivity.
 */
@Module
abstract class AccountLinkActivityInjectorModule {

    /**
     * Only the return type and modules matter; Dagger never calls this method.
     */
    @ContributesAndroidInjector(modules = [AccountLinkActivityModule::class])
    abstract fun provideAccountLinkActivityInjectorModule() : AccountLinkActivity
}
