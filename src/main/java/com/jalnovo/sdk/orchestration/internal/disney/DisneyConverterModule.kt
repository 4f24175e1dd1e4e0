/*
 * Provides the GraphQL-qualified Converter, a Moshi converter that has the shared identity
 * adapters plus paymentMethodAdapterFactory.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.converters.moshi.MoshiConverter
import com.fentatia.shadow.dagger.Module
import com.fentatia.shadow.dagger.Provides
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.networking.GraphQlConverter
import com.jalnovo.sdk.orchestration.disney.paymentMethodAdapterFactory

@Module
internal class DisneyConverterModule {

	@Provides
	@GraphQlConverter
	fun disneyConverter(converterProvider: ConverterProvider): Converter {
		// The cast requires a MoshiConverter and throws ClassCastException otherwise; newBuilder
		// copies the adapters, so adding the factory leaves the shared Moshi instance unchanged.
		val moshi = (converterProvider.moshiIdentityConverter as MoshiConverter)
			.let { moshiConverter ->
				moshiConverter.moshi.newBuilder()
					.add(paymentMethodAdapterFactory)
					.build()
			}
		return MoshiConverter(moshi)
	}

}
