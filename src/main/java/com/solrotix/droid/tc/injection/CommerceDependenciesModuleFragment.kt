/*
 * Fragment flavour of the commerce dependencies. It inherits the shared providers and adds one
 * CommerceTelxContextBuilder per commerce fragment scope, plus a navigator bound to the injected
 * CommerceContainerFragment.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.commerce.container.CommerceContainerFragment
import com.evtetec.commerce.container.CommerceFragmentNavigator
import com.evtetec.commerce.container.CommerceNavigator
import com.evtetec.commerce.container.injection.CommerceFragmentScope
import com.evtetec.purchase.CommerceTelxContextBuilder

import dagger.Module
import dagger.Provides

@Module
class CommerceDependenciesModuleFragment : CommerceDependenciesModule() {

    @Provides
    @CommerceFragmentScope
    fun provideCommerceContextBuilder(): CommerceTelxContextBuilder {
        return CommerceTelxContextBuilder()
    }

    /**
     * Unscoped; a new CommerceFragmentNavigator wraps the fragment on every request.
     */
    @Provides
    fun provideNavigator(fragment: CommerceContainerFragment): CommerceNavigator {
        return CommerceFragmentNavigator(fragment)
    }
}
