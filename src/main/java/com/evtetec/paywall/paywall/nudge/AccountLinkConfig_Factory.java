/*
 * Builds AccountLinkConfig objects from a MediaUrlProvider. get() reads the provider and passes
 * the result to newInstance, which calls the constructor, so every get() returns a newly
 * constructed config.
 */
package com.evtetec.paywall.paywall.nudge;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLinkConfig_Factory implements Factory<AccountLinkConfig> {
  private final Provider<MediaUrlProvider> mediaUrlProvider;

  public AccountLinkConfig_Factory(Provider<MediaUrlProvider> mediaUrlProvider) {
    this.mediaUrlProvider = mediaUrlProvider;
  }

  @Override
  public AccountLinkConfig get() {
    return newInstance(mediaUrlProvider.get());
  }

  public static AccountLinkConfig_Factory create(Provider<MediaUrlProvider> mediaUrlProvider) {
    return new AccountLinkConfig_Factory(mediaUrlProvider);
  }

  /**
   * Lets code that already holds a MediaUrlProvider build a config without going through a
   * Provider.
   */
  public static AccountLinkConfig newInstance(MediaUrlProvider mediaUrlProvider) {
    return new AccountLinkConfig(mediaUrlProvider);
  }
}
