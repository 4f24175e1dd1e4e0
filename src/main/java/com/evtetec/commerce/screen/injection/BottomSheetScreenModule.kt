/*
 * Dagger module that passes the bottom-sheet fragment to FragmentHolder so the component can be
 * built with it.
 */
package com.evtetec.commerce.screen.injection

import com.evtetec.commerce.screen.BottomSheetScreenFragment
import com.evtetec.dependencyinjection.FragmentHolder
import dagger.Module

@Module
class BottomSheetScreenModule(fragment: BottomSheetScreenFragment) : FragmentHolder<BottomSheetScreenFragment>(fragment)
