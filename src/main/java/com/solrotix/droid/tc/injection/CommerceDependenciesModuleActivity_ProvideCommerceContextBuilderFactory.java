/*
 * Supplies a CommerceTelxContextBuilder from
 * CommerceDependenciesModuleActivity.provideCommerceContextBuilder, which takes no inputs; if it
 * returns null, a NullPointerException is thrown.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.purchase.CommerceTelxContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceDependenciesModuleActivity_ProvideCommerceContextBuilderFactory implements Factory<CommerceTelxContextBuilder> {
  private final CommerceDependenciesModuleActivity module;

  public CommerceDependenciesModuleActivity_ProvideCommerceContextBuilderFactory(
      CommerceDependenciesModuleActivity module) {
    this.module = module;
  }

  @Override
  public CommerceTelxContextBuilder get() {
    // No provider is consulted, so the result depends only on the module instance given to the
    // constructor or to create(). Each call makes a new call to the module.
    return provideCommerceContextBuilder(module);
  }

  public static CommerceDependenciesModuleActivity_ProvideCommerceContextBuilderFactory create(
      CommerceDependenciesModuleActivity module) {
    return new CommerceDependenciesModuleActivity_ProvideCommerceContextBuilderFactory(module);
  }

  public static CommerceTelxContextBuilder provideCommerceContextBuilder(
      CommerceDependenciesModuleActivity instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommerceContextBuilder());
  }
}
