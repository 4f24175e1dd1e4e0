/*
 * Builds a DialogHelper from an AppCompatActivity, an ActivityHelper and a StringHelper, each
 * taken from its own provider. get() fetches all three and forwards them to newInstance. That
 * static method does the actual construction and can be used without a factory object.
 */
package com.evtetec.mvi.view.helper.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetec.mvi.view.helper.app.StringHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogHelper_Factory implements Factory<DialogHelper> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  private final Provider<StringHelper> stringHelperProvider;

  public DialogHelper_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<StringHelper> stringHelperProvider) {
    this.activityProvider = activityProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public DialogHelper get() {
    // The providers are asked left to right in constructor order; no DialogHelper is kept, so
    // every get() returns a newly constructed one.
    return newInstance(activityProvider.get(), activityHelperProvider.get(), stringHelperProvider.get());
  }

  public static DialogHelper_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<ActivityHelper> activityHelperProvider, Provider<StringHelper> stringHelperProvider) {
    return new DialogHelper_Factory(activityProvider, activityHelperProvider, stringHelperProvider);
  }

  public static DialogHelper newInstance(AppCompatActivity activity, ActivityHelper activityHelper,
      StringHelper stringHelper) {
    // Arguments are passed by position, so they must stay in the order DialogHelper's constructor
    // declares.
    return new DialogHelper(activity, activityHelper, stringHelper);
  }
}
