/*
 * Supplies a WebAppCommandsDispatcher from a Set<WebAppCommands> through
 * WebAppViewModelModule.createCommandsHandler. get() takes a new set from commandSetProvider on
 * each call and routes it through proxyCommands, so repeated calls invoke the module again instead
 * of reusing a dispatcher held by this class.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.engine.commands.WebAppCommands;
import com.evtetec.webapp.core.engine.commands.WebAppCommandsDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class CommandsFactory implements Factory<WebAppCommandsDispatcher> {
    public final WebAppViewModelModule module;

    public final Provider<Set<WebAppCommands>> commandSetProvider;

    public CommandsFactory(WebAppViewModelModule module,
            Provider<Set<WebAppCommands>> commandSetProvider) {
        this.module = module;
        this.commandSetProvider = commandSetProvider;
    }

    public static CommandsFactory create(WebAppViewModelModule module,
            Provider<Set<WebAppCommands>> commandSetProvider) {
        return new CommandsFactory(module, commandSetProvider);
    }

    public static WebAppCommandsDispatcher proxyCommands(WebAppViewModelModule instance,
            Set<WebAppCommands> commandSet) {
        // Throws NullPointerException when createCommandsHandler returns null. The set is
        // forwarded as is, so how an empty set behaves is decided by the module.
        return Preconditions.checkNotNullFromProvides(instance.createCommandsHandler(commandSet));
    }

    @Override
    public WebAppCommandsDispatcher get() {
        return proxyCommands(module, commandSetProvider.get());
    }
}
