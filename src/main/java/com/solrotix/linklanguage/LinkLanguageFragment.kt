/*
 * Toolbar fragment for the link-language screen that gives MviToolbarFragment its view binding
 * inflater, menu resource id and toolbar id.
 */
package com.solrotix.linklanguage

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtetec.mvi.MviToolbarFragment
import com.solrotix.linklanguage.databinding.LinkLanguageBinding
import com.solrotix.linklanguage.injection.LinkLanguageComponent

class LinkLanguageFragment : MviToolbarFragment<LinkLanguageComponent>() {

    /**
     * Stored once as a function reference, so the bindingInflater getter returns the same instance
     * on every read.
     */
    private val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> LinkLanguageBinding =
        LinkLanguageBinding::inflate

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LinkLanguageBinding
        get() = viewBindingFactory

    override val menuResId: Int get() = ResourceIds.resourceId

    override val toolbarId: Int get() = ViewIds.toolbarId
}
