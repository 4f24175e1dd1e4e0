/*
 * Builds a DialogHelper from three injected inputs, an AppCompatActivity, an ActivityHelper and a
 * StringResources, by passing them to the module's provideDialogHelper. get() resolves all three
 * providers on each call. The static provideDialogHelper rejects a null result through Dagger's
 * Preconditions, so callers can use the helper without their own null check. create() and the
 * constructor take the same arguments in the same order, which must match the order in the module
 * call.
 */
package com.evtetec.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.StringResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for [provideDialogHelper] pass through in the [ActivityHelperModule]
 *
 * Calls [ActivityHelperModule.provideDialogHelper] and does a null check
 */
public final class ActivityHelperModule_ProvideDialogHelperFactory implements Factory<DialogHelper> {
  private final ActivityHelperModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  private final Provider<StringResources> stringHelperProvider;

  public ActivityHelperModule_ProvideDialogHelperFactory(
      com.evtetec.dependencyinjection.ActivityHelperModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<StringResources> stringHelperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public DialogHelper get() {
    // Java evaluates the arguments left to right, so the activity is resolved first, then the
    // ActivityHelper, then the StringResources; if one provider throws, the later ones are never
    // called.
    return provideDialogHelper(module, activityProvider.get(), activityHelperProvider.get(), stringHelperProvider.get());
  }

  public static com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory create(
      com.evtetec.dependencyinjection.ActivityHelperModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<StringResources> stringHelperProvider) {
    return new com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory(
        module, activityProvider, activityHelperProvider, stringHelperProvider);
  }

  public static DialogHelper provideDialogHelper(
      com.evtetec.dependencyinjection.ActivityHelperModule instance, AppCompatActivity activity,
      ActivityHelper activityHelper, StringResources stringHelper) {
    // Throws a NullPointerException if the module returns null; otherwise it returns the module's
    // DialogHelper unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogHelper(activity, activityHelper, stringHelper));
  }
}
