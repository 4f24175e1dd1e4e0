/*
 * Finds fragments by tag, with the caller's tagMapping turning any identifier type into the tag
 * passed to findFragmentByTag; a tag that matches no fragment gives null.
 */
package com.evtetec.mvi.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class TagFragmentViewModelProvider<T>(
  fragmentManager: FragmentManager,
  private val tagMapping: (T) -> String
) : ChildFragmentViewModelProvider<T>(fragmentManager) {
  override fun findFragment(identifier: T): Fragment? {
    return fragmentManager.findFragmentByTag(tagMapping(identifier))
  }
}
