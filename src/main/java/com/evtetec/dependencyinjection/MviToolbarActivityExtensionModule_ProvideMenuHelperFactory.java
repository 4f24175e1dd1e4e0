/*
 * Supplies a MenuHelper bound to an MviToolbarActivity. get() resolves the activity from its
 * provider at call time and passes it to MviToolbarActivityExtensionModule.provideMenuHelper,
 * whose result must be non-null. The static method takes the same path for callers that already
 * hold both values.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.MviToolbarActivity;
import com.evtetec.mvi.view.helper.activity.MenuHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MviToolbarActivityExtensionModule_ProvideMenuHelperFactory implements Factory<MenuHelper> {
  private final MviToolbarActivityExtensionModule module;

  /**
   * The wildcard lets a binding for any MviToolbarActivity type argument feed this factory. The
   * activity is resolved lazily, once per get().
   */
  private final Provider<MviToolbarActivity<?>> activityProvider;

  public MviToolbarActivityExtensionModule_ProvideMenuHelperFactory(
      MviToolbarActivityExtensionModule module,
      Provider<MviToolbarActivity<?>> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MenuHelper get() {
    return provideMenuHelper(module, activityProvider.get());
  }

  public static MviToolbarActivityExtensionModule_ProvideMenuHelperFactory create(
      MviToolbarActivityExtensionModule module,
      Provider<MviToolbarActivity<?>> activityProvider) {
    return new MviToolbarActivityExtensionModule_ProvideMenuHelperFactory(module, activityProvider);
  }

  public static MenuHelper provideMenuHelper(MviToolbarActivityExtensionModule instance,
      MviToolbarActivity<?> activity) {
    // A null MenuHelper from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuHelper(activity));
  }
}
