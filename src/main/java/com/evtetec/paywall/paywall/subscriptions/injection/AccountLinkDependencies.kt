/*
 * Declares the account-link subcomponent, combining Android activity extensions with values
 * carried by an AccountLinkContainerDependencies instance.
 */
package com.evtetec.paywall.paywall.subscriptions.injection

import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule
import dagger.Subcomponent
import javax.inject.Singleton

/**
 * AccountLinkDependencies is a subcomponent for dependency injection of the account link flow.
 */
@Subcomponent(
        modules = [
            AppCompatActivityExtensionModule::class,
            AccountLinkContainerDependencies::class
        ]
)
@Singleton
abstract class AccountLinkDependencies {

    @Subcomponent.Builder
    interface Builder {

        /**
         * The container module has no no-arg constructor, so build() throws unless it is passed
         * here first.
         */
        fun accountLinkDependenciesDependencies(
                accountLinkContainerDependencies: AccountLinkContainerDependencies
        ): Builder

        fun build(): AccountLinkDependencies
    }
}
