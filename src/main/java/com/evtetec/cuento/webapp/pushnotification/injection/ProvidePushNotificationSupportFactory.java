/*
 * Gets the push-notification SupportsProvider straight from the module's provideSupports method,
 * with no provider inputs. Each get call runs provideSupports again. A null return throws a
 * NullPointerException and never reaches the injection site.
 */
package com.evtetec.cuento.webapp.pushnotification.injection;

import com.evtetec.webapp.core.engine.supports.SupportsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePushNotificationSupportFactory  implements Factory<SupportsProvider> {
    public final PushNotificationModule module;

    /**
     * The module is the only state and is stored unchecked, so a null module fails with a
     * NullPointerException on the first get.
     */
    public ProvidePushNotificationSupportFactory(PushNotificationModule module) {
        this.module = module;
    }

    @Override
    public SupportsProvider get() {
        return proxyProvideSupport(this.module);
    }

    public static ProvidePushNotificationSupportFactory create(PushNotificationModule module) {
        return new ProvidePushNotificationSupportFactory(module);
    }

    public static SupportsProvider proxyProvideSupport(PushNotificationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSupports());
    }
}
