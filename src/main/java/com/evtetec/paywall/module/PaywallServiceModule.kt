/*
 * Dagger module that wires the paywall stack into the application graph. PaywallService and the
 * direct-to-consumer repository Single are application-scoped, while every other provider here
 * builds a new object per injection. The data helper is assembled from the paywall manager, file
 * manager, client contract, configuration provider and configuration service, each resolved
 * through its provider in this module. The service receives that helper together with the OneId
 * service and the courier bound under the paywall courier node.
 */
package com.evtetec.paywall.module

import android.app.Application

import com.evtetec.courier.Courier
import com.evtetec.dependencyinjection.ApplicationScope
import com.evtetec.paywall.PaywallService
import com.evtetec.paywall.PaywallServiceDataHelper
import com.evtetec.paywall.configuration.DirectToConsumerConfigurationRepository
import com.evtetec.paywall.configuration.DirectToConsumerConfigurationService
import com.evtetec.paywall.implementation.PaywallClientContract
import com.evtetec.paywall.implementation.PaywallConfigurationManagerProvider
import com.evtetec.telx.dependencyinjection.CourierNode
import com.melrolio.fantasyservice.configuration.RetrofitService
import com.solrotix.billing.utils.PaywallFileManager
import com.solrotix.billing.utils.PaywallManager
import com.solrotix.onboarding.OneIdService

import dagger.Module
import dagger.Provides

import io.reactivex.Single

@Module
class PaywallServiceModule {

    @ApplicationScope
    @Provides
    fun providePaywallService(
        application: Application,
        paywallServiceDataHelper: PaywallServiceDataHelper,
        oneIdService: OneIdService,
        @CourierNode("PARENT_COURIER_PAYWALL") courier: Courier
    ): PaywallService {
        return PaywallService(application, paywallServiceDataHelper, oneIdService, courier)
    }

    /**
     * This is not scoped, so each injection gets a new service wrapping the same cached repository
     * Single.
     */
    @Provides
    fun provideDirectToConsumerClientConfigService(repository: Single<DirectToConsumerConfigurationRepository>): DirectToConsumerConfigurationService =
        DirectToConsumerConfigurationService(repository)

    /**
     * Maps the Retrofit Single to a created repository interface and caches it. The Retrofit
     * instance is awaited and the interface created only once, and later subscribers replay that
     * result.
     */
    @ApplicationScope
    @Provides
    fun provideDirectToConsumerConfigRepository(retrofitService: RetrofitService): Single<DirectToConsumerConfigurationRepository> =
        retrofitService.retrofitSingle.map { api -> api.create(DirectToConsumerConfigurationRepository::class.java) }.cache()

    /***********************************************
     * Paywall module injections
     ***********************************************/
    @Provides
    fun providePaywallManager(
        clientApplication: Application,
        paywallFileManager: PaywallFileManager
    ): PaywallManager {
        // Builds a short-lived provider only to read its paywallManager, which constructs a new
        // PaywallManager. The translation service is never created here, because that property is
        // not read.
        return PaywallConfigurationManagerProvider(
            context = clientApplication,
            paywallFileManager = paywallFileManager
        ).paywallManager
    }

    @Provides
    fun providePaywallConfigurationManagerProvider(
        clientApplication: Application,
        paywallFileManager: PaywallFileManager
    ) = PaywallConfigurationManagerProvider(
        context = clientApplication,
        paywallFileManager = paywallFileManager
    )

    @Provides
    fun providePaywallFileManager(clientApplication: Application) =
        PaywallFileManager.getInstance(clientApplication)

    /**
     * ApplicationInfo.name holds the Application class name and can be null, in which case an
     * empty string becomes the preference name.
     */
    @Provides
    fun providePaywallClientContract(clientApplication: Application):
            PaywallClientContract =
        PaywallClientContract(
            clientApplication = clientApplication,
            applicationPreferenceName = clientApplication.applicationInfo.name ?: ""
        )

    @Provides
    fun providePaywallServiceDataHelper(
        paywallManager: PaywallManager,
        paywallFileManager: PaywallFileManager,
        paywallClientContract: PaywallClientContract,
        paywallConfigurationManagerProvider: PaywallConfigurationManagerProvider,
        directToConsumerConfigurationService: DirectToConsumerConfigurationService
    ) =
        PaywallServiceDataHelper(
            paywallManager,
            paywallFileManager,
            paywallClientContract,
            paywallConfigurationManagerProvider,
            directToConsumerConfigurationService
        )
}
