/*
 * Dagger Android injector for CommerceContainerActivity; its nested Builder is the
 * AndroidInjector.Factory Dagger uses to create one for a given activity.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.commerce.container.CommerceContainerActivity;

import dagger.android.AndroidInjector;

public interface CommerceContainerActivitySubcomponent extends AndroidInjector<CommerceContainerActivity> {
  interface Builder extends AndroidInjector.Factory<CommerceContainerActivity> {
  }
}
