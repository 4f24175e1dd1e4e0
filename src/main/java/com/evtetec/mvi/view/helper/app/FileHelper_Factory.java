/*
 * Builds a FileHelper from an injected Application. get() pulls the Application from its provider
 * and passes it to newInstance, which calls the FileHelper constructor, so each get() call yields
 * a new FileHelper.
 */
package com.evtetec.mvi.view.helper.app;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FileHelper_Factory implements Factory<FileHelper> {
  private final Provider<Application> applicationProvider;

  public FileHelper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileHelper get() {
    // The Application is looked up again on every call; any caching lies in the provider that was
    // passed in.
    return newInstance(applicationProvider.get());
  }

  public static FileHelper_Factory create(Provider<Application> applicationProvider) {
    return new FileHelper_Factory(applicationProvider);
  }

  public static FileHelper newInstance(Application application) {
    return new FileHelper(application);
  }
}
