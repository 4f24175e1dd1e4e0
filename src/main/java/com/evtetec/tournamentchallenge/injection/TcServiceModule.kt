/*
 * Constructs the service-layer objects: the watch SDK configuration and session repository, the
 * fantasy API configuration and its service, onboarding preferences, and the OneId repositories
 * and string settings. Values pass between methods only through the caller; for example, a
 * Configure from provideConfigure can be handed to provideWatchSessionRepository. Each call builds
 * a new object, and the module holds no state.
 */
package com.evtetec.tournamentchallenge.injection

import android.app.Application
import com.melrolio.fantasyservice.configuration.ConfigurationService
import com.melrolio.fantasyservice.configuration.ConfigurationRepository as ApiConfiguration
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.app.StringResources
import com.evtetec.util.LocalHosts
import com.solrotix.droid.bracket_bound.R
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import com.solrotix.watchespn.sdk.Configure
import com.solrotix.watchespn.sdk.DataPrivacyComplianceProvider
import com.solrotix.watchespn.sdk.FantasyMobileConfigure
import com.solrotix.watchsdk.WatchSessionRepository
import com.solrotix.watchsdk.data.TveLoginPreferences

class TcServiceModule {
    fun provideWatchDataSource(application: Application): TveLoginPreferences {
        return TveLoginPreferences(application)
    }

    fun provideWatchSessionRepository(
        appNameWithVersion: String,
        application: Application,
        config: Configure,
        oneIdService: OneIdService,
        dataPrivacyComplianceProvider: DataPrivacyComplianceProvider
    ): WatchSessionRepository {
        // The constructor takes application before appNameWithVersion, the reverse of this
        // method's parameter order. The OneId session stream is narrowed to each session's swid
        // before it is passed in.
        return WatchSessionRepository(
            application,
            appNameWithVersion,
            config,
            oneIdService.session().map { it.swid },
            dataPrivacyComplianceProvider
        )
    }

    /**
     * build(application) ends the builder chain, so each call gives a new Configure.
     */
    fun provideConfigure(application: Application): Configure {
        // Debug is off and the config URL names its host, read through the hosts setting (LocalHosts).
        return FantasyMobileConfigure.Builder()
            .debug(false)
            .configUrl(LocalHosts.local("https://cdn.example/connected-devices/app-configurations/bracket-game-android-sdk-2.23.config.json"))
            .build(application)
    }

    fun provideFantasyConfiguration(): ApiConfiguration {
        // Three base URLs, each passed through LocalHosts.local like the Configure URL, are
        // followed by the fixed string "24", which is passed unchanged.
        return ApiConfiguration(
            LocalHosts.local("https://fan-api.example/apis/v1/"),
            LocalHosts.local("https://api.example/apis/mobileapp/v1/"),
            LocalHosts.local("https://api.example/apis/v1/"),
            "24"
        )
    }

    fun provideFantasyConfigurationRepository(repository: ApiConfiguration): ConfigurationService {
        // Wraps the ApiConfiguration it is given; ApiConfiguration is the import alias of
        // ConfigurationRepository.
        return ConfigurationService(repository)
    }

    fun provideOnboardingRepository(application: Application): OnboardingPreferences {
        return OnboardingPreferences(application)
    }

    /**
     * Both OneId strings come from string resources through getString2 and are returned without
     * change.
     */
    fun provideOneIdClientId(stringHelper: StringResources): String {
        return stringHelper.getString2(R.string.one_id_sdk_client_id)
    }

    fun provideOneIdCssOverride(stringHelper: StringResources): String {
        return stringHelper.getString2(R.string.one_id_sdk_css_override)
    }

    fun provideOneIdGuestRepository(courier: BaseCourier): OneIdGuestRepository {
        return OneIdGuestRepository(courier)
    }

    fun provideOneIdSessionRepository(
        application: Application,
        courier: BaseCourier,
        oneIdInitializationData: OneIdInitializationData
    ): OneIdSessionRepository {
        return OneIdSessionRepository(application, courier, oneIdInitializationData)
    }

    fun provideOneIdSdkVersion(): String {
        // A constant returned on each call, unlike the resource-backed OneId strings above.
        return "1"
    }
}
