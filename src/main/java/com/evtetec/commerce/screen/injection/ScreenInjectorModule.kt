/*
 * Registers an Android injector for ScreenFragment, scoped to ScreenScope, which installs
 * ScreenModule for each injected fragment.
 */
package com.evtetec.commerce.screen.injection

import com.evtetec.commerce.screen.ScreenFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ScreenInjectorModule {
    @ScreenScope
    @ContributesAndroidInjector(modules = [ScreenModule::class])
    fun provideFragment(): ScreenFragment
}
