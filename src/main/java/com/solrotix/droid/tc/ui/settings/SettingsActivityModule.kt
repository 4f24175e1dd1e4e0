/*
 * Dagger module that inherits the typed AppCompat activity bindings for SettingsActivity.
 */
package com.solrotix.droid.tc.ui.settings

import com.evtetec.dependencyinjection.TypedAppCompatActivityBindingModule

import dagger.Module

@Module
interface SettingsActivityModule : TypedAppCompatActivityBindingModule<SettingsActivity>
