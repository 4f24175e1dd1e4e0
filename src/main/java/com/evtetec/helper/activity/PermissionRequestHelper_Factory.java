package com.evtetec.helper.activity;

import androidx.appcompat.app.AppCompatActivity;
import com.evtetec.helper.app.StringResources;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PermissionRequestHelper through its @Inject constructor; a new helper on each get().
 */
public final class PermissionRequestHelper_Factory implements Factory<PermissionRequestHelper> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  private final Provider<StringResources> stringHelperProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  public PermissionRequestHelper_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ActivityHelper> activityHelperProvider, Provider<StringResources> stringHelperProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    this.activityProvider = activityProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  @Override
  public PermissionRequestHelper get() {
    return newInstance(activityProvider.get(), activityHelperProvider.get(), stringHelperProvider.get(),
        dialogHelperProvider.get());
  }

  public static PermissionRequestHelper_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<ActivityHelper> activityHelperProvider, Provider<StringResources> stringHelperProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    return new PermissionRequestHelper_Factory(activityProvider, activityHelperProvider, stringHelperProvider,
        dialogHelperProvider);
  }

  public static PermissionRequestHelper newInstance(AppCompatActivity activity, ActivityHelper activityHelper,
      StringResources stringHelper, DialogHelper dialogHelper) {
    return new PermissionRequestHelper(activity, activityHelper, stringHelper, dialogHelper);
  }
}
