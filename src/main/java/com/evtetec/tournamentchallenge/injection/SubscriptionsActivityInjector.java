/*
 * Declares the Dagger Android injector for SubscriptionsActivity, with a nested factory type that
 * creates an injector for a given activity.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;

import dagger.android.AndroidInjector;

public interface SubscriptionsActivityInjector extends AndroidInjector<SubscriptionsActivity> {

    interface Builder extends AndroidInjector.Factory<SubscriptionsActivity> {

    }

}
