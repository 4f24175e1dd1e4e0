package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.cuento.webapp.pushnotification.injection.WebAppPushNotificationDependencies;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.PermissionRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds WebAppPushNotificationDependencies from an ActivityHelper and a PermissionRequestHelper via
 * PushNotificationModule.providePushNotificationHandler. Both are resolved on every get().
 */
public final class PushNotificationHandlerFactory implements Factory<WebAppPushNotificationDependencies> {
  public final PushNotificationModule module;

  public final Provider<ActivityHelper> activityHelperProvider;

  /**
   * Named activityProvider, this field supplies the PermissionRequestHelper, and the matching
   * static parameter is called activity. Match it by type, not by name.
   */
  public final Provider<PermissionRequestHelper> activityProvider;

  public PushNotificationHandlerFactory(PushNotificationModule module,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<PermissionRequestHelper> activityProvider) {
    this.module = module;
    this.activityHelperProvider = activityHelperProvider;
    this.activityProvider = activityProvider;
  }

  public static PushNotificationHandlerFactory create(PushNotificationModule module,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<PermissionRequestHelper> activityProvider) {
    return new PushNotificationHandlerFactory(module, activityHelperProvider, activityProvider);
  }

  public static WebAppPushNotificationDependencies providePushNotificationHandler(
      PushNotificationModule instance, ActivityHelper activityHelper,
      PermissionRequestHelper activity) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationHandler(activityHelper, activity));
  }

  @Override
  public WebAppPushNotificationDependencies get() {
    return providePushNotificationHandler(module, activityHelperProvider.get(), activityProvider.get());
  }
}
