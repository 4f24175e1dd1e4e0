/*
 * Declares the injector for SupportCodeDialog, with a nested factory type that builds such an
 * injector for a given dialog instance.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog;

import dagger.android.AndroidInjector;

public interface SupportCodeDialogSubcomponent extends AndroidInjector<SupportCodeDialog> {
  interface SupportCodeDialogSubcomponentBuilder extends AndroidInjector.Factory<SupportCodeDialog> {}
}
