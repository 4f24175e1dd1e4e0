/*
 * Declares the injector for LinkLanguageFragment, with a nested Builder serving as its
 * AndroidInjector.Factory.
 */
package com.evtetec.tournamentchallenge.injection;

import com.solrotix.linklanguage.LinkLanguageFragment;

import dagger.android.AndroidInjector;

public interface LinkLanguageFragmentSubcomponent
    extends
      AndroidInjector<LinkLanguageFragment>
{
  interface Builder extends AndroidInjector.Factory<LinkLanguageFragment> {
  }
}
