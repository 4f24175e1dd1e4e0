/*
 * Uses the string identifier directly as the FragmentManager tag. It returns null when no fragment
 * has that tag.
 */
package com.evtetec.mvi.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentViewModelProvider2(fragmentManager: FragmentManager) : FragmentViewModelProvider<String>(fragmentManager) {
    override fun findFragment(identifier: String): Fragment? = fragmentManager.findFragmentByTag(identifier)
}
