/*
 * Wires the media layer for dependency injection. It includes the media-service and bookmarks
 * modules and provides a Moshi-backed Converter plus the blocking online media client. The
 * converter's Moshi adds time, UUID, void, BigDecimal and error-reason adapters and three
 * insertion-point factories on top of a default builder. The client gets that converter by calling
 * providesPlaylistResponseConverter directly, not through injection.
 */
package com.jalnovo.sdk.internal.media

import com.fentatia.shadow.dagger.Module
import com.fentatia.shadow.dagger.Provides
import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.converters.moshi.MoshiConverter
import com.jalnovo.sdk.error.ErrorManager
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import com.jalnovo.sdk.media.DefaultQOSPlaybackEventListener
import com.jalnovo.sdk.media.QOSNetworkHelper
import com.jalnovo.sdk.internal.bookmarks.BookmarksApiModule
import com.jalnovo.sdk.internal.media.adapters.InsertionPointAdapterFactory
import com.jalnovo.sdk.internal.media.adapters.SgaiVodInsertionPointContentAdapterFactory
import com.jalnovo.sdk.internal.media.adapters.SsaiVodInsertionPointContentAdapterFactory
import com.jalnovo.sdk.internal.networking.converters.moshi.DefaultMoshiBuilderFactory
import com.jalnovo.sdk.internal.networking.converters.moshi.JodaTimeAdapter
import com.jalnovo.sdk.internal.networking.converters.moshi.MoshiBigDecimalAdapter
import com.jalnovo.sdk.internal.networking.converters.moshi.MoshiVoidAdapter
import com.jalnovo.sdk.internal.networking.converters.moshi.UUIDAdapter
import com.jalnovo.sdk.service.ErrorReasonAdapter

@Module(
    includes = [
        MediaServiceModule::class,
        BookmarksApiModule::class,
    ]
)
internal abstract class MediaModule {

    /**
     * The provider functions live on the companion so they can be called without a MediaModule
     * instance; the abstract class only carries the module annotation and its includes.
     */
    @Module
    companion object {

        @Provides
        fun providesPlaylistResponseConverter(): Converter {
            // Moshi consults adapters and factories in the order they are added, so those added
            // here take precedence over later ones for the same type.
            val moshi = DefaultMoshiBuilderFactory.newBuilderInstance()
                .add(JodaTimeAdapter())
                .add(UUIDAdapter())
                .add(MoshiVoidAdapter())
                .add(MoshiBigDecimalAdapter())
                .add(ErrorReasonAdapter())
                .add(InsertionPointAdapterFactory())
                .add(SgaiVodInsertionPointContentAdapterFactory())
                .add(SsaiVodInsertionPointContentAdapterFactory())
                .build()

            // Each call builds a new Moshi and converter, so providesMediaClientBlocking gets its
            // own instance, separate from any injected Converter.
            return MoshiConverter(moshi)
        }

        /** The online media client: payloads read with [providesPlaylistResponseConverter]. */
        @Provides
        @JvmStatic
        fun providesMediaClientBlocking(
            configurationProvider: ConfigurationProvider,
            converters: ConverterProvider,
            tokenProvider: AccessTokenProvider,
            pbsGenerator: PbsGenerator,
            defaultQosPlaybackEventListener: DefaultQOSPlaybackEventListener,
            qosNetworkHelper: QOSNetworkHelper,
            drmCapabilityProvider: DrmCapabilityProvider,
            errorManager: ErrorManager
        ): MediaClientBlocking = DefaultOnlineMediaClientBlocking(
            configurationProvider, converters, tokenProvider, pbsGenerator, defaultQosPlaybackEventListener,
            qosNetworkHelper, drmCapabilityProvider, errorManager, providesPlaylistResponseConverter()
        )
    }
}
