/*
 * Dagger module giving each injection a new OneIdRequestData wrapping the injected Activity.
 */
package com.solrotix.onboarding

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class OneIdRequesterModule {

    @Provides
    fun provideOneIdRequestData(activity: Activity): OneIdRequestData {
        return OneIdRequestData(activity)
    }
}
