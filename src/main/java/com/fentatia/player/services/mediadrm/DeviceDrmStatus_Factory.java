/*
 * Dagger factory for DeviceDrmStatus, which takes no dependencies.
 */
package com.fentatia.player.services.mediadrm;

import dagger.internal.Factory;

public final class DeviceDrmStatus_Factory implements Factory<DeviceDrmStatus> {
  @Override
  public DeviceDrmStatus get() {
    return newInstance();
  }

  public static DeviceDrmStatus_Factory create() {
    return InstanceHolder.instance();
  }

  public static DeviceDrmStatus newInstance() {
    return new DeviceDrmStatus();
  }

  /**
   * Holder-class idiom: the one factory is created when InstanceHolder first loads, so create
   * always returns the same factory, while get still builds a new DeviceDrmStatus on every call.
   */
  public static final class InstanceHolder {
    private static final DeviceDrmStatus_Factory INSTANCE = new DeviceDrmStatus_Factory();

    private InstanceHolder() {}

    public static DeviceDrmStatus_Factory instance() {
      return INSTANCE;
    }
  }
}
