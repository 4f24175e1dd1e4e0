/*
 * Supplies a ShareImageStorage built from the Application, so it depends on the application rather
 * than on an activity.
 */
package com.evtetec.dependencyinjection

import android.app.Application
import com.evtetec.helper.app.ShareImageStorage
import dagger.Module
import dagger.Provides

@Module
class ApplicationDetailsModule {

    @Provides
    fun provideAppDetailsHelper(application: Application): ShareImageStorage {
        return ShareImageStorage(application)
    }
}
