package com.solrotix.linklanguage.injection

import com.evtetec.dependencyinjection.ToolbarFragmentHolder
import com.solrotix.linklanguage.LinkLanguageFragment
import dagger.Module

/**
 * The [LinkLanguageFragmentModule] holds the [LinkLanguageFragment] as a [ToolbarFragmentHolder] for the component
 */
@Module
class LinkLanguageFragmentModule(fragment: LinkLanguageFragment) : ToolbarFragmentHolder<LinkLanguageFragment>(fragment)
