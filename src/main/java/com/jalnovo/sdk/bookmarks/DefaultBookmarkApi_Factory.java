package com.jalnovo.sdk.bookmarks;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.bookmarks.storage.LocalBookmarkStore;
import com.jalnovo.sdk.content.ContentExtension;
import com.jalnovo.sdk.internal.service.ServiceTransaction;

import javax.inject.Provider;

public final class DefaultBookmarkApi_Factory implements Factory<DefaultBookmarkApi> {
  private final Provider<ServiceTransaction> transactionProvider;

  private final Provider<ContentExtension> extensionProvider;

  private final Provider<LocalBookmarkStore> localStoreProvider;

  public DefaultBookmarkApi_Factory(Provider<ServiceTransaction> transactionProvider,
      Provider<ContentExtension> extensionProvider, Provider<LocalBookmarkStore> localStoreProvider) {
    this.transactionProvider = transactionProvider;
    this.extensionProvider = extensionProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public DefaultBookmarkApi get() {
    return newInstance(transactionProvider, extensionProvider.get(), localStoreProvider.get());
  }

  public static DefaultBookmarkApi_Factory create(Provider<ServiceTransaction> transactionProvider,
      Provider<ContentExtension> extensionProvider, Provider<LocalBookmarkStore> localStoreProvider) {
    return new DefaultBookmarkApi_Factory(transactionProvider, extensionProvider, localStoreProvider);
  }

  public static DefaultBookmarkApi newInstance(Provider<ServiceTransaction> transactionProvider,
      ContentExtension extension, LocalBookmarkStore localStore) {
    return new DefaultBookmarkApi(transactionProvider, extension, localStore);
  }
}
