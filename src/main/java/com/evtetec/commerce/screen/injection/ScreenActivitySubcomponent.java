/*
 * Declares an injector for BottomSheetScreenFragment together with the nested factory type that
 * creates it.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.BottomSheetScreenFragment;

import dagger.android.AndroidInjector;

public interface ScreenActivitySubcomponent extends AndroidInjector<BottomSheetScreenFragment> {
  interface ScreenActivityBuilder extends AndroidInjector.Factory<BottomSheetScreenFragment> {
  }
}
