/*
 * Supplies a CommerceNavigator tied to a CommerceContainerActivity. get() reads the activity from
 * its provider and passes it to CommerceDependenciesModuleActivity.provideNavigator, then returns
 * the result after a null check. Inside the commerce activity subcomponent, the activity available
 * for injection is the instance handed to AndroidInjector.Factory when it is created.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommerceDependenciesModuleActivity_ProvideNavigatorFactory implements Factory<CommerceNavigator> {
  private final CommerceDependenciesModuleActivity module;

  private final Provider<CommerceContainerActivity> activityProvider;

  public CommerceDependenciesModuleActivity_ProvideNavigatorFactory(
      CommerceDependenciesModuleActivity module, Provider<CommerceContainerActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CommerceNavigator get() {
    // The activity is read on every call, so the navigator is built around whichever activity the
    // provider gives at that moment.
    return provideNavigator(module, activityProvider.get());
  }

  public static CommerceDependenciesModuleActivity_ProvideNavigatorFactory create(
      CommerceDependenciesModuleActivity module,
      Provider<CommerceContainerActivity> activityProvider) {
    return new CommerceDependenciesModuleActivity_ProvideNavigatorFactory(module, activityProvider);
  }

  public static CommerceNavigator provideNavigator(CommerceDependenciesModuleActivity instance,
      CommerceContainerActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(activity));
  }
}
