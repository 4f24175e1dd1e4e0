/*
 * Dagger module that builds a ChromecastMediaRouter from the Application; being unscoped, it gives
 * each injection a new instance.
 */
package com.evtetec.mediaplayer.cast

import android.app.Application
import dagger.Provides

@dagger.Module
class ChromecastMediaServiceModule {

    @Provides
    fun provideChromecastMediaRouter(application: Application): ChromecastMediaRouter {
        return ChromecastMediaRouter(application)
    }
}
