package com.evtetec.tournamentchallenge.injection;

import com.evtetec.common.DeviceInfo2;
import com.evtetec.tournamentchallenge.notifications.model.ConfigAlertsResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Binds a boxed Integer. The module returns a primitive int, so the boxed value is never null.
 */
public final class AlertMessageIdFactory implements Factory<Integer> {
  public final MainActivityMviModule module;

  public final Provider<DeviceInfo2> activityProvider;

  public final Provider<ConfigAlertsResponse> responseProvider;

  public AlertMessageIdFactory(MainActivityMviModule module,
      Provider<DeviceInfo2> activityProvider, Provider<ConfigAlertsResponse> responseProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.responseProvider = responseProvider;
  }

  public static AlertMessageIdFactory create(MainActivityMviModule module,
      Provider<DeviceInfo2> activityProvider, Provider<ConfigAlertsResponse> responseProvider) {
    return new AlertMessageIdFactory(module, activityProvider, responseProvider);
  }

  /**
   * Returns an int with no Preconditions.e wrapping, unlike the factories that return objects.
   */
  public static int getAlertMessageId(MainActivityMviModule instance, DeviceInfo2 activity,
      ConfigAlertsResponse response) {
    return instance.getAlertMessageId(activity, response);
  }

  @Override
  public Integer get() {
    // Java evaluates arguments left to right, so the DeviceInfo2 provider is queried before the
    // response provider.
    return getAlertMessageId(module, activityProvider.get(), responseProvider.get());
  }
}
