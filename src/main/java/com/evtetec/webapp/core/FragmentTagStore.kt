/*
 * Contract for registering and unregistering fragments by their string tag.
 */
package com.evtetec.webapp.core

interface FragmentTagStore {
    fun add(fragmentTag: String)

    fun remove(fragmentTag: String)
}
