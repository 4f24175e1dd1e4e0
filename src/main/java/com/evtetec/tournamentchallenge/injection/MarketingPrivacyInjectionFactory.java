package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.libmarketingprivacy.MarketingPrivacyService;
import com.evtetec.libmarketingprivacy.injection.MarketingPrivacyDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds MarketingPrivacyDependencies from a MarketingPrivacyService and a BaseCourier.
 */
public final class MarketingPrivacyInjectionFactory implements Factory<MarketingPrivacyDependencies> {
  // Holds no module or providers, so get() passes null.
  @Override
  public MarketingPrivacyDependencies get() {
    return proxyProvideMarketingPrivacy(null, null, null);
  }

  /**
   * Static form that takes the module, API and courier directly, bypassing get().
   */
  public static MarketingPrivacyDependencies proxyProvideMarketingPrivacy(
          MarketingPrivacyModule instance, MarketingPrivacyService api, BaseCourier courier)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingPrivacy(api, courier));
  }
}
