package com.evtetec.dependencyinjection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import dagger.Module
import dagger.Provides

/**
 * The intent that started the hosting activity and its extras.
 */
@Module
class ActivityExtensionModule {

    @Provides
    fun provideIntent(activity: Activity): Intent = activity.intent

    /**
     * An intent without extras yields the shared immutable Bundle.EMPTY, which must not be written to.
     */
    @Provides
    fun provideIntentExtras(intent: Intent): Bundle = intent.extras ?: Bundle.EMPTY
}
