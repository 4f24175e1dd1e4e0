/*
 * Dagger module that holds one specific CommerceContainerFragment instance and hands it to the
 * FragmentModule base class.
 */
package com.evtetec.commerce.container.injection

import com.evtetec.commerce.container.CommerceContainerFragment
import com.evtetec.dependencyinjection.FragmentModule
import dagger.Module

@Module
class CommerceContainerFragmentModule(
    val fragment: CommerceContainerFragment
) : FragmentModule<CommerceContainerFragment>(fragment)
