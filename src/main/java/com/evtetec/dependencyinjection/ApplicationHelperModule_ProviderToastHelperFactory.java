/*
 * Builds a SnackBarHelper from a StringHelper, not from the Application, through
 * ApplicationHelperModule. get() first resolves a StringHelper from stringHelperProvider. It then
 * passes it, with the module, to the static providerToastHelper, which throws a
 * NullPointerException through Dagger's Preconditions on a null result. Each get() repeats the
 * StringHelper lookup.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.helper.app.SnackBarHelper;
import com.evtetec.helper.app.StringHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationHelperModule_ProviderToastHelperFactory implements Factory<SnackBarHelper> {
    private final ApplicationHelperModule module;

    /**
     * Its value comes from whatever binding the graph has for StringHelper, and it is resolved
     * before the module is called on every get().
     */
    private final Provider<StringHelper> stringHelperProvider;

    public ApplicationHelperModule_ProviderToastHelperFactory(ApplicationHelperModule module,
                                                              Provider<StringHelper> stringHelperProvider) {
        this.module = module;
        this.stringHelperProvider = stringHelperProvider;
    }

    @Override
    public SnackBarHelper get() {
        return providerToastHelper(module, stringHelperProvider.get());
    }

    public static ApplicationHelperModule_ProviderToastHelperFactory create(ApplicationHelperModule module,
                                                                            Provider<StringHelper> stringHelperProvider) {
        return new ApplicationHelperModule_ProviderToastHelperFactory(module, stringHelperProvider);
    }

    /**
     * The only input the module receives here is the StringHelper, so the result can depend on
     * nothing else passed in.
     */
    public static SnackBarHelper providerToastHelper(ApplicationHelperModule instance, StringHelper stringHelper) {
        return Preconditions.checkNotNullFromProvides(instance.providerToastHelper(stringHelper));
    }
}
