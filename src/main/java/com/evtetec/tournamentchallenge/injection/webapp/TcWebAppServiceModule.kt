/*
 * Builds WebAppServiceDependencies. It composes the web-app config URL from string resources and
 * supplies a lambda that reads a bundled fallback JSON asset. The application and app version pass
 * through unchanged.
 */
package com.evtetec.tournamentchallenge.injection.webapp

import android.app.Application
import com.evtetec.helper.app.AssetReader
import com.evtetec.helper.app.StringResources
import com.evtetec.model.core.NestedInt
import com.evtetec.webapp.service.injection.WebAppApiConfiguration
import com.evtetec.webapp.service.injection.WebAppServiceDependencies
import com.solrotix.droid.bracket_bound.R
import dagger.Module
import dagger.Provides

@Module
class TcWebAppServiceModule {

    @Provides
    fun provideWebAppServiceDependencies(
        application: Application,
        appVersion: NestedInt,
        assetHelper: AssetReader,
        stringHelper: StringResources
    ): WebAppServiceDependencies {
        return WebAppServiceDependencies(
            application = application,
            appVersion = appVersion,
            webAppApiConfiguration = WebAppApiConfiguration(
                webAppConfigBaseUrl = stringHelper.getString2(R.string.web_app_config_base) +
                        stringHelper.getString2(R.string.web_app_config_version) +
                        "/",
                webAppConfigUrlSuffix = stringHelper.getString2(R.string.web_app_config_filename)
            ),
            webAppFallbackFileJsonProvider = {
                assetHelper.readAssetText("webAppConfigFallback.json")!!
            }
        )
    }
}
