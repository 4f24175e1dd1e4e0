package com.evtetec.webapp.core.injection

import com.evtetec.dependencyinjection.FragmentHolder
import com.evtetec.webapp.core.WebAppFragment

/**
 * Holds the instance of a [WebAppFragment] for building the [WebAppCoreComponent]
 */
class WebAppFragmentModule(fragment: WebAppFragment) : FragmentHolder<WebAppFragment>(fragment)
