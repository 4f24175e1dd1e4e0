/*
 * Builds application-wide helpers from the injected Application, so none of them depends on an
 * activity. Every provider is unscoped, so each injection constructs a new helper. SnackBarHelper
 * is the only helper not built from the Application directly: it is composed from the StringHelper
 * bound here.
 */
package com.evtetec.dependencyinjection

import android.app.Application
import com.evtetec.helper.app.AssetHelper
import com.evtetec.helper.app.AssetReader
import com.evtetec.helper.app.ColorHelper
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.helper.app.FontHelper
import com.evtetec.helper.app.IntegerHelper
import com.evtetec.helper.app.LayoutHelper
import com.evtetec.helper.app.NotificationHelper
import com.evtetec.helper.app.SnackBarHelper
import com.evtetec.helper.app.StringHelper
import com.evtetec.helper.app.StringResources
import dagger.Module
import dagger.Provides

@Module
class ApplicationHelperModule {

    /**
     * Dagger keys each binding by its return type, not by the method name, so the returned helper
     * types decide what gets injected.
     */
    @Provides
    fun provideStorageHelper(application: Application): AssetReader {
        return AssetReader(application)
    }

    @Provides
    fun provideNetworkHelper(application: Application): ColorHelper {
        return ColorHelper(application)
    }

    @Provides
    fun provideResourceHelper(application: Application): DrawableHelper {
        return DrawableHelper(application)
    }

    @Provides
    fun provancePreferencesHelper(application: Application): NotificationHelper {
        return NotificationHelper(application)
    }

    @Provides
    fun provideStringHelper(application: Application): StringResources {
        // Both DialogHelper in ActivityHelperModule and ShareLauncher in ToolbarDataModule take
        // this StringResources binding.
        return StringResources(application)
    }

    // The helpers below are those the ApplicationHelperModule_* factories of the other graph version call.
    @Provides
    fun provideIntegerHelper(application: Application): IntegerHelper = IntegerHelper(application)

    @Provides
    fun provideLayoutHelper(application: Application): LayoutHelper = LayoutHelper(application)

    @Provides
    fun providerAssetHelper(application: Application): AssetHelper = AssetHelper(application)

    @Provides
    fun providerFontHelper(application: Application): FontHelper = FontHelper(application)

    @Provides
    fun providerStringHelper(application: Application): StringHelper = StringHelper(application)

    /**
     * Requesting a SnackBarHelper also builds a new StringHelper through providerStringHelper.
     */
    @Provides
    fun providerToastHelper(stringHelper: StringHelper): SnackBarHelper = SnackBarHelper(stringHelper)
}
