package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.local.DrmInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's DrmInfoHolder; despite the class name, no player is built here.
 */
public final class LocalPlayerFactory implements Factory<DrmInfoHolder> {
    public final DisneyMediaPlayerMviModule module;

    public LocalPlayerFactory(DisneyMediaPlayerMviModule mviModule) {
        this.module = mviModule;
    }

    public static LocalPlayerFactory create(DisneyMediaPlayerMviModule module) {
        return new LocalPlayerFactory(module);
    }

    /**
     * Needs no other dependency, so no providers are held, and every call goes straight to
     * provideDrmInfoDelegate.
     */
    public static DrmInfoHolder provideDrmInfoDelegate(DisneyMediaPlayerMviModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDrmInfoDelegate());
    }

    @Override
    public DrmInfoHolder get() {
        return provideDrmInfoDelegate(this.module);
    }
}
