package com.evtetec.cuento.webapp.pushnotification.injection;

import com.evtetec.cuento.webapp.pushnotification.PushNotificationBrain;
import com.evtetec.cuento.webapp.pushnotification.PushNotificationCommands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the PushNotificationBrain from the module's dependencies and commands. Both providers are
 * asked on every get, and nothing is cached here.
 */
public final class PushNotificationBrainFactory implements Factory<PushNotificationBrain> {
    public final PushNotificationModule module;
    public final Provider<WebAppPushNotificationDependencies> contextProvider;
    public final Provider<PushNotificationCommands> repositoryProvider;

    public PushNotificationBrainFactory(PushNotificationModule module, Provider<WebAppPushNotificationDependencies> contextProvider, Provider<PushNotificationCommands> repositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PushNotificationBrain get() {
        return proxyProvidePushNotificationBrain(this.module, this.contextProvider.get(),
                this.repositoryProvider.get());
    }

    /**
     * The third argument is stored as repositoryProvider, whatever its name here.
     */
    public static PushNotificationBrainFactory create(PushNotificationModule module,
                                                               Provider<WebAppPushNotificationDependencies> contextProvider,
                                                               Provider<PushNotificationCommands> userInfoRepoProvider) {
        return new PushNotificationBrainFactory( module, contextProvider, userInfoRepoProvider);
    }

    public static PushNotificationBrain proxyProvidePushNotificationBrain(
            PushNotificationModule module,
            WebAppPushNotificationDependencies context,
            PushNotificationCommands repository) {
        return Preconditions.checkNotNullFromProvides(
                module.providePushNotificationBrain(context, repository));
    }
}
