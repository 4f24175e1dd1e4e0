/*
 * Supplies a ShareLauncher by combining four dependencies, an ActivityHelper, StringResources,
 * ShareApplicationData and a BaseCourier, through ToolbarDataModule.provideToolbarController.
 * get() resolves the four providers left to right in that order and passes the results straight
 * through; the static provideToolbarController lets callers that already hold the objects skip the
 * providers.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ShareLauncher;
import com.evtetec.helper.app.StringResources;
import com.solrotix.model.toolbar.ShareApplicationData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolbarHelperFactory implements Factory<ShareLauncher> {
  public final ToolbarDataModule module;

  public final Provider<ActivityHelper> helperProvider;

  /**
   * Named appHelperProvider but supplies StringResources; its value becomes the settings argument
   * of provideToolbarController.
   */
  public final Provider<StringResources> appHelperProvider;

  public final Provider<ShareApplicationData> metadataProvider;

  public final Provider<BaseCourier> baseCourierProvider;

  public ToolbarHelperFactory(ToolbarDataModule module, Provider<ActivityHelper> helperProvider,
      Provider<StringResources> appHelperProvider, Provider<ShareApplicationData> metadataProvider,
      Provider<BaseCourier> baseCourierProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.appHelperProvider = appHelperProvider;
    this.metadataProvider = metadataProvider;
    this.baseCourierProvider = baseCourierProvider;
  }

  @Override
  public ShareLauncher get() {
    return provideToolbarController(module, helperProvider.get(), appHelperProvider.get(), metadataProvider.get(), baseCourierProvider.get());
  }

  public static ToolbarHelperFactory create(ToolbarDataModule module,
      Provider<ActivityHelper> helperProvider, Provider<StringResources> appHelperProvider,
      Provider<ShareApplicationData> metadataProvider, Provider<BaseCourier> baseCourierProvider) {
    return new ToolbarHelperFactory(module, helperProvider, appHelperProvider, metadataProvider, baseCourierProvider);
  }

  /**
   * The ShareLauncher comes from the module's provideToolbarController; if that returns null,
   * checkNotNullFromProvides throws NullPointerException instead of handing null to the caller.
   */
  public static ShareLauncher provideToolbarController(ToolbarDataModule instance,
      ActivityHelper helper, StringResources settings, ShareApplicationData metadata,
      BaseCourier courier) {
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarController(helper, settings, metadata, courier));
  }
}
