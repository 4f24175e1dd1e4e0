package com.evtetec.cuento.webapp.pushnotification.injection;

import com.evtetec.cuento.webapp.pushnotification.PushNotificationCommands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory needs only the module. Its PushNotificationCommands type is what the handler and
 * WebAppCommands factories take as input.
 */
public final class PushNotificationCommandsFactory implements Factory<PushNotificationCommands> {
    public final PushNotificationModule module;

    public PushNotificationCommandsFactory(PushNotificationModule module) {
        this.module = module;

    }

    @Override
    public PushNotificationCommands get() {
        return PushNotificationCommandsFactory.proxyCreatePushNotificationCommands(this.module);
    }

    public static PushNotificationCommandsFactory create(PushNotificationModule module) {
        return new PushNotificationCommandsFactory(module);
    }

    public static PushNotificationCommands proxyCreatePushNotificationCommands(PushNotificationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createPushNotificationCommands());
    }
}
