/*
 * Implements Dagger's MembersInjector for ArticleViewerActivity, holding a provider of
 * BaseUserEntitlementManager. injectMembers fetches an instance from that provider on each call
 * and assigns it to the activity's baseUserEntitlementManager field through the static inject
 * method, which can also set the field directly.
 */
package com.solrotix.droid.tc.ui.articleviewer;

import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleViewerActivity_MembersInjector implements MembersInjector<ArticleViewerActivity> {
  private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

  public ArticleViewerActivity_MembersInjector(
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
    this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
  }

  public static MembersInjector<ArticleViewerActivity> create(
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
    return new ArticleViewerActivity_MembersInjector(baseUserEntitlementManagerProvider);
  }

  @Override
  public void injectMembers(ArticleViewerActivity instance) {
    injectBaseUserEntitlementManager(instance, baseUserEntitlementManagerProvider.get());
  }

  public static void injectBaseUserEntitlementManager(ArticleViewerActivity instance,
      BaseUserEntitlementManager baseUserEntitlementManager) {
    instance.baseUserEntitlementManager = baseUserEntitlementManager;
  }
}
