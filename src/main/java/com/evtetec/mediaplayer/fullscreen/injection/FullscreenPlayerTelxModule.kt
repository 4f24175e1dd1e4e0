/*
 * Supplies the fullscreen player's couriers, breadcrumber and summary event builders. The plain
 * BaseCourier and the Breadcrumber come straight from FullscreenDependencies, while the
 * mediaCourier variant wraps that courier with a context supplier taken from
 * MediaPlayerContextBuilder. The two summary event builders are obtained through ViewModelProvider
 * on FullscreenPlayerActivity.
 */
package com.evtetec.mediaplayer.fullscreen.injection

import androidx.lifecycle.ViewModelProvider
import com.evtetec.courier.BaseCourier
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity
import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class FullscreenPlayerTelxModule {

    @Provides
    fun provideViewModelProvider(
            dependencies: FullscreenDependencies
    ): Breadcrumber {
        return dependencies.breadCrumber
    }

    @Provides
    @Named("mediaCourier")
    fun provideMediaCourier(
            dependencies: FullscreenDependencies,
            mediaPlayerContextBuilder: MediaPlayerContextBuilder
    ): BaseCourier {
        val courier = dependencies.courier
        // Passes the builder's build function rather than its result, so the wrapper can produce a
        // context from whatever state the builder holds at the moment it calls it.
        return BuilderContextCourier(courier, mediaPlayerContextBuilder::build)
    }

    @Provides
    fun provideMediaPlayerContextBuilder(): MediaPlayerContextBuilder {
        return MediaPlayerContextBuilder()
    }

    @Provides
    fun provideCourier(dependencies: FullscreenDependencies): BaseCourier = dependencies.courier

    /**
     * Going through ViewModelProvider ties the builder to the activity's ViewModelStore, so
     * repeated injections and configuration changes reuse one instance; the factory lambda runs
     * only when none exists yet.
     */
    @Provides
    fun provideVideoPlayerSummaryBuilder(activity: FullscreenPlayerActivity) =
        ViewModelProvider(
                activity,
                ViewModelFactoryBuilder()
                    .put(VideoPlayerSummaryEventBuilder::class.java) { VideoPlayerSummaryEventBuilder() }
                    .build()
        )
                .get(VideoPlayerSummaryEventBuilder::class.java)

    @Provides
    fun provideVideoSummaryBuilder(activity: FullscreenPlayerActivity) =
        ViewModelProvider(
                activity,
                ViewModelFactoryBuilder()
                    .put(VideoSummaryEventBuilder::class.java) { VideoSummaryEventBuilder() }
                    .build()
        )
                .get(VideoSummaryEventBuilder::class.java)
}
