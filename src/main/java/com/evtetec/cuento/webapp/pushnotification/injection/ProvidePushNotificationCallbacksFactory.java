/*
 * Builds a WebAppCallback by getting a PushNotificationBrain from its provider and passing it to
 * the module's providePushNotificationCallbacks method. The same brain type also feeds
 * ProvidePushNotificationBrainsFactory, so the brain binding and the callback binding draw on one
 * provider type. Each get call repeats the lookup and the module call. A null callback throws a
 * NullPointerException.
 */
package com.evtetec.cuento.webapp.pushnotification.injection;

import com.evtetec.cuento.webapp.pushnotification.PushNotificationBrain;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePushNotificationCallbacksFactory implements Factory<WebAppCallback> {
    public final PushNotificationModule module;
    public final Provider<PushNotificationBrain> providerProvider;

    public ProvidePushNotificationCallbacksFactory(PushNotificationModule module, Provider<PushNotificationBrain> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public WebAppCallback get() {
        return proxyProvideCallbacks(this.module, this.providerProvider.get());
    }

    public static ProvidePushNotificationCallbacksFactory create(PushNotificationModule module, Provider<PushNotificationBrain> providerProvider) {
        return new ProvidePushNotificationCallbacksFactory(module, providerProvider);
    }

    /**
     * Static, so it needs no factory instance; get only forwards the module and the freshly
     * resolved brain to it.
     */
    public static WebAppCallback proxyProvideCallbacks(PushNotificationModule instance, PushNotificationBrain provider) {
        return Preconditions.checkNotNullFromProvides(instance.providePushNotificationCallbacks(provider));
    }
}
