package com.evtetec.dependencyinjection;

import android.app.Activity;

import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.StringResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a DialogHelper from the module's provideDialogHelper, built from the activity, an
 * ActivityHelper and StringResources.
 */
public final class DialogHelperFactory implements Factory<DialogHelper> {
  public final ActivityHelperModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<ActivityHelper> helperProvider;

  public final Provider<StringResources> appHelperProvider;

  public DialogHelperFactory(ActivityHelperModule module, Provider<Activity> activityProvider,
      Provider<ActivityHelper> helperProvider, Provider<StringResources> appHelperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.helperProvider = helperProvider;
    this.appHelperProvider = appHelperProvider;
  }

  /**
   * Providers are queried in the order activity, helper, string resources. An exception from any
   * of them skips the remaining providers and the module call.
   */
  @Override
  public DialogHelper get() {
    return provideDialogHelper(module, activityProvider.get(), helperProvider.get(), appHelperProvider.get());
  }

  public static DialogHelperFactory create(ActivityHelperModule module,
      Provider<Activity> activityProvider, Provider<ActivityHelper> helperProvider,
      Provider<StringResources> appHelperProvider) {
    return new DialogHelperFactory(module, activityProvider, helperProvider, appHelperProvider);
  }

  /**
   * The StringResources argument is named settings here. It is passed unchanged as the third
   * argument.
   */
  public static DialogHelper provideDialogHelper(ActivityHelperModule instance,
      Activity activity, ActivityHelper helper, StringResources settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogHelper(activity, helper, settings));
  }
}
