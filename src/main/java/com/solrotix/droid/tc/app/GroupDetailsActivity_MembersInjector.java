/*
 * Sets GroupDetailsActivity's oneIdService field from a Provider, with one get call for each
 * injected instance.
 */
package com.solrotix.droid.tc.app;

import com.solrotix.onboarding.OneIdService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailsActivity_MembersInjector implements MembersInjector<GroupDetailsActivity> {
  private final Provider<OneIdService> oneIdServiceProvider;

  public GroupDetailsActivity_MembersInjector(Provider<OneIdService> oneIdServiceProvider) {
    this.oneIdServiceProvider = oneIdServiceProvider;
  }

  public static MembersInjector<GroupDetailsActivity> create(
      Provider<OneIdService> oneIdServiceProvider) {
    return new GroupDetailsActivity_MembersInjector(oneIdServiceProvider);
  }

  @Override
  public void injectMembers(GroupDetailsActivity instance) {
    // Calls get again for each injection, so whether instances share one service depends on the
    // provider.
    injectOneIdService(instance, oneIdServiceProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class
   * shares its package.
   */
  public static void injectOneIdService(GroupDetailsActivity instance, OneIdService oneIdService) {
    instance.oneIdService = oneIdService;
  }
}
