/*
 * Dagger module that assembles a ShareHelper from the activity and string helpers, the shared
 * application data and a Courier. The provider is unscoped, so each request builds a new
 * ShareHelper.
 */
package com.evtetec.dependencyinjection

import com.evtetec.courier.Courier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.ShareHelper
import com.evtetec.helper.app.StringHelper
import com.solrotix.model.toolbar.ShareApplicationData

import dagger.Module
import dagger.Provides

@Module
class ShareHelperModule {
    @Provides
    fun providerShareHelper(activityHelper: ActivityHelper,
                            stringHelper: StringHelper,
                            sharedApplicationData: ShareApplicationData,
                            @MviParentCourier courier: Courier): ShareHelper {
        return ShareHelper(activityHelper, stringHelper, sharedApplicationData, courier)
    }
}
