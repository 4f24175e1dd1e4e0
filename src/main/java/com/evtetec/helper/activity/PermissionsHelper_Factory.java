/*
 * Builds PermissionsHelper instances for dependency injection from five providers: an
 * AppCompatActivity, an ActivityHelper, a StringHelper, a DialogHelper and a
 * PermissionsRepository. The constructor only stores the providers, and nothing is resolved until
 * get() is called. get() asks each provider for a value and hands the results to newInstance,
 * which calls the PermissionsHelper constructor directly. create() is a static shortcut for the
 * constructor. A caller that already holds all five objects can call newInstance and skip the
 * providers.
 */
package com.evtetec.helper.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetec.helper.app.PermissionsRepository;
import com.evtetec.helper.app.StringHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsHelper_Factory implements Factory<PermissionsHelper> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<PermissionsRepository> repositoryProvider;

  public PermissionsHelper_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<StringHelper> stringHelperProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<PermissionsRepository> repositoryProvider) {
    this.activityProvider = activityProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PermissionsHelper get() {
    // Each provider is queried again on every call, in argument order. A provider that builds a
    // fresh object therefore gives each new helper its own fresh dependency.
    return newInstance(activityProvider.get(), activityHelperProvider.get(), stringHelperProvider.get(), dialogHelperProvider.get(), repositoryProvider.get());
  }

  public static PermissionsHelper_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<StringHelper> stringHelperProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<PermissionsRepository> repositoryProvider) {
    return new PermissionsHelper_Factory(activityProvider, activityHelperProvider, stringHelperProvider, dialogHelperProvider, repositoryProvider);
  }

  public static PermissionsHelper newInstance(AppCompatActivity activity,
      ActivityHelper activityHelper, StringHelper stringHelper, DialogHelper dialogHelper,
      PermissionsRepository repository) {
    return new PermissionsHelper(activity, activityHelper, stringHelper, dialogHelper, repository);
  }
}
