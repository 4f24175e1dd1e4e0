package com.jalnovo.sdk.bookmarks;

import com.fentatia.shadow.dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkPlugin_MembersInjector implements MembersInjector<BookmarkPlugin> {
  private final Provider<BookmarksApi> apiProvider;

  public BookmarkPlugin_MembersInjector(Provider<BookmarksApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BookmarkPlugin> create(Provider<BookmarksApi> apiProvider) {
    return new BookmarkPlugin_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(BookmarkPlugin instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(BookmarkPlugin instance, BookmarksApi api) {
    instance.api = api;
  }
}
