/*
 * Exposes BaseModule's getStringKeyOverrideStrings as a factory: get delegates to the static
 * method, which can also be called directly with any module instance, as the paywall component
 * does.
 */
package com.fentatia.paywall.dagger;

import com.calvetra.config.strings.StringKeyOverrideStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_GetStringKeyOverrideStringsFactory implements Factory<StringKeyOverrideStrings> {
  private final BaseModule module;

  public BaseModule_GetStringKeyOverrideStringsFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public StringKeyOverrideStrings get() {
    return getStringKeyOverrideStrings(module);
  }

  public static BaseModule_GetStringKeyOverrideStringsFactory create(BaseModule module) {
    return new BaseModule_GetStringKeyOverrideStringsFactory(module);
  }

  /**
   * Throws instead of returning when the module yields null, so callers always receive a non-null
   * value.
   */
  public static StringKeyOverrideStrings getStringKeyOverrideStrings(BaseModule instance) {
    return Preconditions.checkNotNull(instance.getStringKeyOverrideStrings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
