/*
 * Exposes the privacy module's SupportsProvider, obtained from provideCommandSupports with no
 * other inputs. get() delegates to the static provide on every call.
 */
package com.evtetec.cuento.webapp.marketingprivacy.injection;

import com.evtetec.webapp.core.engine.supports.SupportsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketingPrivacySupportsFactory implements Factory<SupportsProvider> {
  public final PrivacyModule module;

  public MarketingPrivacySupportsFactory(PrivacyModule module) {
    this.module = module;
  }

  public static MarketingPrivacySupportsFactory create(PrivacyModule module) {
    return new MarketingPrivacySupportsFactory(module);
  }

  public static SupportsProvider provide(PrivacyModule module) {
    // Throws NullPointerException instead of returning null when provideCommandSupports yields
    // nothing.
    return Preconditions.checkNotNullFromProvides(module.provideCommandSupports());
  }

  @Override
  public SupportsProvider get() {
    return provide(module);
  }
}
