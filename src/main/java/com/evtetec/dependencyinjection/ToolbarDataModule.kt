/*
 * Builds the ShareLauncher from the activity helper, string resources, share data and a
 * BaseCourier. This module binds none of these four inputs, so each must come from elsewhere in
 * the graph.
 */
package com.evtetec.dependencyinjection

import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.ShareLauncher
import com.evtetec.helper.app.StringResources
import com.solrotix.model.toolbar.ShareApplicationData
import dagger.Module
import dagger.Provides

@Module
class ToolbarDataModule {

    @Provides
    fun provideToolbarController(activityHelper: ActivityHelper,
                                 stringHelper: StringResources,
                                 sharedApplicationData: ShareApplicationData,
                                 courier: BaseCourier): ShareLauncher {

        return ShareLauncher(
                activityHelper,
                stringHelper,
                sharedApplicationData,
                courier)
    }
}
