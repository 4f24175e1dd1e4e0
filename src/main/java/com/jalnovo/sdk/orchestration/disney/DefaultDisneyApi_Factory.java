/*
 * Builds DefaultDisneyApi objects for dependency injection. It holds four providers, and each get
 * call resolves three of them. It hands the ServiceTransaction provider itself to the constructor,
 * so the api can obtain transactions later rather than holding one fixed at creation.
 */
package com.jalnovo.sdk.orchestration.disney;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.internal.service.ServiceTransaction;
import com.jalnovo.sdk.orchestration.internal.disney.DisneyManager;
import com.jalnovo.sdk.session.RenewSessionTransformers;
import com.jalnovo.sdk.session.SessionApi;

import javax.inject.Provider;

public final class DefaultDisneyApi_Factory implements Factory<DefaultDisneyApi> {
  /**
   * Passed through unresolved, unlike the other three providers, so DefaultDisneyApi receives the
   * provider and not a ServiceTransaction.
   */
  private final Provider<ServiceTransaction> transactionProvider;

  private final Provider<DisneyManager> managerProvider;

  private final Provider<RenewSessionTransformers> renewSessionTransformersProvider;

  private final Provider<SessionApi> sessionApiProvider;

  public DefaultDisneyApi_Factory(Provider<ServiceTransaction> transactionProvider,
      Provider<DisneyManager> managerProvider,
      Provider<RenewSessionTransformers> renewSessionTransformersProvider,
      Provider<SessionApi> sessionApiProvider) {
    this.transactionProvider = transactionProvider;
    this.managerProvider = managerProvider;
    this.renewSessionTransformersProvider = renewSessionTransformersProvider;
    this.sessionApiProvider = sessionApiProvider;
  }

  public static DefaultDisneyApi_Factory create(Provider<ServiceTransaction> transactionProvider,
      Provider<DisneyManager> managerProvider,
      Provider<RenewSessionTransformers> renewSessionTransformersProvider,
      Provider<SessionApi> sessionApiProvider) {
    return new DefaultDisneyApi_Factory(transactionProvider, managerProvider, renewSessionTransformersProvider, sessionApiProvider);
  }

  /**
   * Lets callers build the api directly from an already resolved manager, transformers and session
   * api; get routes through here too.
   */
  public static DefaultDisneyApi newInstance(Provider<ServiceTransaction> transactionProvider,
      DisneyManager manager, RenewSessionTransformers renewSessionTransformers, SessionApi sessionApi) {
    return new DefaultDisneyApi(transactionProvider, manager, renewSessionTransformers, sessionApi);
  }

  @Override
  public DefaultDisneyApi get() {
    return newInstance(transactionProvider, managerProvider.get(), renewSessionTransformersProvider.get(), sessionApiProvider.get());
  }
}
