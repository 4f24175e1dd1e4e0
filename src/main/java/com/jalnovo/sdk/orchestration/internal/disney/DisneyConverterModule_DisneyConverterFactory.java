/*
 * Supplies the Disney Converter by calling the module's disneyConverter with a resolved
 * ConverterProvider, and rejects a null result.
 */
package com.jalnovo.sdk.orchestration.internal.disney;

import com.jalvivik.core.networking.converters.Converter;
import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.internal.networking.ConverterProvider;

import javax.inject.Provider;

public final class DisneyConverterModule_DisneyConverterFactory implements Factory<Converter> {
  private final DisneyConverterModule module;

  private final Provider<ConverterProvider> converterProvider;

  public DisneyConverterModule_DisneyConverterFactory(DisneyConverterModule module,
      Provider<ConverterProvider> converterProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
  }

  public static DisneyConverterModule_DisneyConverterFactory create(DisneyConverterModule module,
      Provider<ConverterProvider> converterProvider) {
    return new DisneyConverterModule_DisneyConverterFactory(module, converterProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, so consumers
   * never receive a null converter from this binding.
   */
  public static Converter disneyConverter(DisneyConverterModule instance, ConverterProvider converterProvider) {
    return Preconditions.checkNotNull(instance.disneyConverter(converterProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Converter get() {
    return disneyConverter(module, converterProvider.get());
  }
}
