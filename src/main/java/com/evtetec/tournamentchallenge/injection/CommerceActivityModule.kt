/*
 * Activity-hosted commerce dependencies: a new CommerceTelxContextBuilder per call, plus a
 * navigator that launches from the given CommerceContainerActivity.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.commerce.container.CommerceContainerActivity
import com.evtetec.commerce.container.CommerceContainerLauncher
import com.evtetec.commerce.container.CommerceNavigator
import com.evtetec.purchase.CommerceTelxContextBuilder

class CommerceActivityModule : CommerceDependenciesModule() {

    fun providePurchaseProvider(): CommerceTelxContextBuilder {
        return CommerceTelxContextBuilder()
    }

    fun provideContainerNavigator(activity: CommerceContainerActivity): CommerceNavigator {
        return CommerceContainerLauncher(activity)
    }
}
