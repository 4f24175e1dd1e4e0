/*
 * Turns each identifier into a FragmentManager tag through tagMapping on every lookup. It returns
 * null when no fragment carries the mapped tag.
 */
package com.evtetec.mvi.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class TagMappedFragmentProvider<T : Any>(
    fragmentManager: FragmentManager,
    private val tagMapping: (T) -> String,
) : FragmentViewModelProvider<T>(fragmentManager) {
    override fun findFragment(identifier: T): Fragment? = fragmentManager.findFragmentByTag(tagMapping(identifier))
}
