/*
 * Registers the Dagger-Android injector for CommerceContainerFragment. Its subcomponent, in the
 * commerce fragment scope, joins the library fragment module with the fragment variant of the
 * commerce dependencies.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.commerce.container.CommerceContainerFragment
import com.evtetec.commerce.container.injection.CommerceFragmentModule
import com.evtetec.commerce.container.injection.CommerceFragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CommerceFragmentInjectorModule {

    @CommerceFragmentScope
    @ContributesAndroidInjector(
        modules = [
            CommerceFragmentModule::class,
            CommerceDependenciesModuleFragment::class
        ]
    )
    fun provideFragment(): CommerceContainerFragment
}
