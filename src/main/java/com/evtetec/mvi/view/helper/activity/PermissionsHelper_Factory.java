/*
 * Builds a PermissionsHelper from five collaborators: an AppCompatActivity, an ActivityHelper, a
 * StringHelper, a DialogHelper and a PermissionsRepository. Each comes from its own provider, and
 * get() collects them and hands them to the static newInstance, which performs the construction.
 * create and the constructor only store the providers; nothing is fetched until get() runs.
 */
package com.evtetec.mvi.view.helper.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetec.mvi.view.helper.app.PermissionsRepository;
import com.evtetec.mvi.view.helper.app.StringHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsHelper_Factory implements Factory<PermissionsHelper> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<PermissionsRepository> repositoryProvider;

  public PermissionsHelper_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ActivityHelper> activityHelperProvider, Provider<StringHelper> stringHelperProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<PermissionsRepository> repositoryProvider) {
    this.activityProvider = activityProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PermissionsHelper get() {
    // The five providers are queried in constructor order on every call; if one throws, the values
    // already fetched are dropped and no helper is built. No result is cached, so each call yields
    // a new PermissionsHelper.
    return newInstance(activityProvider.get(), activityHelperProvider.get(), stringHelperProvider.get(), dialogHelperProvider.get(), repositoryProvider.get());
  }

  public static PermissionsHelper_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<ActivityHelper> activityHelperProvider, Provider<StringHelper> stringHelperProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<PermissionsRepository> repositoryProvider) {
    return new PermissionsHelper_Factory(activityProvider, activityHelperProvider, stringHelperProvider, dialogHelperProvider, repositoryProvider);
  }

  public static PermissionsHelper newInstance(AppCompatActivity activity,
      ActivityHelper activityHelper, StringHelper stringHelper, DialogHelper dialogHelper,
      PermissionsRepository repository) {
    // Arguments are positional and must match the order of PermissionsHelper's constructor
    // parameters.
    return new PermissionsHelper(activity, activityHelper, stringHelper, dialogHelper, repository);
  }
}
