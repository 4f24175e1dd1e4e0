/*
 * Dagger module that passes the plain screen fragment to FragmentHolder.
 */
package com.evtetec.commerce.screen.injection

import com.evtetec.commerce.screen.ScreenFragment
import com.evtetec.dependencyinjection.FragmentHolder
import dagger.Module

@Module
class ScreenModule(fragment: ScreenFragment) : FragmentHolder<ScreenFragment>(fragment)
