/*
 * Dagger module that builds a new FileHelper from the injected Application on each request.
 */
package com.evtetec.dependencyinjection

import android.app.Application
import com.evtetec.helper.app.FileHelper
import dagger.Module
import dagger.Provides

@Module
class FileHelperModule {

    @Provides
    fun provideFileHelper(application: Application) = FileHelper(application)
}
