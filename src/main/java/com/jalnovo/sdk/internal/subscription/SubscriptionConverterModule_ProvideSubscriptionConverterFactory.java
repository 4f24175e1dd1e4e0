package com.jalnovo.sdk.internal.subscription;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.internal.networking.ConverterProvider;
import com.jalvivik.core.networking.converters.Converter;

import javax.inject.Provider;

public final class SubscriptionConverterModule_ProvideSubscriptionConverterFactory implements Factory<Converter> {
  private final SubscriptionConverterModule module;

  private final Provider<ConverterProvider> converterProvider;

  public SubscriptionConverterModule_ProvideSubscriptionConverterFactory(SubscriptionConverterModule module,
      Provider<ConverterProvider> converterProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
  }

  @Override
  public Converter get() {
    return provideSubscriptionConverter(module, converterProvider.get());
  }

  public static SubscriptionConverterModule_ProvideSubscriptionConverterFactory create(
      SubscriptionConverterModule module, Provider<ConverterProvider> converterProvider) {
    return new SubscriptionConverterModule_ProvideSubscriptionConverterFactory(module, converterProvider);
  }

  public static Converter provideSubscriptionConverter(SubscriptionConverterModule instance,
      ConverterProvider converterProvider) {
    return Preconditions.checkNotNull(instance.provideSubscriptionConverter(converterProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
