/*
 * A Dagger AndroidInjector for AccountHoldActivity, whose nested Builder is the factory Dagger
 * uses to create that injector.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.paywall.accounthold.AccountHoldActivity;

import dagger.android.AndroidInjector;

public interface AccountHoldActivitySubcomponent extends AndroidInjector<AccountHoldActivity> {
  interface Builder extends AndroidInjector.Factory<AccountHoldActivity> {}
}
