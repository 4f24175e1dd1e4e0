/*
 * Registers SupportCodeDialog with dagger.android, giving each injected dialog a
 * SupportCodeDialogScope subcomponent built from SupportCodeDialogModule.
 */
package com.evtetec.paywall.paywall.subscriptions.injection

import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * SupportCodeDialogInjectorModule is the "root" DI module for
 * [SupportCodeDialog].
 */
@Module
interface SupportCodeDialogInjectorModule {

    /**
     * Required so SupportCodeDialogScope bindings in SupportCodeDialogModule compile.
     */
    @SupportCodeDialogScope
    @ContributesAndroidInjector(modules = [SupportCodeDialogModule::class])
    fun provideSupportCodeDialog(): SupportCodeDialog
}
