package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.local.DrmInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's DrmInfoHolder.
 */
public final class DrmInfoHolderFactory implements Factory<DrmInfoHolder> {
    public final DisneyMediaPlayerMviModule module;

    public DrmInfoHolderFactory(DisneyMediaPlayerMviModule mviModule) {
        this.module = mviModule;
    }

    public static DrmInfoHolderFactory create(DisneyMediaPlayerMviModule module) {
        return new DrmInfoHolderFactory(module);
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
