/*
 * Registers two fragment types with dagger.android, WebBrowserFragment from the article viewer and
 * WebViewFragment from the app package, giving each its own ActivityScope subcomponent and
 * injector.
 */
package com.solrotix.droid.tc.material

import com.evtetec.dependencyinjection.ActivityScope
import com.solrotix.droid.tc.app.WebViewFragment
import com.solrotix.droid.tc.ui.articleviewer.WebBrowserFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WebBrowserFragmentInjectorModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun provideWebBrowserFragment() : WebBrowserFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun provideWebViewFragment() : WebViewFragment

}
