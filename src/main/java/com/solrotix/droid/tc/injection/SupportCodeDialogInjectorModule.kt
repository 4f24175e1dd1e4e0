/*
 * Registers an Android injector for SupportCodeDialog under SupportCodeDialogScope. The generated
 * subcomponent installs the activity extension and helper modules plus
 * SupportCodeDialogDependenciesModule, which supplies the dialog's courier and dependency holder.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.dependencyinjection.ActivityHelperModule
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule
import com.evtetec.paywall.paywall.subscriptions.injection.SupportCodeDialogScope
import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SupportCodeDialogInjectorModule {

    @SupportCodeDialogScope
    @ContributesAndroidInjector(modules = [AppCompatActivityExtensionModule::class, ActivityHelperModule::class, SupportCodeDialogDependenciesModule::class])
    fun provideSupportCodeDialog(): SupportCodeDialog

}
