package com.jalnovo.sdk.bookmarks.storage;

import android.content.Context;
import com.fentatia.shadow.dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesBookmarksDao_Factory implements Factory<PreferencesBookmarksDao> {
  private final Provider<Context> contextProvider;

  public PreferencesBookmarksDao_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesBookmarksDao get() {
    return newInstance(contextProvider.get());
  }

  public static PreferencesBookmarksDao_Factory create(Provider<Context> contextProvider) {
    return new PreferencesBookmarksDao_Factory(contextProvider);
  }

  public static PreferencesBookmarksDao newInstance(Context context) {
    return new PreferencesBookmarksDao(context);
  }
}
