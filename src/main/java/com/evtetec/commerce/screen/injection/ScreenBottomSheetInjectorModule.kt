/*
 * Registers an Android injector for ScreenBottomSheetFragment. Each generated injector is scoped
 * to ScreenBottomSheetScope and installs ScreenBottomSheetModule.
 */
package com.evtetec.commerce.screen.injection

import com.evtetec.commerce.screen.ScreenBottomSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ScreenBottomSheetInjectorModule {
    @ScreenBottomSheetScope
    @ContributesAndroidInjector(modules = [ScreenBottomSheetModule::class])
    fun provideFragment(): ScreenBottomSheetFragment
}
