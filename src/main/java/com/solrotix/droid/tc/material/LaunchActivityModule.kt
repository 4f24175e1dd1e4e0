/*
 * Applies the TypedAppCompatActivityBindingModule bindings to LaunchActivity, for the subcomponent
 * that LaunchActivityInjectorModule installs it in.
 */
package com.solrotix.droid.tc.material

import com.evtetec.dependencyinjection.TypedAppCompatActivityBindingModule
import com.solrotix.droid.tc.ui.LaunchActivity

import dagger.Module

@Module
interface LaunchActivityModule: TypedAppCompatActivityBindingModule<LaunchActivity>
