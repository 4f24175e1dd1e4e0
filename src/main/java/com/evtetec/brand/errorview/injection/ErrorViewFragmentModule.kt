/*
 * Wraps the error fragment in a holder so injection code can reach it.
 */
package com.evtetec.brand.errorview.injection

import com.evtetec.brand.errorview.ErrorFragment
import com.evtetec.dependencyinjection.FragmentHolder

class ErrorViewFragmentModule(fragment: ErrorFragment) : FragmentHolder<ErrorFragment>(fragment)
