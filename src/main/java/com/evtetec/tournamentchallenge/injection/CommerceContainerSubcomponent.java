/*
 * Declares an AndroidInjector for CommerceContainerFragment, together with a nested Builder that
 * serves as its AndroidInjector.Factory.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.commerce.container.CommerceContainerFragment;

import dagger.android.AndroidInjector;

public interface CommerceContainerSubcomponent extends AndroidInjector<CommerceContainerFragment> {
    interface Builder extends AndroidInjector.Factory<CommerceContainerFragment> {
    }
}
