/*
 * Supplies VideoPlaylistConfiguration by calling TcAppModule.createVideoPlaylist on every get,
 * with no other inputs. A null result throws.
 */
package com.evtetec.tournamentchallenge.injection;

import com.melrolio.fantasyservice.videoPlaylist.VideoPlaylistConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlaylistFactory implements Factory<VideoPlaylistConfiguration> {
    /**
     * The only input; it is fixed at construction.
     */
    public final TcAppModule module;

    public VideoPlaylistFactory(TcAppModule module) {
        this.module = module;
    }

    @Override
    public VideoPlaylistConfiguration get() {
        return provideVideoPlaylist(module);
    }

    public static VideoPlaylistFactory create(TcAppModule module) {
        return new VideoPlaylistFactory(module);
    }

    /**
     * Static, so a caller that holds the module can get the configuration without a factory
     * instance.
     */
    public static VideoPlaylistConfiguration provideVideoPlaylist(TcAppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createVideoPlaylist());
    }
}
