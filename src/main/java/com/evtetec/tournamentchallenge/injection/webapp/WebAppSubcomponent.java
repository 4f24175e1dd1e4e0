/*
 * Declares a dagger.android injector for WebAppFragment, plus the nested factory type used to
 * create such injectors.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.webapp.core.WebAppFragment;

import dagger.android.AndroidInjector;

public interface WebAppSubcomponent extends AndroidInjector<WebAppFragment> {

    interface Factory extends AndroidInjector.Factory<WebAppFragment> {

    }
}
