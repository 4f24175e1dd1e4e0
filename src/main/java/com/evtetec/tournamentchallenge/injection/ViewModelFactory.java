/*
 * A Dagger factory for FragmentViewModelProvider2. Each get call resolves a FragmentManager from
 * its provider and passes it to MainActivityViewModelModule.createFragmentViewModelProvider. The
 * module is fixed at construction. The FragmentManager is fetched anew on every call, so each
 * result is built against whichever manager the provider yields at that time.
 */
package com.evtetec.tournamentchallenge.injection;

import androidx.fragment.app.FragmentManager;

import com.evtetec.mvi.viewmodel.FragmentViewModelProvider2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<FragmentViewModelProvider2> {
  public final MainActivityViewModelModule module;

  /**
   * Supplies a FragmentManager, which the module receives as its fragmentActivity parameter.
   */
  public final Provider<FragmentManager> fragmentActivityProvider;

  public ViewModelFactory(MainActivityViewModelModule module,
      Provider<FragmentManager> fragmentActivityProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override public FragmentViewModelProvider2 get() {
    // One provider lookup and one module call happen per get; this class caches nothing.
    return proxyProvideFragmentViewModelProvider(module, fragmentActivityProvider.get());
  }

  public static ViewModelFactory create(MainActivityViewModelModule module,
      Provider<FragmentManager> fragmentActivityProvider) {
    return new ViewModelFactory(module, fragmentActivityProvider);
  }

  public static FragmentViewModelProvider2 proxyProvideFragmentViewModelProvider(
      MainActivityViewModelModule instance, FragmentManager fragmentActivity) {
    // Throws NullPointerException if the module returns null, so consumers always get a non-null
    // provider.
    return Preconditions.checkNotNullFromProvides(instance.createFragmentViewModelProvider(fragmentActivity));
  }
}
