/*
 * Dagger Android injector for ErrorFragment, with a nested factory interface typed to
 * ErrorFragment.
 */
package com.evtetec.brand.errorview.injection;

import com.evtetec.brand.errorview.ErrorFragment;

import dagger.android.AndroidInjector;

public interface ErrorViewComponentBuilder extends AndroidInjector<ErrorFragment> {

    public interface ErrorViewSubcomponentBuilder extends Factory<ErrorFragment> {
    }
}
