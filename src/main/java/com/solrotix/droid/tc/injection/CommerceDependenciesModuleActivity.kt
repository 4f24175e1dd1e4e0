/*
 * Activity flavour of the commerce dependencies. It inherits the shared providers and adds one
 * CommerceTelxContextBuilder per commerce scope, plus a navigator that drives the injected
 * CommerceContainerActivity.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.commerce.container.CommerceActivityNavigator
import com.evtetec.commerce.container.CommerceContainerActivity
import com.evtetec.commerce.container.CommerceNavigator
import com.evtetec.commerce.container.injection.CommerceScope
import com.evtetec.purchase.CommerceTelxContextBuilder

import dagger.Module
import dagger.Provides

@Module
class CommerceDependenciesModuleActivity : CommerceDependenciesModule() {

    /**
     * Commerce-scoped, so the courier and the other consumers in one activity graph share a single
     * context builder.
     */
    @Provides
    @CommerceScope
    fun provideCommerceContextBuilder(): CommerceTelxContextBuilder {
        return CommerceTelxContextBuilder()
    }

    @Provides
    fun provideNavigator(activity: CommerceContainerActivity): CommerceNavigator {
        return CommerceActivityNavigator(activity)
    }
}
