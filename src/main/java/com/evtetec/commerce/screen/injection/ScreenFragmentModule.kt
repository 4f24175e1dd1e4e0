/*
 * Dagger module holding a given ScreenFragment instance through FragmentModule for its
 * subcomponent.
 */
package com.evtetec.commerce.screen.injection

import com.evtetec.commerce.screen.ScreenFragment
import com.evtetec.dependencyinjection.FragmentModule
import dagger.Module

@Module
class ScreenFragmentModule(fragment: ScreenFragment) :
    FragmentModule<ScreenFragment>(fragment)
