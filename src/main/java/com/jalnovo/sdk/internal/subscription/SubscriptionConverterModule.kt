/*
 * Dagger-style module that provides two Converter instances, both built from the Moshi inside the
 * identity converter of ConverterProvider. Each one calls newBuilder and builds a separate Moshi,
 * so the adapters added here do not touch the shared base instance. The first converter adds the
 * subscription-specific adapters, including the cancellation reason and status bridges. The second
 * adds only SourceSubTypeAdapter and OpenEndedEnumAdapterFactory, so it lacks those cancellation
 * converters.
 */
package com.jalnovo.sdk.internal.subscription

import com.fentatia.shadow.dagger.Module
import com.fentatia.shadow.dagger.Provides
import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.converters.moshi.MoshiConverter
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.networking.converters.moshi.OpenEndedEnumAdapterFactory
import com.jalnovo.sdk.subscriber.SourceSubTypeAdapter
import com.jalnovo.sdk.subscription.SubscriptionProviderAdapter
import com.jalnovo.sdk.subscription.SubscriptionSourceTypeAdapter

@Module
internal class SubscriptionConverterModule {

    @Provides
    fun provideSubscriptionConverter(converterProvider: ConverterProvider): Converter {
        // The unchecked cast throws ClassCastException if the provider's identity converter is not
        // a MoshiConverter.
        val subscriptionsMoshi = converterProvider.moshiIdentityConverter as MoshiConverter

        val serviceMoshi = subscriptionsMoshi.moshi
            .newBuilder()
            .add(SubscriptionSourceSubTypeAdapter())
            .add(SubscriptionProviderAdapter())
            .add(SubscriptionSourceTypeAdapter())
            .add(SubscriptionCancellationReasonAdapter())
            .add(SubscriptionCancellationStatusAdapter())
            .add(SourceSubTypeAdapter())
            .add(OpenEndedEnumAdapterFactory())
            .build()
        return MoshiConverter(serviceMoshi)
    }

    @Provides
    fun subscriptionV2Converter(converterProvider: ConverterProvider): Converter {
        val subscriptionsMoshi = converterProvider.moshiIdentityConverter as MoshiConverter

        // The builder returned by newBuilder already carries the base instance's custom adapters,
        // so only the two extra adapters are added here.
        val builder = subscriptionsMoshi.moshi.newBuilder()
        builder.add(SourceSubTypeAdapter())
        builder.add(OpenEndedEnumAdapterFactory())
        val moshi = builder.build()

        return MoshiConverter(moshi)
    }
}
