/*
 * Builds a CoreBrain via WebAppMviModule.provideCoreBrain from six inputs: an ActivityHelper, the
 * WebAppCoreDependencies, the WebAppComponent, a CoreWebAppCommands, a set of SupportsProvider and
 * an AdvertisingIdProvider2. CoreBrainBindingFactory and CoreCallbackFactory both take the
 * CoreBrain type it returns, so one brain type feeds both the brain binding and the callback
 * binding. get() resolves all six providers on every call and hands them to proxyCoreBrain, which
 * rejects a null result.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.advertising.id.AdvertisingIdProvider2;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.webapp.core.engine.brains.CoreBrain;
import com.evtetec.webapp.core.engine.commands.CoreWebAppCommands;
import com.evtetec.webapp.core.engine.supports.SupportsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class CoreBrainFactory implements Factory<CoreBrain> {
    public final WebAppMviModule module;

    public final Provider<ActivityHelper> activityProvider;

    /**
     * Supplies the WebAppCoreDependencies that provideCoreBrain receives as its action argument.
     */
    public final Provider<WebAppCoreDependencies> actionProvider;

    public final Provider<WebAppComponent> componentProvider;

    public final Provider<CoreWebAppCommands> commandsProvider;

    /**
     * Supplies the whole Set<SupportsProvider> in one get(), not one element at a time. The set
     * reaches provideCoreBrain unchecked, so an empty set is handled there.
     */
    public final Provider<Set<SupportsProvider>> supportsProvider;

    public final Provider<AdvertisingIdProvider2> advertisingIdProvider;

    public CoreBrainFactory(WebAppMviModule module, Provider<ActivityHelper> activityProvider,
            Provider<WebAppCoreDependencies> actionProvider, Provider<WebAppComponent> componentProvider,
            Provider<CoreWebAppCommands> commandsProvider,
            Provider<Set<SupportsProvider>> supportsProvider,
            Provider<AdvertisingIdProvider2> advertisingIdProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.actionProvider = actionProvider;
        this.componentProvider = componentProvider;
        this.commandsProvider = commandsProvider;
        this.supportsProvider = supportsProvider;
        this.advertisingIdProvider = advertisingIdProvider;
    }

    public static CoreBrainFactory create(WebAppMviModule module,
            Provider<ActivityHelper> activityProvider,
            Provider<WebAppCoreDependencies> actionProvider, Provider<WebAppComponent> componentProvider,
            Provider<CoreWebAppCommands> commandsProvider,
            Provider<Set<SupportsProvider>> supportsProvider,
            Provider<AdvertisingIdProvider2> advertisingIdProvider) {
        return new CoreBrainFactory(module, activityProvider, actionProvider, componentProvider, commandsProvider, supportsProvider, advertisingIdProvider);
    }

    public static CoreBrain proxyCoreBrain(WebAppMviModule instance, ActivityHelper activity,
            WebAppCoreDependencies action, WebAppComponent component, CoreWebAppCommands commands,
            Set<SupportsProvider> supports, AdvertisingIdProvider2 advertisingId) {
        return Preconditions.checkNotNullFromProvides(instance.provideCoreBrain(activity, action, component, commands, supports, advertisingId));
    }

    @Override
    public CoreBrain get() {
        // Java evaluates these arguments left to right, so the providers run in parameter order,
        // and one that throws stops the ones after it as well as the module call.
        return proxyCoreBrain(module, activityProvider.get(), actionProvider.get(), componentProvider.get(), 
                commandsProvider.get(), supportsProvider.get(), advertisingIdProvider.get());
    }
}
