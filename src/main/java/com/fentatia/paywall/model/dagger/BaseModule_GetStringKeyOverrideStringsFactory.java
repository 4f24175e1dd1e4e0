/*
 * Factory that supplies StringKeyOverrideStrings by asking BaseModule.getStringKeyOverrideStrings
 * on every get call.
 */
package com.fentatia.paywall.model.dagger;

import com.calvetra.config.strings.StringKeyOverrideStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_GetStringKeyOverrideStringsFactory
    implements Factory<StringKeyOverrideStrings> {
  private final BaseModule module;

  public BaseModule_GetStringKeyOverrideStringsFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public StringKeyOverrideStrings get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.getStringKeyOverrideStrings(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringKeyOverrideStrings> create(BaseModule module) {
    return new BaseModule_GetStringKeyOverrideStringsFactory(module);
  }

  /**
   * Unlike get, this passes a null result through unchecked.
   */
  public static StringKeyOverrideStrings proxyGetStringKeyOverrideStrings(BaseModule instance) {
    return instance.getStringKeyOverrideStrings();
  }
}
