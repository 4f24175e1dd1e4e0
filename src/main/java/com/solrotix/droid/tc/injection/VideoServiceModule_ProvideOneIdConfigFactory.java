/*
 * Builds the Config consumed by the OneIdInitializationData factory. It passes a StringHelper,
 * resolved on each get(), to the module's provideOneIdConfig and null-checks what comes back.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.id.android.Config;
import com.evtetec.mvi.view.helper.app.StringHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideOneIdConfigFactory implements Factory<Config> {
  private final VideoServiceModule module;

  /**
   * Resolved inside get(), not in the constructor, so the helper is not needed when the factory is
   * created.
   */
  private final Provider<StringHelper> stringHelperProvider;

  public VideoServiceModule_ProvideOneIdConfigFactory(VideoServiceModule module,
      Provider<StringHelper> stringHelperProvider) {
    this.module = module;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public Config get() {
    // The helper is fetched before the module is called; if the helper's provider throws, no
    // Config is built.
    return provideOneIdConfig(module, stringHelperProvider.get());
  }

  public static VideoServiceModule_ProvideOneIdConfigFactory create(VideoServiceModule module,
      Provider<StringHelper> stringHelperProvider) {
    return new VideoServiceModule_ProvideOneIdConfigFactory(module, stringHelperProvider);
  }

  public static Config provideOneIdConfig(VideoServiceModule instance, StringHelper stringHelper) {
    // A null Config from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOneIdConfig(stringHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
