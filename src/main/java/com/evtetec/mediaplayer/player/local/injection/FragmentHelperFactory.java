package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerProvider;
import com.evtetec.mediaplayer.player.local.PlayerFragment;
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder;
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DisneyMediaPlayerFragmentHelper by combining the activity, PlayerFragment, media player
 * provider, a boolean flag, a courier and two summary event builders.
 */
public final class FragmentHelperFactory implements Factory<DisneyMediaPlayerFragmentHelper> {
    public final DisneyMediaPlayerMviModule module;
    public final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;
    public final Provider<PlayerFragment> localPlayerProvider;
    public final Provider<DisneyMediaPlayerProvider> providerProvider;
    public final Provider<Boolean> booleanProvider;
    public final Provider<BaseCourier> courierProvider;
    public final Provider<VideoSummaryEventBuilder> summaryEventBuilderProvider;
    public final Provider<VideoPlayerSummaryEventBuilder> playerSummaryEventBuilderProvider;

    public FragmentHelperFactory(DisneyMediaPlayerMviModule mviModule, Provider<androidx.appcompat.app.AppCompatActivity> provider, Provider<PlayerFragment> provider2, Provider<DisneyMediaPlayerProvider> provider3, Provider<Boolean> provider4, Provider<BaseCourier> provider5, Provider<VideoSummaryEventBuilder> provider6, Provider<VideoPlayerSummaryEventBuilder> provider7) {
        this.module = mviModule;
        this.activityProvider = provider;
        this.localPlayerProvider = provider2;
        this.providerProvider = provider3;
        this.booleanProvider = provider4;
        this.courierProvider = provider5;
        this.summaryEventBuilderProvider = provider6;
        this.playerSummaryEventBuilderProvider = provider7;
    }

    public static FragmentHelperFactory create(DisneyMediaPlayerMviModule module, Provider<androidx.appcompat.app.AppCompatActivity> provider, Provider<PlayerFragment> provider2, Provider<DisneyMediaPlayerProvider> provider3, Provider<Boolean> provider4, Provider<BaseCourier> provider5, Provider<VideoSummaryEventBuilder> provider6, Provider<VideoPlayerSummaryEventBuilder> provider7) {
        return new FragmentHelperFactory(module, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * The flag is taken as an unboxed boolean, so callers must resolve it first. Arguments are
     * passed on by position: friendlyName is the VideoSummaryEventBuilder and summaryEventBuilder
     * is the VideoPlayerSummaryEventBuilder.
     */
    public static DisneyMediaPlayerFragmentHelper provideFragmentHelper(DisneyMediaPlayerMviModule instance, androidx.appcompat.app.AppCompatActivity activity, PlayerFragment playerFragment, DisneyMediaPlayerProvider mediaPlayerProvider, boolean info, BaseCourier courier, VideoSummaryEventBuilder friendlyName, VideoPlayerSummaryEventBuilder summaryEventBuilder) {
        return Preconditions.checkNotNullFromProvides(instance.provideFragmentHelper(activity, playerFragment, mediaPlayerProvider, info, courier, friendlyName, summaryEventBuilder));
    }

    @Override
    public DisneyMediaPlayerFragmentHelper get() {
        // booleanValue() unboxes the bound Boolean, so a null from booleanProvider throws
        // NullPointerException here before the module is reached. Providers are read left to
        // right, each once per call.
        return provideFragmentHelper(this.module, this.activityProvider.get(), this.localPlayerProvider.get(), this.providerProvider.get(), this.booleanProvider.get().booleanValue(), this.courierProvider.get(), this.summaryEventBuilderProvider.get(), this.playerSummaryEventBuilderProvider.get());
    }
}
