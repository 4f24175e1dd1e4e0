/*
 * Finds fragments by using the identifier itself as the tag in the given FragmentManager, so a tag
 * that matches no fragment yields null.
 */
package com.evtetec.mvi.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class DefaultTagFragmentViewModelProvider(
  fragmentManager: FragmentManager
) : ChildFragmentViewModelProvider<String>(fragmentManager) {

  override fun findFragment(identifier: String): Fragment? {
    return fragmentManager.findFragmentByTag(identifier)
  }
}
