/*
 * Registers ArticleViewerActivity with dagger.android so that an injector scoped by ActivityScope
 * is generated for it and can fill its @Inject members.
 */
package com.solrotix.droid.tc.material

import com.evtetec.dependencyinjection.ActivityScope
import com.solrotix.droid.tc.ui.articleviewer.ArticleViewerActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ArticleViewerActivityInjectorModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun provideArticleViewerActivity() : ArticleViewerActivity

}
