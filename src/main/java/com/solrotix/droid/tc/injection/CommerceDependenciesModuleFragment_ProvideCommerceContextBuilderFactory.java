/*
 * Supplies a CommerceTelxContextBuilder through
 * CommerceDependenciesModuleFragment.provideCommerceContextBuilder. It follows the same
 * no-argument path as the activity module's factory for this type.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.purchase.CommerceTelxContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceDependenciesModuleFragment_ProvideCommerceContextBuilderFactory implements Factory<CommerceTelxContextBuilder> {
  private final CommerceDependenciesModuleFragment module;

  public CommerceDependenciesModuleFragment_ProvideCommerceContextBuilderFactory(
      CommerceDependenciesModuleFragment module) {
    this.module = module;
  }

  @Override
  public CommerceTelxContextBuilder get() {
    return provideCommerceContextBuilder(module);
  }

  public static CommerceDependenciesModuleFragment_ProvideCommerceContextBuilderFactory create(
      CommerceDependenciesModuleFragment module) {
    return new CommerceDependenciesModuleFragment_ProvideCommerceContextBuilderFactory(module);
  }

  public static CommerceTelxContextBuilder provideCommerceContextBuilder(
      CommerceDependenciesModuleFragment instance) {
    // A null return throws a NullPointerException. Nothing is cached, so every get() calls the
    // module method again.
    return Preconditions.checkNotNullFromProvides(instance.provideCommerceContextBuilder());
  }
}
