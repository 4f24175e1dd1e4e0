/*
 * Builds the application's name-and-version String. get() resolves a StringHelper and the app
 * version from their providers, then hands both to the module's provideAppNameAndVersion. A null
 * result becomes an exception instead of an injected value.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.mvi.view.helper.app.StringHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideAppNameAndVersionFactory implements Factory<String> {
  private final VideoServiceModule module;

  private final Provider<StringHelper> stringHelperProvider;

  /**
   * This is a plain Provider<String>, so which String it yields is decided entirely by how this
   * factory is constructed.
   */
  private final Provider<String> appVersionProvider;

  public VideoServiceModule_ProvideAppNameAndVersionFactory(VideoServiceModule module,
      Provider<StringHelper> stringHelperProvider, Provider<String> appVersionProvider) {
    this.module = module;
    this.stringHelperProvider = stringHelperProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public String get() {
    // Both providers are resolved in argument order on every call, before the module runs. If
    // either provider throws, the module method is never reached.
    return provideAppNameAndVersion(module, stringHelperProvider.get(), appVersionProvider.get());
  }

  public static VideoServiceModule_ProvideAppNameAndVersionFactory create(VideoServiceModule module,
      Provider<StringHelper> stringHelperProvider, Provider<String> appVersionProvider) {
    return new VideoServiceModule_ProvideAppNameAndVersionFactory(module, stringHelperProvider, appVersionProvider);
  }

  public static String provideAppNameAndVersion(VideoServiceModule instance,
      StringHelper stringHelper, String appVersion) {
    // Because it is static, this method can be called with values that are already resolved and no
    // factory instance. The null check still applies.
    return Preconditions.checkNotNull(instance.provideAppNameAndVersion(stringHelper, appVersion), "Cannot return null from a non-@Nullable @Provides method");
  }
}
