/*
 * Declares an injector for ScreenFragment together with the nested factory type that creates it.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.ScreenFragment;

import dagger.android.AndroidInjector;

public interface ScreenFragmentSubcomponent extends AndroidInjector<ScreenFragment> {
  interface ScreenFragmentBuilder extends AndroidInjector.Factory<ScreenFragment> {
  }
}
