/*
 * Declares the injector for MainActivity, plus a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.tournamentchallenge.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  interface Builder extends AndroidInjector.Factory<MainActivity> {
  }
}
