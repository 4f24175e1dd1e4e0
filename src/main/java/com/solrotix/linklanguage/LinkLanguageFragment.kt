package com.solrotix.linklanguage

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtetec.mvi.MviToolbarFragment
import com.solrotix.linklanguage.databinding.FragmentLinkLanguageBinding
import com.solrotix.linklanguage.injection.LinkLanguageComponent

class LinkLanguageFragment : MviToolbarFragment<LinkLanguageComponent>() {

    private val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLinkLanguageBinding =
        FragmentLinkLanguageBinding::inflate

    /**
     * Returns the same inflate reference every time, taken from the property.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLinkLanguageBinding =
        viewBindingFactory

    override fun getMenuResId(): Int = ResourceIds.resourceId

    /**
     * Menu and toolbar ids come from ResourceIds and ViewIds.
     */
    override fun getToolbarId(): Int = ViewIds.toolbarId
}
