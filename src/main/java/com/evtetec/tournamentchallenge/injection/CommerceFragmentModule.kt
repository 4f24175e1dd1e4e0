/*
 * Fragment-hosted commerce dependencies: a new CommerceTelxContextBuilder per call, plus a
 * navigator that works from the given CommerceContainerFragment.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.commerce.container.CommerceContainerFragment
import com.evtetec.commerce.container.CommerceNavigator
import com.evtetec.commerce.container.FragmentCommerceNavigator
import com.evtetec.purchase.CommerceTelxContextBuilder

class CommerceFragmentModule : CommerceDependenciesModule() {

    fun providePurchaseProvider(): CommerceTelxContextBuilder {
        return CommerceTelxContextBuilder()
    }

    fun provideContainerNavigator(fragment: CommerceContainerFragment): CommerceNavigator {
        return FragmentCommerceNavigator(fragment)
    }
}
