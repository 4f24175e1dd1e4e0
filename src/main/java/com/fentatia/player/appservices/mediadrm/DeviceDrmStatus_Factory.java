/*
 * Supplies DeviceDrmStatus, which takes no dependencies: create always returns the one factory
 * kept in InstanceHolder, and each get builds a new DeviceDrmStatus.
 */
package com.fentatia.player.appservices.mediadrm;

import dagger.internal.Factory;

public final class DeviceDrmStatus_Factory implements Factory<DeviceDrmStatus> {
  @Override
  public DeviceDrmStatus get() {
    return newInstance();
  }

  public static DeviceDrmStatus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceDrmStatus newInstance() {
    return new DeviceDrmStatus();
  }

  /**
   * The shared factory is created when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DeviceDrmStatus_Factory INSTANCE = new DeviceDrmStatus_Factory();
  }
}
