/*
 * Dagger module holding a given ScreenBottomSheetFragment instance through FragmentModule for the
 * subcomponent.
 */
package com.evtetec.commerce.screen.injection

import com.evtetec.commerce.screen.ScreenBottomSheetFragment
import com.evtetec.dependencyinjection.FragmentModule
import dagger.Module

@Module
class ScreenBottomSheetFragmentModule(fragment: ScreenBottomSheetFragment) :
    FragmentModule<ScreenBottomSheetFragment>(fragment)
