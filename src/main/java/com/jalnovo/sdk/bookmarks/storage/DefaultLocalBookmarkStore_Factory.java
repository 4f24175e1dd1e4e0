package com.jalnovo.sdk.bookmarks.storage;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.session.SessionInfoExtension;

import javax.inject.Provider;

public final class DefaultLocalBookmarkStore_Factory implements Factory<DefaultLocalBookmarkStore> {
  private final Provider<BookmarksDao> daoProvider;

  private final Provider<SessionInfoExtension> sessionInfoProvider;

  public DefaultLocalBookmarkStore_Factory(Provider<BookmarksDao> daoProvider,
      Provider<SessionInfoExtension> sessionInfoProvider) {
    this.daoProvider = daoProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public DefaultLocalBookmarkStore get() {
    return newInstance(daoProvider.get(), sessionInfoProvider.get());
  }

  public static DefaultLocalBookmarkStore_Factory create(Provider<BookmarksDao> daoProvider,
      Provider<SessionInfoExtension> sessionInfoProvider) {
    return new DefaultLocalBookmarkStore_Factory(daoProvider, sessionInfoProvider);
  }

  public static DefaultLocalBookmarkStore newInstance(BookmarksDao dao, SessionInfoExtension sessionInfo) {
    return new DefaultLocalBookmarkStore(dao, sessionInfo);
  }
}
