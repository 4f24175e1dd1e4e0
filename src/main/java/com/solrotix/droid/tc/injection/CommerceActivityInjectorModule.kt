/*
 * Registers the Dagger-Android injector for CommerceContainerActivity. Its commerce-scoped
 * subcomponent combines the library CommerceModule with the activity variant of the commerce
 * dependencies.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.commerce.container.CommerceContainerActivity
import com.evtetec.commerce.container.injection.CommerceModule
import com.evtetec.commerce.container.injection.CommerceScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CommerceActivityInjectorModule {

    @CommerceScope
    @ContributesAndroidInjector(modules = [CommerceModule::class, CommerceDependenciesModuleActivity::class])
    fun provideCommerceActivity(): CommerceContainerActivity
}
