/*
 * Dagger module that wires the telemetry receivers and the data providers they are built from:
 * insights, Kochava, New Relic, Omniture, and a watch SDK receiver fed with Nielsen data. Each
 * data provider reads its tokens, ids and codes from string resources through
 * StringResources.getString2. Every receiver that takes an error callback gets the same
 * @Named("Receiver") handler. That handler wraps the throwable in a WrappedProblemEvent and
 * submits it to the fire-and-forget courier. Nothing here is scoped, so each injection of a
 * receiver or data provider builds a new instance.
 */
package com.evtetec.tournamentchallenge.injection

import android.app.Application
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.isEnabled
import com.evtetec.helper.app.StringResources
import com.evtetec.insights.core.pipeline.Domain
import com.evtetec.insights.core.recorder.Severity
import com.evtetec.omniture.OmnitureInitializationData
import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.telx.Receiver
import com.evtetec.telx.event.WrappedProblemEvent
import com.evtetec.telx.insights.SignpostManager
import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.telx.insights.receiver.TelxInsightsReceiver
import com.evtetec.telx.kochava.KochavaInitializationDataProvider
import com.evtetec.telx.kochava.KochavaLogLevel
import com.evtetec.telx.kochava.KochavaReceiver
import com.evtetec.telx.newrelic.NewRelicInitializationDataProvider
import com.evtetec.telx.newrelic.QueuedNewRelicExceptionRecorder
import com.evtetec.telx.watchsdk.MarketingPrivacyProvider
import com.evtetec.telx.watchsdk.NielsenInitializeDataProvider
import com.evtetec.telx.watchsdk.WatchSdkReceiver
import com.solrotix.droid.bracket_bound.R
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class TelxModule {
    //INSIGHTS
    @Provides
    fun provideInsightsPipeline(stringHelper: StringResources): Domain =
        Domain(stringHelper.getString2(R.string.insights_pipeline_domain_name))

    /**
     * Fixed at INFO, with no configuration input, so every consumer of Severity in this graph
     * receives that level.
     */
    @Provides
    fun provideSeverity(): Severity = Severity.INFO

    @Provides
    fun provideInsightsReceiver(
        dataProvider: TelxInsightsReceiver,
        insightsDelegate: SignpostManager,
        @Named("Receiver") exceptionHandler: (Throwable) -> Unit
    ): Receiver =
        InsightsReceiver(dataProvider, insightsDelegate, exceptionHandler)

    /**
     * The insights data provider is built with the new_relic_app_token resource, the same one that
     * provideNewRelicDataProvider uses.
     */
    @Provides
    fun provideInsightsDataProvider(application: Application, stringHelper: StringResources): TelxInsightsReceiver =
        TelxInsightsReceiver(
            application,
            stringHelper.getString2(R.string.new_relic_app_token)
        )

    //KOCHAVA
    @Provides
    fun provideKochavaReceiver(
        dataProvider: KochavaInitializationDataProvider,
        @Named("Receiver") queueExceptionHandler: (Throwable) -> Unit
    ): Receiver = KochavaReceiver(dataProvider, queueExceptionHandler = queueExceptionHandler)

    /**
     * Kochava logging is set to KochavaLogLevel.NONE with no condition, so debug and release
     * builds behave the same.
     */
    @Provides
    fun provideKochavaDataProvider(application: Application, stringHelper: StringResources): KochavaInitializationDataProvider =
        KochavaInitializationDataProvider(
            application,
            stringHelper.getString2(R.string.kochava_app_token),
            KochavaLogLevel.NONE
        )

    //NEWRELIC
    @Provides
    fun provideNewRelicDataProvider(application: Application, stringHelper: StringResources): NewRelicInitializationDataProvider =
        NewRelicInitializationDataProvider(
            application, stringHelper.getString2(R.string.new_relic_app_token)
        )

    @Provides
    fun provideNewRelicReceiver(
        dataProvider: NewRelicInitializationDataProvider,
        @Named("Receiver") exceptionHandler: (Throwable) -> Unit
    ): Receiver =
        QueuedNewRelicExceptionRecorder(dataProvider, queueExceptionHandler = exceptionHandler)

    //NIELSEN
    @Provides
    fun provideNielsenDataProvider(application: Application, stringHelper: StringResources, @Named("AppVersion") appVersion: String): NielsenInitializeDataProvider =
        NielsenInitializeDataProvider(
            stringHelper.getString2(R.string.nielsen_application_id),
            stringHelper.getString2(R.string.nielsen_sf_code),
            stringHelper.getString2(application.applicationInfo.labelRes),
            appVersion
        )

    //OMNITURE
    @Provides
    fun provideOmnitureTelxReceiver(omnitureReceiver: OmnitureReceiver): Receiver = omnitureReceiver

    /**
     * The enabled flag comes from the imported isEnabled() extension. It is read again each time
     * this unscoped provider runs, not once per process.
     */
    @Provides
    fun provideOmnitureDataProvider(application: Application): OmnitureInitializationData =
        OmnitureInitializationData(
            application,
            isEnabled()
        )

    /**
     * OmnitureReceiver is bound here as its concrete type and re-exposed as a Receiver by
     * provideOmnitureTelxReceiver. Neither is scoped, so each request creates a new receiver.
     */
    @Provides
    fun provideOmnitureReceiver(dataProvider: OmnitureInitializationData,
                                @Named("Receiver") exceptionHandler: (Throwable) -> Unit): OmnitureReceiver =
        OmnitureReceiver(dataProvider, exceptionHandler)

    /**
     * Shared error callback for the receiver queues. It does not rethrow. It only turns the
     * throwable into a WrappedProblemEvent with a fixed message and submits it to the
     * fire-and-forget courier.
     */
    @Provides
    @Named("Receiver")
    fun provideReceiverExceptionHandler(@Named("FireAndForget") courier: BaseCourier): (t: Throwable) -> Unit = { throwable ->
        courier.submit(
            WrappedProblemEvent("Exception in receiver queue.", throwable)
        )
    }

    /**
     * MarketingPrivacyProvider has no provider in this module, so the component must bind one. The
     * comscore_customer_c2 string is passed as a separate argument next to the Nielsen data
     * provider.
     */
    @Provides
    fun provideWatchSdkReceiver(application: Application,
                                nielsenDataProvider: NielsenInitializeDataProvider,
                                stringHelper: StringResources,
                                @Named("Receiver") exceptionHandler: (Throwable) -> Unit,
                                marketingPrivacy: MarketingPrivacyProvider
    ) : Receiver =
        WatchSdkReceiver(
            application,
            nielsenDataProvider,
            exceptionHandler,
            stringHelper.getString2(R.string.comscore_customer_c2),
            marketingPrivacy
        )
}
