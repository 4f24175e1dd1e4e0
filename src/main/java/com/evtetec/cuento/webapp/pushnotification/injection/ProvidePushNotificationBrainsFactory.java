/*
 * Builds a WebAppBrain by getting a PushNotificationBrain from its provider and passing it to the
 * module's bindBrain method. Nothing is cached, so each get call asks the provider again and calls
 * bindBrain again. A null result from bindBrain is rejected with a NullPointerException and never
 * passed on.
 */
package com.evtetec.cuento.webapp.pushnotification.injection;

import com.evtetec.cuento.webapp.pushnotification.PushNotificationBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePushNotificationBrainsFactory implements Factory<WebAppBrain> {
    public final PushNotificationModule module;
    public final Provider<PushNotificationBrain> providerProvider;

    public ProvidePushNotificationBrainsFactory(PushNotificationModule module, Provider<PushNotificationBrain> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public WebAppBrain get() {
        // The brain is resolved here, not in the constructor, so building the factory resolves
        // nothing. The provider's own scope decides whether repeated calls share one brain.
        return proxyProvideBrains(this.module, this.providerProvider.get());
    }

    public static ProvidePushNotificationBrainsFactory create(PushNotificationModule module, Provider<PushNotificationBrain> providerProvider) {
        return new ProvidePushNotificationBrainsFactory(module, providerProvider);
    }

    public static WebAppBrain proxyProvideBrains(PushNotificationModule instance, PushNotificationBrain provider) {
        return Preconditions.checkNotNullFromProvides(instance.bindBrain(provider));
    }
}
