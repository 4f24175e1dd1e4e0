package com.evtetec.cuento.webapp.share.injection;

import com.evtetec.cuento.webapp.share.ShareBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the ShareBrain itself, built by the module's provideShareBrain from
 * WebAppShareDependencies. The brain and callbacks factories take this type as input.
 */
public final class ShareBrainFactory  implements Factory<ShareBrain> {
    public final WebAppShareModule module;
    public final Provider<WebAppShareDependencies> contextProvider;

    public ShareBrainFactory(WebAppShareModule module, Provider<WebAppShareDependencies> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ShareBrain get() {
        return proxyProvideShareBrain(this.module, this.contextProvider.get());
    }

    public static ShareBrainFactory create(WebAppShareModule module, Provider<WebAppShareDependencies> contextProvider) {
        return new ShareBrainFactory(module, contextProvider);
    }

    public static ShareBrain proxyProvideShareBrain(WebAppShareModule instance, WebAppShareDependencies context) {
        return Preconditions.checkNotNullFromProvides(instance.provideShareBrain(context));
    }
}
