/*
 * Builds the WebAppCommands binding by passing a PushNotificationCommands instance through the
 * module's bindCommands method. The commands object is taken from repositoryProvider only when get
 * runs, so creating the factory resolves nothing. Every get call repeats the lookup and the
 * bindCommands call. Dagger's provides-method check turns a null result into a
 * NullPointerException.
 */
package com.evtetec.cuento.webapp.pushnotification.injection;

import com.evtetec.cuento.webapp.pushnotification.PushNotificationCommands;
import com.evtetec.webapp.core.engine.commands.WebAppCommands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideWebAppCommandsFactory implements Factory<WebAppCommands> {
    public final PushNotificationModule module;
    public final Provider<PushNotificationCommands> repositoryProvider;

    public ProvideWebAppCommandsFactory(PushNotificationModule module, Provider<PushNotificationCommands> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WebAppCommands get() {
        return proxyProvideCommands(this.module, this.repositoryProvider.get());
    }

    public static ProvideWebAppCommandsFactory create(PushNotificationModule module, Provider<PushNotificationCommands> repositoryProvider) {
        return new ProvideWebAppCommandsFactory(module, repositoryProvider);
    }

    public static WebAppCommands proxyProvideCommands(PushNotificationModule instance, PushNotificationCommands repo) {
        return Preconditions.checkNotNullFromProvides(instance.bindCommands(repo));
    }
}
