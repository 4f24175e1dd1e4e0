/*
 * Builds the share feature's WebAppBrain by resolving a ShareBrain and passing it to the module's
 * provideBrain method. It has the same shape as the push-notification and URL-override brain
 * factories, so each of these features adds its WebAppBrain through a parallel factory. Each get
 * call asks providerProvider again and calls provideBrain again. A null brain from the module
 * throws a NullPointerException.
 */
package com.evtetec.cuento.webapp.share.injection;

import com.evtetec.cuento.webapp.share.ShareBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideShareBrainsFactory  implements Factory<WebAppBrain> {
    public final WebAppShareModule module;
    public final Provider<ShareBrain> providerProvider;

    public ProvideShareBrainsFactory(WebAppShareModule module, Provider<ShareBrain> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public WebAppBrain get() {
        return proxyProvideBrains(this.module, this.providerProvider.get());
    }

    public static ProvideShareBrainsFactory create(WebAppShareModule module, Provider<ShareBrain> providerProvider) {
        return new ProvideShareBrainsFactory(module, providerProvider);
    }

    public static WebAppBrain proxyProvideBrains(WebAppShareModule instance, ShareBrain provider) {
        return Preconditions.checkNotNullFromProvides(instance.provideBrain(provider));
    }
}
