/*
 * Dagger module that builds an IntentHelper from the graph's ActivityHelper; being unscoped, it
 * creates a new one for each request.
 */
package com.evtetec.dependencyinjection

import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.IntentHelper

import dagger.Module
import dagger.Provides

@Module
class IntentHelperModule {
    @Provides    fun providerIntentHelper(activityHelper: ActivityHelper) = IntentHelper(activityHelper)
}
