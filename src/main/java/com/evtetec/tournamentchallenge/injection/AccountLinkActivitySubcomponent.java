/*
 * Declares the injector for AccountLinkActivity, with a nested Builder that serves as its
 * AndroidInjector.Factory.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;

import dagger.android.AndroidInjector;

public interface AccountLinkActivitySubcomponent
    extends
      AndroidInjector<AccountLinkActivity>
{
  interface Builder extends AndroidInjector.Factory<AccountLinkActivity> {
  }
}
