/*
 * Supplies ShareApplicationData made by TcAppModule.createToolbarModel from StringResources. get
 * resolves the StringResources on every call and delegates to the static provideToolbarModel,
 * which callers that hold a StringResources can use directly.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.helper.app.StringResources;
import com.solrotix.model.toolbar.ShareApplicationData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolbarModelFactory implements Factory<ShareApplicationData> {
  public final TcAppModule module;

  public final Provider<StringResources> appHelperProvider;

  public ToolbarModelFactory(TcAppModule module, Provider<StringResources> appHelperProvider) {
    this.module = module;
    this.appHelperProvider = appHelperProvider;
  }

  @Override
  public ShareApplicationData get() {
    return provideToolbarModel(module, appHelperProvider.get());
  }

  public static ToolbarModelFactory create(
      TcAppModule module, Provider<StringResources> appHelperProvider) {
    return new ToolbarModelFactory(module, appHelperProvider);
  }

  public static ShareApplicationData provideToolbarModel(
      TcAppModule instance, StringResources appHelper) {
    // The module is called with only the string resources; a null result throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.createToolbarModel(appHelper));
  }
}
