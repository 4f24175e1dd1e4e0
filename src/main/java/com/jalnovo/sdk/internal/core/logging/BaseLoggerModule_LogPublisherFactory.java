/*
 * Obtains a LogPublisher from a BaseLoggerModule by handing it a DefaultLogger drawn from a
 * provider. get resolves the logger and delegates to the static logPublisher. That static method
 * also works without a factory instance when the module and logger are already at hand.
 */
package com.jalnovo.sdk.internal.core.logging;

import com.jalvivik.core.logging.DefaultLogger;
import com.jalvivik.core.logging.LogPublisher;
import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLoggerModule_LogPublisherFactory implements Factory<LogPublisher> {
    /**
     * The module is held directly rather than through a provider, so every get call reuses the
     * same module object.
     */
    private final BaseLoggerModule module;
    private final Provider<DefaultLogger> loggerProvider;

    public BaseLoggerModule_LogPublisherFactory(BaseLoggerModule baseLoggerModule, Provider<DefaultLogger> provider) {
        this.module = baseLoggerModule;
        this.loggerProvider = provider;
    }

    @Override
    public LogPublisher get() {
        return logPublisher(this.module, this.loggerProvider.get());
    }

    public static BaseLoggerModule_LogPublisherFactory create(BaseLoggerModule baseLoggerModule, Provider<DefaultLogger> provider) {
        return new BaseLoggerModule_LogPublisherFactory(baseLoggerModule, provider);
    }

    public static LogPublisher logPublisher(BaseLoggerModule baseLoggerModule, DefaultLogger defaultLogger) {
        // If the module's logPublisher method returns null, checkNotNull throws with this message
        // rather than letting null reach callers.
        return Preconditions.checkNotNull(baseLoggerModule.logPublisher(defaultLogger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
