/*
 * Wraps a CommerceContainerFragment in a FragmentHolder; because it needs the fragment instance,
 * callers construct it before building.
 */
package com.evtetec.commerce.container.injection

import com.evtetec.commerce.container.CommerceContainerFragment
import com.evtetec.dependencyinjection.FragmentHolder
import dagger.Module

@Module
class ContainerFragmentModule(fragment: CommerceContainerFragment) :
    FragmentHolder<CommerceContainerFragment>(fragment)
