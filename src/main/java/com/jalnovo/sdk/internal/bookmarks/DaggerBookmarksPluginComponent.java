package com.jalnovo.sdk.internal.bookmarks;

import android.content.Context;
import com.fentatia.shadow.dagger.internal.DoubleCheck;
import com.fentatia.shadow.dagger.internal.InstanceFactory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.bookmarks.BookmarkPlugin;
import com.jalnovo.sdk.bookmarks.BookmarkPlugin_MembersInjector;
import com.jalnovo.sdk.bookmarks.BookmarksApi;
import com.jalnovo.sdk.bookmarks.DefaultBookmarkApi;
import com.jalnovo.sdk.bookmarks.DefaultBookmarkApi_Factory;
import com.jalnovo.sdk.bookmarks.storage.BookmarksDao;
import com.jalnovo.sdk.bookmarks.storage.DefaultLocalBookmarkStore;
import com.jalnovo.sdk.bookmarks.storage.DefaultLocalBookmarkStore_Factory;
import com.jalnovo.sdk.bookmarks.storage.LocalBookmarkStore;
import com.jalnovo.sdk.bookmarks.storage.PreferencesBookmarksDao;
import com.jalnovo.sdk.bookmarks.storage.PreferencesBookmarksDao_Factory;
import com.jalnovo.sdk.content.ContentExtension;
import com.jalnovo.sdk.content.ContentExtensionModule;
import com.jalnovo.sdk.content.ContentExtensionModule_ContentExtensionFactory;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule_ServiceTransactionFactory;
import com.jalnovo.sdk.internal.service.ServiceTransaction;
import com.jalnovo.sdk.plugin.PluginRegistry;
import com.jalnovo.sdk.session.SessionInfoExtension;
import com.jalnovo.sdk.session.SessionInfoExtensionModule;
import com.jalnovo.sdk.session.SessionInfoExtensionModule_SessionInfoManagerFactory;

import javax.inject.Provider;

public final class DaggerBookmarksPluginComponent implements BookmarksPluginComponent {
  private Provider<PluginRegistry> registryProvider;

  private Provider<Context> contextProvider;

  private Provider<ServiceTransaction> serviceTransactionProvider;

  private Provider<ContentExtension> contentExtensionProvider;

  private Provider<PreferencesBookmarksDao> preferencesBookmarksDaoProvider;

  private Provider<SessionInfoExtension> sessionInfoManagerProvider;

  private Provider<DefaultLocalBookmarkStore> defaultLocalBookmarkStoreProvider;

  private Provider<DefaultBookmarkApi> defaultBookmarkApiProvider;

  private Provider<BookmarksApi> apiProvider;

  private DaggerBookmarksPluginComponent(ContentExtensionModule contentExtensionModuleParam,
      DefaultExtensionModule defaultExtensionModuleParam,
      SessionInfoExtensionModule sessionInfoExtensionModuleParam, Context contextParam,
      PluginRegistry registryParam) {

    initialize(contentExtensionModuleParam, defaultExtensionModuleParam, sessionInfoExtensionModuleParam, contextParam, registryParam);

  }

  public static BookmarksPluginComponent.Builder builder() {
    return new DaggerBookmarksPluginComponent.Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ContentExtensionModule contentExtensionModuleParam,
      final DefaultExtensionModule defaultExtensionModuleParam,
      final SessionInfoExtensionModule sessionInfoExtensionModuleParam, final Context contextParam,
      final PluginRegistry registryParam) {
    this.registryProvider = InstanceFactory.create(registryParam);
    this.contextProvider = InstanceFactory.create(contextParam);
    this.serviceTransactionProvider = DefaultExtensionModule_ServiceTransactionFactory.create(defaultExtensionModuleParam, registryProvider);
    this.contentExtensionProvider = ContentExtensionModule_ContentExtensionFactory.create(contentExtensionModuleParam, registryProvider);
    this.preferencesBookmarksDaoProvider = PreferencesBookmarksDao_Factory.create(contextProvider);
    this.sessionInfoManagerProvider = SessionInfoExtensionModule_SessionInfoManagerFactory.create(sessionInfoExtensionModuleParam, registryProvider);
    this.defaultLocalBookmarkStoreProvider = DefaultLocalBookmarkStore_Factory.create((Provider) preferencesBookmarksDaoProvider, sessionInfoManagerProvider);
    this.defaultBookmarkApiProvider = DefaultBookmarkApi_Factory.create(serviceTransactionProvider, contentExtensionProvider, (Provider) defaultLocalBookmarkStoreProvider);
    this.apiProvider = DoubleCheck.provider((Provider) defaultBookmarkApiProvider);
  }

  @Override
  public void inject(BookmarkPlugin bookmarkPlugin) {
    injectBookmarkPlugin(bookmarkPlugin);
  }

  private BookmarkPlugin injectBookmarkPlugin(BookmarkPlugin instance) {
    BookmarkPlugin_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  private static final class Builder implements BookmarksPluginComponent.Builder {
    private Context context;

    private PluginRegistry registry;

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder registry(PluginRegistry registry) {
      this.registry = Preconditions.checkNotNull(registry);
      return this;
    }

    @Override
    public BookmarksPluginComponent build() {
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(registry, PluginRegistry.class);
      return new DaggerBookmarksPluginComponent(new ContentExtensionModule(), new DefaultExtensionModule(), new SessionInfoExtensionModule(), context, registry);
    }
  }
}
